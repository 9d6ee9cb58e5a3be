/*
 * Each click builds a fresh ACTION_SEND intent typed text/plain, with the store link made from the
 * running package name. It starts that intent inside a chooser titled "Share via", so the user
 * picks the target app every time.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link as text through the share chooser.
 */
public class ShareClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
