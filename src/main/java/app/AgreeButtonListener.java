package app;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.torlarex.RecoveryPhoto.WelcomeScreen;

/**
 * Agree button of the welcome screen: with the box checked it remembers the agreement and asks
 * for the permissions; onRequestPermissionsResult then moves on.
 */
public class AgreeButtonListener implements View.OnClickListener {
    public final WelcomeScreen activity;

    public AgreeButtonListener(WelcomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.agreeCheckBox.isChecked()) {
            Toast.makeText(activity, "In order to continue you have to agree our privacy policy!", Toast.LENGTH_SHORT).show();
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putBoolean("Agreed", true).apply();
        activity.requestPermissions(WelcomeScreen.requiredPermissions, 123);
    }
}
