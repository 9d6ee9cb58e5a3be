/*
 * Exit screen with a star rating, a rate-us link, a close button and an exit button, plus an
 * optional native ad shown in place of the animation card. onCreate binds the views and sends all
 * three taps to onClick, while the rating bar gets a RatingChangeListener built with this
 * activity. Rate-us passes mRating to rateApp, which opens the store listing for ratings of 4 or
 * more and shows a thank-you toast for lower ones. Exit ends the whole task affinity, and close
 * goes back.
 */
package com.torlarex.RecoveryPhoto.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import app.ads.AdConfig;
import app.ads.NativeAdLoader;
import app.listeners.RatingChangeListener;

import com.torlarex.photo.recovery.R;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Value that rate-us hands to rateApp; at its initial 0 the toast branch runs.
     */
    public float mRating = 0;

    public TextView exitText, rateUsText;

    public RatingBar ratingBar;

    public CardView animCard, nativeAdCard;

    public ConstraintLayout nativeContainer;

    public ImageView closeDrawerButton;

    public void rateApp(float rating) {
        // For example, 4.0 or 4.5 opens the store listing, while 3.5 shows the toast with 3.5 in
        // its text.
        if (rating >= 4) {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else {
            Toast.makeText(this, "Thansk for rating us " + rating, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        exitText = (TextView) findViewById(R.id.exit);
        rateUsText = (TextView) findViewById(R.id.rate_us);
        closeDrawerButton = (ImageView) findViewById(R.id.close_drawer_btn);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        animCard = (CardView) findViewById(R.id.anim);
        nativeAdCard = (CardView) findViewById(R.id.am_native);
        nativeContainer = (ConstraintLayout) findViewById(R.id.native_container);
        exitText.setOnClickListener(this::onClick);
        rateUsText.setOnClickListener(this::onClick);
        closeDrawerButton.setOnClickListener(this::onClick);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        // The native ad replaces the animation card only when the switch reads "on" in any letter
        // case and an ad is already loaded. Otherwise the container is hidden and the animation
        // card keeps its layout visibility.
        if (AdConfig.innerSwitch.equalsIgnoreCase("on")
                && NativeAdLoader.innerNativeAd != null) {
            nativeContainer.setVisibility(View.VISIBLE);
            animCard.setVisibility(View.GONE);
            if (NativeAdLoader.instance == null) {
                NativeAdLoader.instance = new NativeAdLoader();
            }
            NativeAdLoader nativeAdLoader = NativeAdLoader.instance;
            nativeAdLoader.renderNativeAd(this,
                    NativeAdLoader.innerNativeAd, nativeAdCard);
        } else {
            nativeContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
                // Finishes this activity and the ones below it in the task with the same affinity.
                // This includes MainActivity, which stays underneath when it opens this screen.
                ActivityCompat.finishAffinity(this);
                break;
            case R.id.rate_us:
                rateApp(mRating);
                break;
            case R.id.close_drawer_btn:
                // This class does not override onBackPressed, so the default behaviour finishes
                // this screen and returns to the one below.
                onBackPressed();
                break;
        }
    }
}
