// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package app.listeners;

public class MenuProviderEntry {
    public FragmentHost host;
}
