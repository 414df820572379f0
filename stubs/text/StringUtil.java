// Minimal stand-in for a library type used only by the library fragment app.core.AppAsyncTask (kind 0).
package text;

public final class StringUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
