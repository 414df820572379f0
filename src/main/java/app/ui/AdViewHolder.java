/*
 * Holds an ad row view; templateView stays null until StatusAdapter.onCreateViewHolder fills it
 * in.
 */
package app.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public TemplateView templateView;

    public AdViewHolder(View view) {
        super(view);
    }

}
