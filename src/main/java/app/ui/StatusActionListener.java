/*
 * Copy and share actions for one status row in the full status list, reading the text from the
 * row's map under the key status.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obladex.kostosms.activity.StatusActivity;

import java.util.HashMap;

public final class StatusActionListener implements View.OnClickListener {

    public final int action;
    public final StatusAdapter adapter;
    public final HashMap status;

    public StatusActionListener(StatusAdapter adapter, HashMap status, int action) {
        this.action = action;
        this.adapter = adapter;
        this.status = status;
    }

    // action 0 copies the status text, any other action shares it
    @Override
    public final void onClick(View v) {
       switch (action) {
           case 0: {
               // Only a StatusActivity host works here; the kind 0 adapter wires CopyClickListener
               // instead.
               StatusActivity activity = (StatusActivity) adapter.host;
               activity.playSound();
               ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
               ClipData clip = ClipData.newPlainText("status", (CharSequence) status.get("status"));
               clipboard.setPrimaryClip(clip);
               Toast.makeText(adapter.context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
               break;
           }
           default: {
               // Sends the text as plain text through a chooser titled Share Text Status, so the
               // user picks the target app each time; unlike copying, no sound plays.
               Intent shareIntent = new Intent(Intent.ACTION_SEND);
               shareIntent.setType("text/plain");
               shareIntent.putExtra(Intent.EXTRA_TEXT, (String) status.get("status"));
               shareIntent = Intent.createChooser(shareIntent, "Share Text Status");
               ((StatusActivity) adapter.host).startActivity(shareIntent);
           }
       }
    }
}
