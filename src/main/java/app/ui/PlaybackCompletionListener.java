/*
 * Releases the activity's media player once playback finishes.
 */
package app.ui;

import android.media.MediaPlayer;

import com.obladex.kostosms.activity.StatusActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StatusActivity activity;

    public PlaybackCompletionListener(StatusActivity activity) {
        this.activity = activity;
    }

    /**
     * Releases whatever player the activity holds at completion time, which is not necessarily the
     * player passed in as mp.
     */
    @Override public final void onCompletion(MediaPlayer mp) {
        activity.mediaPlayer.release();
    }
}
