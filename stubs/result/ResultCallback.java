// Minimal stand-in for a library type used only by the library fragments app.listeners.PermissionResultListener and MultiCallbackAdapter.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
