// Minimal stand-in for a library type used only by the library fragment app.core.PopupTouchListener.
package widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popup;
    public Handler handler;
    public Runnable touchRunnable;
}
