package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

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
                View drawerView;
                if ((drawerView = activity.drawerLayout.d(8388611)) != null ? !DrawerLayout.l(drawerView) : true) {
                    DrawerLayout drawerLayout = activity.drawerLayout;
                    View drawer;
                    if ((drawer = drawerLayout.d(8388611)) != null) {
                        drawerLayout.o(drawer);
                    } else {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
                    }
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
