// Stands in for the image picker library's camera provider.
package imageprovider;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.io.File;

/** Asks the camera app for a photo written to a file in the cache dir (cache/images/). */
public class CameraSource extends PickerProvider {
    /** Where the camera writes the photo; null once it has been used up. */
    public File imageFile;

    public CameraSource(ImagePickerActivity activity) {
        super(activity);
    }

    /** Starts MediaStore.ACTION_IMAGE_CAPTURE for result with EXTRA_OUTPUT at a new imageFile. */
    public void start(int requestCode) {
        File dir = new File(getCacheDir(), "images");
        dir.mkdirs();
        imageFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output;
        try {
            // The app's FileProvider shares cache/images/, so the camera app can write there.
            output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        } catch (RuntimeException e) {
            output = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
