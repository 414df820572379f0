package app.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import w0.U_2;

public final class AdViewHolder extends U_2 {

    public TemplateView templateView;

    public AdViewHolder(View view) {
        super(view);
    }

}
