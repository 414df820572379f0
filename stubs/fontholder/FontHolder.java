// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearanceFontCallback.
package fontholder;

public class FontHolder {
    public Object target;
}
