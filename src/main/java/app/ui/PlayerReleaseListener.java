package app.ui;

import android.media.MediaPlayer;

import com.obladex.kostosms.activity.HomeActivity;
import com.obladex.kostosms.activity.Liked;
import com.obladex.kostosms.activity.MainActivity;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {

    public final int kind;

    public PlayerReleaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
      switch (kind) {
          case 0: {
              boolean z = HomeActivity.adPending;
              mp.release();
              break;
          }
          case 1: {
              int flags = Liked.NO_FLAGS;
              mp.release();
              break;
          }
          default: {
              int flags = MainActivity.NO_FLAGS;
              mp.release();
              break;
          }
      }
    }
}
