// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package cache;

public final class CacheUtil {
    public static final StringBuilder builder = new StringBuilder();
}
