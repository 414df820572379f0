// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package binder;

public final class TransactionCodes {
    public static int code;
}
