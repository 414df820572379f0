package app.ui;

import android.content.Intent;
import android.view.View;

import com.obladex.kostosms.activity.Liked;
import com.obladex.kostosms.activity.MainActivity;

public final class MainNavigationListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 opens the start drawer, any other kind opens the liked list
    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int NO_FLAGS = MainActivity.NO_FLAGS;
                activity.playSound();
                if (!activity.drawerLayout.isDrawerOpen(8388611)) {
                    activity.drawerLayout.openDrawer(8388611);
                }
                break;
            }
            default: {
                int NO_FLAGS = MainActivity.NO_FLAGS;
                Intent insurance = new Intent(activity.getApplicationContext(), Liked.class);
                activity.startActivity(insurance);
                activity.playSound();
            }
        }
    }
}
