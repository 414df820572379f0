/*
 * Runtime exception for a fragment placed in an unsuitable container; it keeps the container next
 * to the fragment held by FragmentException and picks one of two messages by kind.
 */
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {

    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
        // The message comes from a static helper because no instance state can be used before the
        // super call.
        super(fragment, message(fragment, container, kind));
        this.container = container;
    }

    // kind 1: the container is not a FragmentContainerView; any other kind: added through the <fragment> tag
    private static String message(Fragment fragment, ViewGroup container, int kind) {
        switch (kind) {
            case  1: {
                return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            }
            default: {
                return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
            }
        }
    }
}
