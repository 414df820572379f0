// Stands in for the image picker's Exif helper; it is the platform ExifInterface over a file.
package exif;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** The platform ExifInterface, opened on a file. */
public class ExifData extends ExifInterface {
    public ExifData(File file) throws IOException {
        super(file.getAbsolutePath());
    }
}
