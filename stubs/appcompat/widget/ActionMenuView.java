// Minimal stand-in for appcompat's ActionMenuView internals, used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package appcompat.widget;

import actionmenu.MenuCallback;
import widget.ActionMenuController;
import widget.MenuItemClickCallback;

public class ActionMenuView {
    public ActionMenuController presenter;
    public MenuCallback menuCallback;
    public MenuItemClickCallback clickCallback;
}
