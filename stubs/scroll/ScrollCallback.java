// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package scroll;

public interface ScrollCallback {
    void onScrolled(int position, float offset);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}
