package app.adapters;

import android.app.Activity;

import app.model.PermissionStatus;

import java.util.ArrayList;

/**
 * Grid of restored photos; selection works as in ScannerAdapter.
 */
public class RestoredAdapter extends ScannerAdapter {
    public RestoredAdapter(Activity activity, ArrayList<PermissionStatus> items) {
        super(activity, items);
    }
}
