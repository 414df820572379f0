// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package profile;

import java.io.Serializable;

public interface InstallResultCallback {
    void onResultReceived(int code, Serializable data);

    void onProfileCompressed();
}
