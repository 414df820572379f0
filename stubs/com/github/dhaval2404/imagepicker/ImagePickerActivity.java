// Stands in for the image picker library's ImagePickerActivity (pick from gallery or camera, crop, compress, return the URI).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import app.core.AppAsyncTask;
import imageprovider.CameraSource;
import imageprovider.CropSource;
import imageprovider.ImageCompressor;

/**
 * Started for result with EXTRA_SOURCE (SOURCE_GALLERY or SOURCE_CAMERA) and the crop and size
 * extras. It starts the gallery (ACTION_GET_CONTENT, image/*, REQUEST_GALLERY; the result's data
 * is the picked URI) or the camera (ACTION_IMAGE_CAPTURE into cameraProvider.imageFile, REQUEST_CAMERA), crops
 * the image, compresses it through AppAsyncTask kind 3, and returns RESULT_OK with the file URI as
 * data. Failures return RESULT_ERROR with the message in EXTRA_ERROR; a cancelled pick returns
 * RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_SOURCE = "extra.source";
    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_ASPECT_X = "extra.aspect_x";
    public static final String EXTRA_ASPECT_Y = "extra.aspect_y";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    public static final String EXTRA_ERROR = "extra.error";
    public static final String SOURCE_GALLERY = "gallery";
    public static final String SOURCE_CAMERA = "camera";
    public static final int RESULT_ERROR = 64;
    public static final int REQUEST_GALLERY = 4261;
    public static final int REQUEST_CAMERA = 4262;
    private static final String STATE_CAMERA_FILE = "state.camera_file";

    /** The camera source; null when picking from the gallery. */
    public CameraSource cameraProvider;
    /** Never null once created; its croppedImageFile is the crop awaiting compression. */
    public CropSource mCropProvider;
    private ImageCompressor compressor;
    private boolean cropEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cropEnabled = intent.getBooleanExtra(EXTRA_CROP, false);
        float aspectX = intent.getFloatExtra(EXTRA_ASPECT_X, 0f);
        float aspectY = intent.getFloatExtra(EXTRA_ASPECT_Y, 0f);
        int maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0);
        mCropProvider = new CropSource(this, aspectX, aspectY, maxWidth, maxHeight);
        compressor = new ImageCompressor(this, maxWidth, maxHeight);

        String source = intent.getStringExtra(EXTRA_SOURCE);
        if (SOURCE_CAMERA.equals(source)) {
            cameraProvider = new CameraSource(this);
        }
        if (savedInstanceState != null) {
            // Recreated while the gallery or camera was open: its result is still to come.
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (cameraProvider != null && cameraPath != null) {
                cameraProvider.imageFile = new File(cameraPath);
            }
            return;
        }
        try {
            if (cameraProvider != null) {
                cameraProvider.start(REQUEST_CAMERA);
            } else if (SOURCE_GALLERY.equals(source)) {
                startGallery();
            } else {
                setError("No image source chosen");
            }
        } catch (ActivityNotFoundException e) {
            setError(cameraProvider != null ? "No camera app found" : "No gallery app found");
        }
    }

    private void startGallery() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fallback.setType("image/*");
            startActivityForResult(fallback, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraProvider != null && cameraProvider.imageFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraProvider.imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY) {
            if (resultCode != RESULT_OK) {
                cancel();
            } else if (data == null || data.getData() == null) {
                setError("No image was picked");
            } else {
                handlePicked(data.getData());
            }
        } else if (requestCode == REQUEST_CAMERA) {
            File photo = cameraProvider != null ? cameraProvider.imageFile : null;
            if (resultCode != RESULT_OK) {
                if (photo != null) {
                    photo.delete();
                    cameraProvider.imageFile = null;
                }
                cancel();
            } else if (photo == null || !photo.isFile() || photo.length() == 0) {
                setError("No image was captured");
            } else {
                handlePicked(Uri.fromFile(photo));
            }
        }
    }

    /**
     * Crops (when asked) and hands the image to the compression task, which calls setImageResult()
     * or showError().
     */
    private void handlePicked(Uri uri) {
        Uri toCompress = uri;
        if (cropEnabled) {
            File cropped = mCropProvider.crop(uri);
            if (cropped == null) {
                setError("Failed to crop image");
                return;
            }
            toCompress = Uri.fromFile(cropped);
        }
        // The task reads its params as Uri[], so a Uri[] is passed as the whole varargs array.
        new AppAsyncTask(compressor, 3).execute((Object[]) new Uri[] {toCompress});
    }

    /** The final result: RESULT_OK with uri as the data. */
    public void setImageResult(Uri uri) {
        Intent result = new Intent();
        result.setData(uri);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Ends with RESULT_ERROR and the message in EXTRA_ERROR. */
    public void setError(String message) {
        // The temporary camera and crop files are of no more use.
        if (cameraProvider != null && cameraProvider.imageFile != null) {
            cameraProvider.imageFile.delete();
            cameraProvider.imageFile = null;
        }
        if (mCropProvider != null && mCropProvider.croppedImageFile != null) {
            mCropProvider.croppedImageFile.delete();
            mCropProvider.croppedImageFile = null;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_ERROR, message);
        setResult(RESULT_ERROR, result);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
