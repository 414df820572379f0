// Minimal stand-in for a library type used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package layout;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
