/*
 * Handles a tap on a category card. It reads the category's "category_name" and passes that name,
 * together with the position captured when the card was bound, to the adapter's callback, which
 * must be a CategoryOpener.
 */
package app.ui;

import android.view.View;

import host.CategoryOpener;

import java.util.HashMap;

public final class CategoryClickListener implements View.OnClickListener {

    public final MultiTypeAdapter adapter;
    public final HashMap category;
    public final int position;

    public CategoryClickListener(MultiTypeAdapter adapter, HashMap category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MultiTypeAdapter adapter = this.adapter;
        String name = (String) this.category.get("category_name");
        ((CategoryOpener) adapter.callback).openStatusActivity(this.position, name);
    }
}
