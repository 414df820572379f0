// Minimal stand-in for a library type (a shapeable drawable) used only by the library fragment app.drawable.WrapperDrawable.
package k3;

public interface t_2 {
    void setShapeAppearanceModel(j shapeAppearanceModel);
}
