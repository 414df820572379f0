// Minimal stand-in for a library type (a tint-aware drawable) used only by the library fragment app.drawable.WrapperDrawable.
package J;

public interface g_2 {
}
