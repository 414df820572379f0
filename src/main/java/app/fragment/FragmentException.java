package app.fragment;

import androidx.fragment.app.Fragment;

/** Base class for exceptions that concern a fragment. */
public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
