// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package options;

public class Options {
}
