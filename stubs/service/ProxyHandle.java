// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package service;

import android.os.IBinder;

public class ProxyHandle {
    public String descriptor;
    public IBinder remote;
}
