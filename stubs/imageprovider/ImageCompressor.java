// Stands in for the image picker library's compression provider.
package imageprovider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Re-encodes an image as JPEG, harder at each level: levels 0..9 drop the quality from 100 to 10,
 * levels 10..LAST_LEVEL keep quality 10 and shrink the size by a fifth each; beyond that there is
 * nothing left to try. The size always fits maxWidth x maxHeight when both are set.
 */
public class ImageCompressor extends PickerProvider {
    private static final int LAST_LEVEL = 14;

    /** Largest file in bytes; 0 = no limit. */
    public long maxFileSize;
    public int maxWidth, maxHeight;

    public ImageCompressor(ImagePickerActivity activity, int maxWidth, int maxHeight) {
        super(activity);
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** A new JPEG in the cache dir for this level, or null past the last level or on a failure. */
    public File compressImage(File file, int level) {
        if (level < 0 || level > LAST_LEVEL) {
            return null;
        }
        int quality = Math.max(10, 100 - 10 * level);
        float shrink = level > 9 ? (float) Math.pow(0.8, level - 9) : 1f;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        float scale = shrink;
        if (maxWidth > 0 && maxHeight > 0) {
            scale *= Math.min(1f, Math.min((float) maxWidth / bounds.outWidth, (float) maxHeight / bounds.outHeight));
        }
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        if (maxWidth > 0 && maxHeight > 0) {
            width = Math.min(width, maxWidth);
            height = Math.min(height, maxHeight);
        }

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / (decode.inSampleSize * 2) >= width
                && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(file, decode);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        File dir = new File(getCacheDir(), "image_picker");
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + level + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                return out;
            }
        } catch (IOException e) {
            // falls through to the failure below
        }
        out.delete();
        return null;
    }

    /** Decodes from a stream over the file; null when it can't be read. */
    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
