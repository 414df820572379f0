// Stands in for the image picker library's options holder (crop aspect, size cap, calling activity).
package picker;

import android.app.Activity;

/** What the picker is asked to do: the activity that gets the result, the crop aspect and the size cap. */
public class PickerOptions {
    /** The activity that starts the picker and receives its result. */
    public final Activity activity;
    /** Crop aspect ratio, width part and height part; either at zero or below means no aspect crop. */
    public float aspectX, aspectY;
    public boolean cropEnabled;
    /** Largest result in pixels; zero means no cap. */
    public int maxWidth, maxHeight;

    public PickerOptions(Activity activity) {
        this.activity = activity;
    }
}
