// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package menu;

import android.view.Menu;

public abstract class MenuContainer implements Menu {
    public MenuContainer getRootMenu() {
        return this;
    }

    public abstract void close(boolean closeAllMenus);
}
