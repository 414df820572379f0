// Minimal stand-in for a library type used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
}
