// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package widget;

public interface MenuItemClickCallback {
}
