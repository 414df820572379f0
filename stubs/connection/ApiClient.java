// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package connection;

import java.util.Set;

public class ApiClient {
    public Set scopes;
}
