/*
 * Scans for all files through a ScanTask run with "all", shows them in a grid, and restores the
 * user's selection through a RestoreTask. Both tasks are given scanHandler. A 3000 message updates
 * the found count, and 1000 delivers the finished list and fades out the scan animation. A 2000
 * message resets each item's isGranted flag before redrawing. The shared AdContainer is attached
 * to the banner container at creation.
 */
package com.torlarex.RecoveryPhoto.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapters.ScannerAdapter;
import app.ads.AdContainer;
import app.model.PermissionStatus;
import app.tasks.RestoreTask;
import app.tasks.ScanTask;

import com.torlarex.photo.recovery.R;

import java.util.ArrayList;

public class ScannerActivity extends AppCompatActivity {

    public static Toolbar toolbar;

    public ArrayList<PermissionStatus> files = new ArrayList<>();
    public GridView gridView;
    public ScannerAdapter adapter;
    public ScannerHandler scanHandler;
    public TextView itemCountText;
    public ImageView scanAnimView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The no-argument Handler binds to the main looper here, so the tasks' messages are
        // handled on the UI thread.
        scanHandler = new ScannerHandler();
        gridView = (GridView) findViewById(R.id.gvGallery);
        adapter = new ScannerAdapter(this, files);
        gridView.setAdapter(adapter);
        itemCountText = (TextView) findViewById(R.id.tvItems);
        scanAnimView =  findViewById(R.id.iv_start_scan_anim);
        Animation startAnim = AnimationUtils.loadAnimation(this,R.anim.scan_animation);
        scanAnimView.startAnimation(startAnim);
        new ScanTask(this, scanHandler).execute("all");
        if (AdContainer.instance == null) {
            AdContainer.instance = new AdContainer();
        }
        AdContainer adContainer = AdContainer.instance;
        adContainer.attachTo((LinearLayout) findViewById(R.id.banner_container));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_restore) {

            // The selection is handed over as is, so an empty selection still starts a
            // RestoreTask.
            ArrayList<PermissionStatus> arrPath = adapter.getSelectedItems();
            new  RestoreTask(ScannerActivity.this, arrPath, scanHandler).execute();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }


    public class ScannerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000: scan results, 2000: restore finished, 3000: found-count update
            int i = msg.what;
            if (i == 1000) {
                Animation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(500);
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new ScannerFadeOutListener());

                files.clear();
                // Clearing first makes each 1000 message replace the list rather than append to
                // it. msg.obj must be an ArrayList of PermissionStatus, or the cast throws.
                files.addAll((ArrayList<PermissionStatus>) msg.obj);
                adapter.notifyDataSetChanged();
                itemCountText.setVisibility(View.GONE);
                scanAnimView.clearAnimation();
                scanAnimView.startAnimation(fadeOut);

            } else if (i == 2000) {
                // Clear the selection after restoring
                if (adapter.items != null) {
                    // Every item with isGranted true is set to false, so flags true, false, true
                    // all end false. A null items list skips the loop but still redraws.
                    for (int i1 = 0; i1 < adapter.items.size(); i1++) {
                        if (adapter.items.get(i1).isGranted)
                            adapter.items.get(i1).isGranted = false;
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (i == 3000) {
                // For example, an msg.obj of 7 shows "7 files found".
                itemCountText.setText(msg.obj.toString() + " files found");
            }
        }

        public class ScannerFadeOutListener implements Animation.AnimationListener {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // Hides the view once the 500 ms fade ends; fillAfter keeps it transparent until
                // then.
                scanAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        }


    }


}
