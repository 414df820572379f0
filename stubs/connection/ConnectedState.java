// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import android.content.Context;

import java.util.concurrent.locks.Lock;

public class ConnectedState {
    public ConnectedState(ClientManager manager, Object settings, Object options, Object availability, Object builder, Lock lock, Context context) {
    }

    public void begin() {
    }
}
