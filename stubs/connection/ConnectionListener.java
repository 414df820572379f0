// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package connection;

import android.os.Bundle;

import status.ConnectionOutcome;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionOutcome outcome);

    void onConnectionSuspended(int cause, boolean flag);
}
