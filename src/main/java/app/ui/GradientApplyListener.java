package app.ui;

import android.app.Dialog;
import android.view.View;

import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.GradientView;

public final class GradientApplyListener implements View.OnClickListener {
    public final PhotoActivity activity;
    public final Dialog dialog;

    public GradientApplyListener(PhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The activity's gradientStartColor and gradientEndColor are read at click time and used as the
     * gradient's start and end colors.
     */
    @Override
    public void onClick(View view) {
        PhotoActivity activity = this.activity;
        ((GradientView)activity.binding.gradientView).setStartColor(activity.gradientStartColor);
        ((GradientView)activity.binding.gradientView).setEndColor(activity.gradientEndColor);
        this.dialog.dismiss();
    }
}
