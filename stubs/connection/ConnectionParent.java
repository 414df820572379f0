// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package connection;

public interface ConnectionParent {
    void onConnectionSuspended(int cause);
}
