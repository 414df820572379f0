// Minimal stand-in for an HTTP client builder, used only by the library fragment app.ui.GenericDelegate.
package http;

public final class ClientBuilder {
    public DiskCache cache;
}
