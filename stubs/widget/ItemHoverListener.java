// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package widget;

import menu.MenuContainer;
import menu.MenuEntry;

public interface ItemHoverListener {
    void onItemHoverEnter(MenuContainer menu, MenuEntry item);

    void onItemHoverExit(MenuContainer menu, MenuEntry item);
}
