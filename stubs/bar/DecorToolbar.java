// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package bar;

import appcompat.widget.Toolbar;

public class DecorToolbar {
    public Toolbar toolbar;
}
