// Minimal stand-in for a library type used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package layout;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
