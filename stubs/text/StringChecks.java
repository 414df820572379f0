// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package text;

public final class StringChecks {
    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
