// Minimal stand-in for a library type used only by the library fragment app.listeners.ListenerRegistry.
package hooks;

public interface ChangeCallback {
}
