package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's base screen: every activity attaches its own Toolbar as the support action bar.
 */
public class BaseActivity extends AppCompatActivity {

    public final void attachToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBar getBar() {
        return getSupportActionBar();
    }
}
