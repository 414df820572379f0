// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

public interface ResultHandler {
    void accept(Object client, Object result);
}
