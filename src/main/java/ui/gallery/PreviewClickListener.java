/*
 * Opens PreviewActivity at the clicked index. The adapter's data list and the index are written to
 * PreviewActivity's static fields before the activity starts. The adapter's callback must be an
 * AdLoadedListener, because its activity is used to launch the preview.
 */
package ui.gallery;

import android.content.Intent;
import android.view.View;

import com.obladex.kostosms.activity.PreviewActivity;

import app.ui.AdLoadedListener;
import app.ui.MultiTypeAdapter;

import java.util.List;

public final class PreviewClickListener implements View.OnClickListener {
    public final MultiTypeAdapter source;
    public final int index;

    public PreviewClickListener(MultiTypeAdapter source, int index) {
        this.source = source;
        this.index  = index;
    }

    @Override
    public void onClick(View view) {
        AdLoadedListener listener = (AdLoadedListener) source.callback;

        PreviewActivity.images = (List) source.sourceData;
        PreviewActivity.startPosition = index;

        Intent intent = new Intent(listener.activity, PreviewActivity.class);
        listener.activity.startActivity(intent);
    }
}
