/*
 * Resizes the photo editor's story text as the seek bar moves; the touch start and stop callbacks
 * do nothing.
 */
package app.ui;

import android.widget.SeekBar;

import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.TransformableTextView;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoActivity activity;

    public TextSizeSeekListener(PhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Scales linearly: progress 50 gives 50 × 18 / 100 + 12 = 21. fromUser is ignored, so progress
     * set from code also resizes the text.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress 0..100 to a text size of 12..30
        float size = progress * 18.0F / 100.0F + 12.0F;
        ((TransformableTextView)this.activity.binding.storyText).setTextSize(size);
    }

    @Override public final void onStartTrackingTouch(SeekBar sb) {
        //No additional implementation needed
    }

    @Override public final void onStopTrackingTouch(SeekBar sb) {
        //No additional implementation needed
    }
}
