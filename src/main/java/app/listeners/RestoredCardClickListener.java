package app.listeners;

import android.view.View;

import com.torlarex.RecoveryPhoto.Activities.MainActivity;

/**
 * Restored card on the home screen: opens the restored-files scanner.
 */
public class RestoredCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestoredCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startRestoredScanner();
    }
}
