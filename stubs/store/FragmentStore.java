// Minimal stand-in for a library type used only by the library fragments app.listeners.PermissionResultListener and MultiCallbackAdapter.
package store;

import app.listeners.FragmentRecord;

public abstract class FragmentStore {
    public abstract FragmentRecord findActiveFragment(String who);
}
