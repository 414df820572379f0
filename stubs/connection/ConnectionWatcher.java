// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

public class ConnectionWatcher {
    public static void refresh(ConnectionWatcher watcher) {
    }
}
