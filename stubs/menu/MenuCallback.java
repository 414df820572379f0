// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuContainer menu, MenuItem item);

    void onMenuModeChange(MenuContainer menu);
}
