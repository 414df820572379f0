// Stands in for the image picker library's base of its image providers (camera, crop, compression).
package imageprovider;

import android.content.ContextWrapper;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

/** A helper of ImagePickerActivity that works with the activity as its context. */
public class PickerProvider extends ContextWrapper {
    public final ImagePickerActivity activity;

    public PickerProvider(ImagePickerActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Ends the picker with the error result carrying this string resource's text. */
    public void showError(int stringResId) {
        activity.setError(getString(stringResId));
    }
}
