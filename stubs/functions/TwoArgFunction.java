// Minimal stand-in for a two-argument function type, used only by the library fragment app.ui.GenericDelegate.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
