/*
 * Turns the caller's list of PermissionStatus items into image tiles and keeps each tile's pick
 * state on the item object itself. The adapter holds the caller's list, not a copy, so any other
 * holder of that list sees a tap at once, and getSelectedItems reads the same objects.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.PermissionStatus;

import com.bumptech.glide.Glide;
import com.torlarex.photo.recovery.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of found photos. Each item's permissionName is the file path and isGranted its selection
 * flag, which a tap on the tile flips.
 */
public class ScannerAdapter extends BaseAdapter {
    public final Activity activity;
    /**
     * Held by reference: the count and every tile follow whatever the caller later does to this
     * list.
     */
    public ArrayList<PermissionStatus> items;

    public ScannerAdapter(Activity activity, ArrayList<PermissionStatus> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Builds a new list of the same item objects in list order; nothing is copied, so unticking an
     * item afterwards changes it here too.
     */
    public ArrayList<PermissionStatus> getSelectedItems() {
        ArrayList<PermissionStatus> selected = new ArrayList<>();
        for (PermissionStatus item : items) {
            if (item.isGranted) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile still carries the image, mark and click listener of its old item, so all
        // three are set again below for this position.
        View tile = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.grid_item, parent, false);
        PermissionStatus item = items.get(position);
        ImageView image = tile.findViewById(R.id.ivImage);
        ImageView selectedMark = tile.findViewById(R.id.ivSelected);
        Glide.with(activity).load(new File(item.permissionName)).into(image);
        selectedMark.setVisibility(item.isGranted ? View.VISIBLE : View.GONE);
        // The lambda captures this position's item, so a recycled tile never flips the item it
        // showed before.
        tile.setOnClickListener(view -> {
            item.isGranted = !item.isGranted;
            selectedMark.setVisibility(item.isGranted ? View.VISIBLE : View.GONE);
        });
        return tile;
    }
}
