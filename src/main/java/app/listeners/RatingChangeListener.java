package app.listeners;

import android.widget.RatingBar;

import com.torlarex.RecoveryPhoto.Activities.ExitActivity;

/**
 * Keeps the chosen rating in the exit screen's mRating, which Rate us reads.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitActivity activity;

    public RatingChangeListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.mRating = rating;
    }
}
