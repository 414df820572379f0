// Minimal stand-in for a library type used only by the library fragment app.listeners.ConsumerDispatcher.
package mode;

public class PictureInPictureInfo {
    public boolean inPictureInPictureMode;
}
