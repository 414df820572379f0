// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package cache;

public class MemoryCache {
    public final int maxSize;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
