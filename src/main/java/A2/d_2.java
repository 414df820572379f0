package A2;

import android.view.View;

import app.ui.UnlikeClickListener;

import com.obladex.kostosms.activity.Liked;

/**
 * The delayed refresh of the liked list after an unlike.
 */
public final class d_2 implements Runnable {
    public final UnlikeClickListener listener;
    public final int kind;

    public d_2(UnlikeClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Liked liked = (Liked) listener.adapter.host;
        liked.adapter.notifyDataSetChanged();
        liked.emptyView.setVisibility(liked.likedItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
