/*
 * Copies a liked item's text to the clipboard when its copy icon is clicked, after playing the
 * host's click sound, then shows a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ui.gallery.ItemInfo;

import com.obladex.kostosms.activity.Liked;

public final class CopyClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final ItemInfo item;

    public CopyClickListener(StatusAdapter adapter, ItemInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StatusAdapter adapter = this.adapter;
        // The adapter's host must be a Liked activity, which holds for adapters of kind 0; any
        // other host throws ClassCastException.
        Liked liked = (Liked) adapter.host;
        liked.playSound();
        ClipboardManager clipboard = (ClipboardManager) ((Liked) adapter.host).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("status", this.item.text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }
}
