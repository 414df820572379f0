package ui.gallery;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class TextHolder extends BaseViewHolder {
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public TextView title;

    public TextHolder(View itemView) {
        super(itemView);
    }
}
