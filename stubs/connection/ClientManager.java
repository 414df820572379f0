// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientManager {
    public final Map clients = new HashMap();
    public ApiClient apiClient;
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ConnectedState state;
    public Context context;
    public Object settings;
    public Object options;
    public Object availability;
    public Object builder;
}
