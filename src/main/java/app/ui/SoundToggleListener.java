/*
 * Saves the sound switch's new value, then shows the saved value on the switch with a toast and,
 * when on, a second click sound.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.obladex.kostosms.activity.MainActivity;

import app.core.AppSettings;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;
    public final Switch soundSwitch;

    public SoundToggleListener(MainActivity activity, Switch soundSwitch) {
        this.activity = activity;
        this.soundSwitch = soundSwitch;
    }

    // stores the sound setting and shows the stored value on the switch
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainActivity activity = this.activity;
        // This sound plays under the old setting, before the new value is written.
        activity.playSound();
        AppSettings settings = activity.settings;
        ((SharedPreferences.Editor) settings.target).putBoolean("sound", isChecked).apply();
        Switch soundSwitch = this.soundSwitch;
        if (activity.settings.isSoundOn()) {
            // setChecked only notifies listeners when the value actually changes, so setting the
            // value the switch already shows does not call this method again.
            soundSwitch.setChecked(activity.settings.isSoundOn());
            Toast.makeText(activity.getApplicationContext(), "Sound ON", Toast.LENGTH_SHORT).show();
            activity.playSound();
            return;
        }
        soundSwitch.setChecked(activity.settings.isSoundOn());
        Toast.makeText(activity.getApplicationContext(), "Sound OFF", Toast.LENGTH_SHORT).show();

    }

}
