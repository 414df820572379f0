/*
 * Per-row click listener on the Liked screen. It plays the click sound through the adapter's host,
 * then sends the row's text as a plain-text ACTION_SEND wrapped in a chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import ui.gallery.ItemInfo;

import com.obladex.kostosms.activity.Liked;

/**
 * Shares the text of a liked status through the chooser.
 */
public final class LikedShareListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final ItemInfo item;

    public LikedShareListener(StatusAdapter adapter, ItemInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Liked liked = (Liked) adapter.host;
        liked.playSound();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, item.text);
        // The chooser makes the user pick a target app each time instead of using a remembered
        // default.
        liked.startActivity(Intent.createChooser(shareIntent, "Share Text Status"));
    }
}
