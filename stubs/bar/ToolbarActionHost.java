// Minimal stand-in for a library type used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package bar;

import android.view.Window;

import widget.ToolbarHost;

public class ToolbarActionHost implements ToolbarHost {
    public ToolbarActionHost owner;
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;
}
