/*
 * Click listener that finishes the activity it was given; the stored kind is never read by
 * onClick.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's up button: leaves the screen.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public FinishClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
