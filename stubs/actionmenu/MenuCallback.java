// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package actionmenu;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
