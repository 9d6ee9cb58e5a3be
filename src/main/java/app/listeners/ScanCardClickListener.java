package app.listeners;

import android.view.View;

import com.torlarex.RecoveryPhoto.Activities.MainActivity;

/**
 * Scan card on the home screen: opens the scanner.
 */
public class ScanCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ScanCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startScanner();
    }
}
