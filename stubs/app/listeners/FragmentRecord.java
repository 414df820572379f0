// Minimal stand-in for a library type (a fragment) used only by the library fragments app.listeners.PermissionResultListener and MultiCallbackAdapter.
package app.listeners;

import android.content.Intent;

public abstract class FragmentRecord {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
