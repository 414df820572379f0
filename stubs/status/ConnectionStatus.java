// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package status;

public class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus();
}
