/*
 * Releases a MediaPlayer once playback completes; all three kind branches do the same, so a
 * finished player can never be reused and callers must create a new one.
 */
package app.ui;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {

    public final int kind;

    public PlayerReleaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
      switch (kind) {
          case 0: {
              mp.release();
              break;
          }
          case 1: {
              mp.release();
              break;
          }
          default: {
              mp.release();
              break;
          }
      }
    }
}
