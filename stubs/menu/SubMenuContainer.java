// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package menu;

public abstract class SubMenuContainer extends MenuContainer {
    public MenuContainer parentMenu;
    public MenuEntry item;
}
