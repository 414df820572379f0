// Minimal stand-in for a library type used only by the library fragment app.listeners.ConsumerDispatcher.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
