// Minimal stand-in for a library type used only by the library fragments app.listeners.PermissionResultListener and MultiCallbackAdapter.
package result;

import android.content.Intent;

public class ResultData {
    public int resultCode;
    public Intent data;
}
