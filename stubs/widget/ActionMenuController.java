// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package widget;

import menu.MenuContainer;
import menu.PanelCallback;

public abstract class ActionMenuController {
    public MenuContainer menu;
    public PanelCallback callback;
    public int openSubMenuId;

    public abstract boolean isOverflowMenuShowing();
}
