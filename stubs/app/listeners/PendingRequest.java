// Minimal stand-in for a library type used only by the library fragments app.listeners.PermissionResultListener and MultiCallbackAdapter.
package app.listeners;

public class PendingRequest {
    public String who;
    public int requestCode;
}
