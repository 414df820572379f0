// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public final ArrayList showingMenus = new ArrayList();
}
