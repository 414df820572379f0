/*
 * Tests drive PhotoActivity by tapping its controls and reading the dialog each opens, then assert
 * on the overlay text, the GradientView and the media rows inserted through the content resolver.
 * pick() finds colour swatches by content description. pickFromGallery() runs the image picker
 * chain by hand: the editor's request, ImagePickerActivity's own gallery request, a fake gallery
 * result, and the picker's result passed back to the editor. compress() runs ImageCompressor
 * through AppAsyncTask on a noisy photo so that size limits force extra compression steps.
 */
package com.obladex.kostosms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.GradientView;

import app.core.AppAsyncTask;
import imageprovider.ImageCompressor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Job 8: the photo-text editor's text, style, colour, font, size, gradient and save. */
public class PhotoEditorTest extends AppTest {

    private PhotoActivity editor() {
        return start(PhotoActivity.class);
    }

    private static TextView text(PhotoActivity editor) {
        return editor.findViewById(R.id.inputText);
    }

    /**
     * ShadowDialog keeps the last dialog shown, so for a control that opens none this returns an
     * earlier dialog; callers use it only on controls that open one.
     */
    private static Dialog tap(PhotoActivity editor, int control) {
        editor.findViewById(control).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the colour picker's swatch of that colour. */
    private static void pick(Dialog picker, String hex) {
        ArrayList<View> swatches = new ArrayList<>();
        // Swatches are matched by content description against the hex text such as "#FF0000";
        // get(0) throws if no swatch matches.
        picker.getWindow().getDecorView().findViewsWithText(swatches, hex, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        swatches.get(0).performClick();
    }

    @Test
    public void textDialogSetsTheTextAndRefusesEmptyInput() {
        PhotoActivity editor = editor();
        Dialog dialog = tap(editor, R.id.photoSaver);
        TextView input = dialog.findViewById(R.id.et);
        // Empty input gives a toast and leaves the dialog open.
        input.setText("");
        dialog.findViewById(R.id.btn).performClick();
        assertEquals("Enter Status First", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("Hello there");
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello there", text(editor).getText().toString());
        // Tapping the overlay text reopens the dialog prefilled with the current text.
        assertEquals("Hello there", ((TextView) tap(editor, R.id.inputText).findViewById(R.id.et)).getText().toString());

        Dialog shown = ShadowDialog.getLatestDialog();
        TextView overlay = text(editor);
        // A drag from (100, 100) to (160, 140) must move the overlay by 60 and 40.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 140, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 160, 140, 0));
        assertEquals(60f, overlay.getTranslationX(), 0.01);
        assertEquals(40f, overlay.getTranslationY(), 0.01);
        // The same dialog object before and after means the drag opened no new dialog.
        assertTrue("a drag is no tap", shown == ShadowDialog.getLatestDialog());
    }

    @Test
    public void alignmentAndStyleCycle() {
        PhotoActivity editor = editor();
        // Each tap of changeFont moves to the next alignment, END then START then CENTER; masking
        // with the expected gravity checks only its bits.
        int[] gravities = {Gravity.END, Gravity.START, Gravity.CENTER};
        for (int gravity : gravities) {
            editor.findViewById(R.id.changeFont).performClick();
            assertEquals(gravity, text(editor).getGravity() & gravity);
        }
        // changeStyle cycles through four styles; a null typeface counts as NORMAL.
        int[] styles = {Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC, Typeface.NORMAL};
        for (int style : styles) {
            editor.findViewById(R.id.changeStyle).performClick();
            Typeface typeface = text(editor).getTypeface();
            assertEquals(style, typeface == null ? Typeface.NORMAL : typeface.getStyle());
        }
    }

    @Test
    public void colourFontAndSizeApply() {
        PhotoActivity editor = editor();
        pick(tap(editor, R.id.textColor), "#FF0000");
        assertEquals(Color.RED, text(editor).getCurrentTextColor());

        Dialog fonts = tap(editor, R.id.selectFont);
        RecyclerView list = fonts.findViewById(R.id.fontList);
        // Tapping the third font closes the dialog and sets a different Typeface object on the
        // text.
        assertEquals(3, list.getAdapter().getItemCount());
        Typeface before = text(editor).getTypeface();
        row(list, 2, R.id.font_text).performClick();
        assertFalse(fonts.isShowing());
        assertTrue(before != text(editor).getTypeface());

        Dialog size = tap(editor, R.id.font_size);
        SeekBar bar = size.findViewById(R.id.seekBar);
        // The seek bar's ends map to 30 and 12; dividing the pixel size by scaledDensity turns it
        // back into sp.
        bar.setProgress(100);
        assertEquals(30f, text(editor).getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01);
        bar.setProgress(0);
        assertEquals(12f, text(editor).getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void gradientTakesBothPickedColours() {
        PhotoActivity editor = editor();
        // In this dialog fromGallery and fromCamera open colour pickers for the gradient's start
        // and end colours, and btn applies both and closes.
        Dialog gradient = tap(editor, R.id.selectPic);
        gradient.findViewById(R.id.fromGallery).performClick();
        pick(ShadowDialog.getLatestDialog(), "#0000FF");
        gradient.findViewById(R.id.fromCamera).performClick();
        pick(ShadowDialog.getLatestDialog(), "#FFFF00");
        gradient.findViewById(R.id.btn).performClick();
        GradientView view = editor.findViewById(R.id.gradientView);
        assertEquals(Color.BLUE, view.getStartColor());
        assertEquals(Color.YELLOW, view.getEndColor());
        assertFalse(gradient.isShowing());
    }

    @Test
    public void saveWritesTheComposedPicture() {
        PhotoActivity editor = editor();
        idle(10);
        // Saving composes the picture and inserts a JPEG row, which the shadow resolver records.
        editor.findViewById(R.id.generalButtonAd).performClick();
        idle(10);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("image/jpeg", shadowOf(editor.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("mime_type"));
    }

    private static Intent pickFromGallery(PhotoActivity editor, Intent picked) throws InterruptedException {
        tap(editor, R.id.showRefinedPhoto).findViewById(R.id.rectangle).performClick();
        idle(10);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Only create() is run; that is enough for the picker to issue its gallery request from
        // the editor's intent.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).create().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals("image/*", gallery.getType());
        // The picked intent is fed back as the gallery's result, after which the picker processes
        // the image and finishes.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, picked);
        waitFor(picker::isFinishing);
        // The picker's result code and intent are handed back to the editor as if the picker had
        // returned.
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsCroppedAndShownAndFailuresAreToasted() throws Exception {
        PhotoActivity editor = editor();
        // A large square JPEG makes the crop and scale steps do real work.
        File source = new File(editor.getCacheDir(), "camera-roll.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent result = pickFromGallery(editor, new Intent().setData(Uri.fromFile(source)));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getData().getPath(), size);
        // The square source comes back as exactly 1013 by 1350.
        assertEquals(1013, size.outWidth);
        assertEquals(1350, size.outHeight);
        assertTrue(((ImageView) editor.findViewById(R.id.photoView)).getDrawable() != null);
        GradientView gradient = editor.findViewById(R.id.gradientView);
        // A picked photo resets the gradient to transparent at both ends.
        assertEquals(Color.TRANSPARENT, gradient.getStartColor());
        assertEquals(Color.TRANSPARENT, gradient.getEndColor());

        // A text file named .jpg fails to decode; the toast must be some error other than the two
        // fixed texts checked below.
        File notAnImage = new File(editor.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("plain text".getBytes());
        }
        pickFromGallery(editor, new Intent().setData(Uri.fromFile(notAnImage)));
        String error = ShadowToast.getTextOfLatestToast();
        assertTrue(error, error != null && !error.equals("Task Cancelled") && !error.equals("Unknown Error!"));

        // Result code 64 is neither OK nor cancelled, so the editor falls through to its
        // unknown-error toast.
        editor.onActivityResult(2404, 64, null);
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());
        editor.onActivityResult(2404, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Runs AppAsyncTask kind 3 on a noisy 600x800 photo under a file-size limit; returns the result. */
    private File compress(long maxFileSize) throws Exception {
        // The picker is built only to host the compressor, which finishes it with a result.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent().putExtra(ImagePickerActivity.EXTRA_SOURCE, ImagePickerActivity.SOURCE_GALLERY)).create().get();
        Bitmap noise = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        // The fixed seed makes the noise and so the file sizes repeat across runs; random opaque
        // pixels compress poorly, which makes the size limits bite.
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 600; x++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        File photo = new File(picker.getCacheDir(), "noise.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Results must fit within 300 by 400.
        ImageCompressor compressor = new ImageCompressor(picker, 300, 400);
        compressor.maxFileSize = maxFileSize;
        new AppAsyncTask(compressor, 3).execute((Object[]) new Uri[]{Uri.fromFile(photo)});
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return new File(shadowOf(picker).getResultIntent().getData().getPath());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressionStepsDownUntilTheLimitsHold() throws Exception {
        // A limit of 0 serves as the unlimited baseline that the one-third limit is taken from.
        long unlimited = compress(0).length();
        File limited = compress(unlimited / 3);
        assertTrue(limited.length() <= unlimited / 3);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(limited.getPath(), size);
        assertTrue(size.outWidth <= 300 && size.outHeight <= 400);
        // A 1-byte limit can't be met, so this checks what comes back once every level has been
        // tried.
        File lastResort = compress(1);
        assertTrue("past the last level the previous one is returned", lastResort.length() > 1);
    }
}
