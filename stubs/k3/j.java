// Minimal stand-in for a library type (a shape appearance model) used only by the library fragment app.drawable.WrapperDrawable.
package k3;

public class j {
}
