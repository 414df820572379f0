// Stands in for the image picker library's crop provider.
package imageprovider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a picked image: upright by its Exif orientation, centre-cropped to aspectX:aspectY, scaled
 * down to fit maxWidth x maxHeight, written as a JPEG to croppedImageFile in the cache dir.
 */
public class CropSource extends PickerProvider {
    public File croppedImageFile;
    private final float aspectX, aspectY;
    private final int maxWidth, maxHeight;

    public CropSource(ImagePickerActivity activity, float aspectX, float aspectY, int maxWidth, int maxHeight) {
        super(activity);
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Returns the cropped file (also kept in croppedImageFile), or null if the image can't be read. */
    public File crop(Uri uri) {
        // Cropping runs here in one synchronous call with no crop screen for the user. The
        // library's crop provider instead opens a separate crop activity and takes the file from
        // that activity's result. A failure here returns null and reports nothing, where the
        // library's provider ends the picker with an error.
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int degrees = readRotation(uri);
            boolean turned = degrees == 90 || degrees == 270;
            int width = turned ? bounds.outHeight : bounds.outWidth;
            int height = turned ? bounds.outWidth : bounds.outHeight;

            // Decode at the coarsest power-of-two sample that still covers the output size
            int[] cropSize = cropSize(width, height);
            int[] outSize = fitSize(cropSize[0], cropSize[1]);
            int sample = 1;
            while (cropSize[0] / (sample * 2) >= outSize[0] && cropSize[1] / (sample * 2) >= outSize[1]) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) {
                return null;
            }
            if (degrees != 0) {
                Matrix rotation = new Matrix();
                rotation.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
            }

            cropSize = cropSize(bitmap.getWidth(), bitmap.getHeight());
            outSize = fitSize(cropSize[0], cropSize[1]);
            int left = (bitmap.getWidth() - cropSize[0]) / 2;
            int top = (bitmap.getHeight() - cropSize[1]) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropSize[0], cropSize[1]);
            if (cropped.getWidth() != outSize[0] || cropped.getHeight() != outSize[1]) {
                cropped = Bitmap.createScaledBitmap(cropped, outSize[0], outSize[1], true);
            }

            File dir = new File(getCacheDir(), "image_picker");
            dir.mkdirs();
            File out = new File(dir, "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    out.delete();
                    return null;
                }
            }
            croppedImageFile = out;
            return out;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The largest centred part of width x height with the aspect aspectX:aspectY. */
    private int[] cropSize(int width, int height) {
        if (aspectX <= 0 || aspectY <= 0) {
            return new int[] {width, height};
        }
        float aspect = aspectX / aspectY;
        if ((float) width / height > aspect) {
            return new int[] {Math.max(1, Math.min(width, Math.round(height * aspect))), height};
        }
        return new int[] {width, Math.max(1, Math.min(height, Math.round(width / aspect)))};
    }

    /** width x height scaled down (never up) to fit maxWidth x maxHeight. */
    private int[] fitSize(int width, int height) {
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        if (maxWidth > 0) {
            w = Math.min(w, maxWidth);
        }
        if (maxHeight > 0) {
            h = Math.min(h, maxHeight);
        }
        return new int[] {w, h};
    }

    /** Clockwise degrees the image must turn to stand upright, from its Exif orientation. */
    private int readRotation(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
