// Minimal stand-in for an image loader's utilities, used only by the library fragment app.ui.GenericDelegate.
package imageloader;

public final class LoaderUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
