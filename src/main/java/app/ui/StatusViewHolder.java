package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import w0.U_2;

public final class StatusViewHolder extends U_2 {

    public ImageView favoriteIcon;
    public ImageView copyIcon;
    public ImageView shareIcon;
    public TextView statusText;
    public CardView card;

    public StatusViewHolder(View view) {
        super(view);
    }

}
