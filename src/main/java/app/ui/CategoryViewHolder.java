package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.ItemHolder;

/**
 * The fields are filled by MultiTypeAdapter.createHolder after construction, not here.
 */
public final class CategoryViewHolder extends ItemHolder {
    public TextView title;
    public CardView card;
    public ImageView logo;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
