package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Ik;
import com.obladex.kostosms.activity.MainActivity;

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
        int NO_FLAGS = MainActivity.NO_FLAGS;
        MainActivity activity = this.activity;
        activity.playSound();
        Ik settings = activity.settings;
        ((SharedPreferences.Editor) settings.n).putBoolean("sound", isChecked).apply();
        Switch soundSwitch = this.soundSwitch;
        if (activity.settings.A()) {
            soundSwitch.setChecked(activity.settings.A());
            Toast.makeText(activity.getApplicationContext(), "Sound ON", Toast.LENGTH_SHORT).show();
            activity.playSound();
            return;
        }
        soundSwitch.setChecked(activity.settings.A());
        Toast.makeText(activity.getApplicationContext(), "Sound OFF", Toast.LENGTH_SHORT).show();

    }

}
