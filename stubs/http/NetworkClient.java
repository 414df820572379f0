// Minimal stand-in for an HTTP client, used only by the library fragment app.ui.GenericDelegate.
package http;

public final class NetworkClient {
    public final DiskCache cache;

    public NetworkClient(ClientBuilder builder) {
        this.cache = builder.cache;
    }
}
