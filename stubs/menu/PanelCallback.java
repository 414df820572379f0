// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package menu;

public interface PanelCallback {
    void onCloseMenu(MenuContainer menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuContainer subMenu);
}
