/*
 * Recycler view holder for a text item; title is assigned by the caller.
 */
package ui.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TextHolder(View itemView) {
        super(itemView);
    }
}
