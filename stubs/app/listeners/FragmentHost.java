// Minimal stand-in for a library type (a fragment manager) used only by the library fragments in app.listeners.
package app.listeners;

import java.util.ArrayDeque;

import store.FragmentStore;

public abstract class FragmentHost {
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public FragmentStore store;

    public abstract boolean isAttached();

    public abstract void dispatchConfigurationChanged(boolean recursive);

    public abstract void dispatchLowMemory(boolean recursive);

    public abstract void dispatchMultiWindowModeChanged(boolean inMultiWindowMode, boolean recursive);

    public abstract void dispatchPictureInPictureModeChanged(boolean inPictureInPictureMode, boolean recursive);

    public abstract void dispatchPrepareOptionsMenu();

    public abstract void executePending();
}
