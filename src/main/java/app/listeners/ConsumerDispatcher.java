/*
 * Forwards one kind of host event to a fragment host, with the kind fixed by an integer given at
 * construction. accept casts the event to the class that kind expects and, only while the host is
 * attached, calls the matching dispatch method with false as its last argument.
 */
package app.listeners;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import mode.MultiWindowInfo;
import mode.PictureInPictureInfo;
import util.ValueConsumer;

/**
 * Dispatcher for value-consumption events. Each event is forwarded to the
 * fragment host only while the host reports itself attached.
 */
public final class ConsumerDispatcher implements ValueConsumer {

    /**
     * Chooses the branch in accept and never changes after construction, so one instance handles
     * only one event kind.
     */
    public final int type;
    public final FragmentHost fragment;

    public ConsumerDispatcher(FragmentHost fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0: {   // Configuration change event
                Configuration config = (Configuration) event;
                FragmentHost host = this.fragment;
                if (host.isAttached()) {
                    host.dispatchConfigurationChanged(false);
                }
                return;
            }
            case 1: {   // Trim-memory event
                Integer level = (Integer) event;
                FragmentHost host = this.fragment;
                // Trim levels other than TRIM_MEMORY_COMPLETE are ignored, so only that level is
                // turned into a low-memory dispatch.
                if (host.isAttached() && level.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    host.dispatchLowMemory(false);
                }
                return;
            }
            case 2: {   // Multi-window mode event
                MultiWindowInfo info = (MultiWindowInfo) event;
                FragmentHost host = this.fragment;
                if (host.isAttached()) {
                    host.dispatchMultiWindowModeChanged(info.inMultiWindowMode, false);
                }
                return;
            }
            // Every type outside 0 to 2 lands here, so any event that is not a
            // PictureInPictureInfo throws ClassCastException.
            default: {  // Picture-in-picture mode event
                PictureInPictureInfo info = (PictureInPictureInfo) event;
                FragmentHost host = this.fragment;
                if (host.isAttached()) {
                    host.dispatchPictureInPictureModeChanged(info.inPictureInPictureMode, false);
                }
                return;
            }
        }
    }
}
