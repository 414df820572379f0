// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import callbacks.ConnectionListener;
import status.ConnectionStatus;

public class ConnectionCoordinator {
    public final Lock lock = new ReentrantLock();
    public ConnectionStatus connectionResult;
    public boolean suspended;
    public ConnectionListener listener;

    public static void updateState(ConnectionCoordinator coordinator) {
    }

    public static void handleSuspension(ConnectionCoordinator coordinator, int cause, boolean flag) {
    }
}
