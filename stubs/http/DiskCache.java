// Minimal stand-in for an HTTP disk cache, used only by the library fragment app.ui.GenericDelegate.
package http;

import java.io.File;

public final class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
