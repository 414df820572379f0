// Stands in for the colour picker library's swatch shape enum.
package shapes;

public enum ColorShape {
    CIRCLE,
    SQUARE
}
