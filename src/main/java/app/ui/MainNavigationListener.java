/*
 * Click handler for MainActivity's navigation buttons, branching on the kind fixed at
 * construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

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
                activity.playSound();
                // Checking first skips the open call on a drawer that is already open.
                if (!activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            }
            default: {
                // The application context is enough to name the target class; starting from the
                // activity keeps the new screen in the current task, and the sound plays after the
                // start call.
                Intent likedIntent = new Intent(activity.getApplicationContext(), Liked.class);
                activity.startActivity(likedIntent);
                activity.playSound();
            }
        }
    }
}
