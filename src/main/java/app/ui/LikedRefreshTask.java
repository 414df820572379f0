/*
 * Runnable that redraws the Liked screen's list, reached through the listener's adapter host, and
 * shows the empty view only when no liked items are left.
 */
package app.ui;

import android.view.View;

import com.obladex.kostosms.activity.Liked;

/**
 * The delayed refresh of the liked list after an unlike.
 */
public final class LikedRefreshTask implements Runnable {
    public final UnlikeClickListener listener;
    public final int kind;

    public LikedRefreshTask(UnlikeClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Liked liked = (Liked) listener.adapter.host;
        liked.adapter.notifyDataSetChanged();
        // VISIBLE when likedItems is empty and GONE otherwise.
        liked.emptyView.setVisibility(liked.likedItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
