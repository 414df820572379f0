// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package common;

public class DeferredTask implements Runnable {
    public DeferredTask(Object owner, Object next, Object item, Object menu, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
