// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package callbacks;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onSuspended(int cause);
}
