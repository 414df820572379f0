package app.core;

/**
 * Two callbacks with no arguments, for ready and dismiss events.
 */
public interface Listener {
    
    void onDismiss();
    
    void onReady();
    
}
