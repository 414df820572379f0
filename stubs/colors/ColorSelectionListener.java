// Stands in for the colour picker library's selection callback.
package colors;

public interface ColorSelectionListener {
    /** color is the chosen ARGB value, hex its "#RRGGBB" text. */
    void onColorSelected(int color, String hex);
}
