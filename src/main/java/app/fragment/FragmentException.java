package app.fragment;

import app.listeners.o_2;

/** Base class for exceptions that concern a fragment. */
public abstract class FragmentException extends RuntimeException {

    public final o_2 fragment;

    public FragmentException(o_2 fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
