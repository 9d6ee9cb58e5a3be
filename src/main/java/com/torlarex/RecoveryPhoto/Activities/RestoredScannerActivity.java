/*
 * Shows in a grid the files found by a ScanTask run with "restored", and lets the user delete a
 * selection. ScanTask reports back through ScanHandler. A 3000 message updates the running count,
 * 1000 delivers the finished list that replaces the contents of files, and 2000 only redraws the
 * grid. The delete menu item asks for confirmation, deletes each selected path, and restarts this
 * activity from its own intent so a new scan rebuilds the list. The shared AdContainer is attached
 * to the banner container at creation.
 */
package com.torlarex.RecoveryPhoto.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapters.RestoredAdapter;
import app.ads.AdContainer;
import app.model.PermissionStatus;
import app.tasks.ScanTask;

import com.torlarex.photo.recovery.R;

import java.io.File;
import java.util.ArrayList;

public class RestoredScannerActivity extends AppCompatActivity {

    public static Toolbar toolbar;
    public GridView gridView;
    public RestoredAdapter adapter;
    /**
     * Handed to the adapter at construction; ScanHandler refills this same list in place rather
     * than assigning a new one.
     */
    public ArrayList<PermissionStatus> files = new ArrayList<>();
    public ScanHandler messageHandler;
    public TextView itemCountText;
    public ImageView scanAnimView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Created on the main thread, so the no-argument Handler binds to the main looper and
        // handleMessage may update the views.
        messageHandler = new ScanHandler();
        gridView = (GridView) findViewById(R.id.gvGallery);
        adapter = new RestoredAdapter(this, files);
        gridView.setAdapter(adapter);
        itemCountText = (TextView) findViewById(R.id.tvItems);
        scanAnimView =  findViewById(R.id.iv_start_scan_anim);
        Animation startAnim = AnimationUtils.loadAnimation(this,R.anim.scan_animation);
        scanAnimView.startAnimation(startAnim);
        // The start animation keeps running until a 1000 message clears it and fades the view out.
        new ScanTask(this, messageHandler).execute("restored");

        if (AdContainer.instance == null) {
            AdContainer.instance = new AdContainer();
        }
        AdContainer adContainer = AdContainer.instance;
        adContainer.attachTo((LinearLayout) findViewById(R.id.banner_container));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RestoredScannerActivity.this);
            alertDialog.setMessage("Delete selected items?");
            DialogInterface.OnClickListener dialogInterface = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            };
            alertDialog.setNegativeButton("No", dialogInterface);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Each selected item's permissionName is used as the file path. A failed
                    // delete is skipped without notice. A successful one is announced with a media
                    // scan broadcast for that file, so the media index can drop it.
                    ArrayList<PermissionStatus> arrPath = adapter.getSelectedItems();
                    for (int i = 0; i < arrPath.size(); i++) {
                        File file = new File(arrPath.get(i).permissionName);
                        if (file.delete()) {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }
                    }
                    // The intent is read before finish. Starting it again runs onCreate anew,
                    // which launches a fresh scan instead of pruning the current list.
                    Intent refresh = getIntent();
                    finish();
                    startActivity(refresh);
                }
            };
            alertDialog.setPositiveButton("Yes", onClickListener);
            alertDialog.create().show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000: scan results, 2000: refresh list, 3000: found-count update
            int i = msg.what;
            if (i == 1000) {
                // Fades alpha from 1 to 0 over 500 ms. fillAfter keeps the view transparent until
                // FadeOutListener hides it when the fade ends.
                Animation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(500);
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new FadeOutListener());
                files.clear();
                // msg.obj must be an ArrayList of PermissionStatus; the unchecked cast throws
                // ClassCastException on anything else.
                files.addAll((ArrayList<PermissionStatus>) msg.obj);
                adapter.notifyDataSetChanged();
                itemCountText.setVisibility(View.GONE);
                // Stops the running start animation so the fade replaces it.
                scanAnimView.clearAnimation();
                scanAnimView.startAnimation(fadeOut);

            } else if (i == 2000) {
                adapter.notifyDataSetChanged();
            } else if (i == 3000) {
                // For example, an msg.obj of 12 shows "12 files found".
                itemCountText.setText(msg.obj.toString() + " files found");
            }
        }

        public class FadeOutListener implements Animation.AnimationListener {
            @Override
            public void onAnimationEnd(Animation arg0) {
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
