// Minimal stand-in for appcompat's Toolbar internals (R, T, c0, l), used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package appcompat.widget;

import menu.MenuCallback;
import widget.ToolbarHost;

public class Toolbar {
    public MenuHostHelper R;
    public ToolbarHost T;
    public MenuCallback c0;
    public ActionMenuView l;

    public boolean isMenuShowing() {
        return l != null && l.E != null && l.E.isOverflowMenuShowing();
    }
}
