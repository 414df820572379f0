// Minimal stand-in for appcompat's Toolbar internals, used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package appcompat.widget;

import menu.MenuCallback;
import widget.ToolbarHost;

public class Toolbar {
    public MenuHostHelper menuHostHelper;
    public ToolbarHost toolbarHost;
    public MenuCallback menuCallback;
    public ActionMenuView menuView;

    public boolean isMenuShowing() {
        return menuView != null && menuView.presenter != null && menuView.presenter.isOverflowMenuShowing();
    }
}
