// Minimal stand-in for a library type used only by the library fragment graphics.drawable.DrawableContainerState.
package collection;

public class KeyMap {
}
