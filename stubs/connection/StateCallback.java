// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import android.os.Bundle;

import api.ApiInfo;
import status.ConnectionStatus;

public interface StateCallback {
    void handleBundle(Bundle bundle);

    void onConnectionResult(ConnectionStatus status, ApiInfo api, boolean optional);

    void onConnectionSuspended(int cause, boolean flag);

    void disconnectAll();

    void resetState();
}
