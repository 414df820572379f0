// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import status.ConnectionStatus;

public interface ErrorCallback {
    void onConnectionFailed(ConnectionStatus status);
}
