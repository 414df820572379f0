// Minimal stand-in for appcompat's ActionMenuView internals (E, G, L), used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package appcompat.widget;

import actionmenu.MenuCallback;
import widget.ActionMenuController;
import widget.MenuItemClickCallback;

public class ActionMenuView {
    public ActionMenuController E;
    public MenuCallback G;
    public MenuItemClickCallback L;
}
