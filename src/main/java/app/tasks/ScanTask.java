/*
 * Walks the chosen folder tree depth-first, adding every image file as an unselected
 * PermissionStatus that holds its absolute path. The 3000 messages go out from the background
 * thread while walking; the single 1000 message is sent from onPostExecute on the main thread once
 * the walk ends.
 */
package app.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.model.PermissionStatus;
import app.storage.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds image files: "all" under the external storage root, "restored" in the RestoredPhotos
 * folder. Posts 3000 with the running count for each file found, then 1000 with the list.
 */
public class ScanTask extends AsyncTask<String, Void, ArrayList<PermissionStatus>> {
    public static final String[] imageExtensions = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public final Activity activity;
    public final Handler handler;

    public ScanTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    protected ArrayList<PermissionStatus> doInBackground(String... modes) {
        // Any other mode, including null, scans the whole external storage root.
        File root = "restored".equals(modes[0]) ? new File(StoragePaths.restoredPhotosPath)
                : Environment.getExternalStorageDirectory();
        ArrayList<PermissionStatus> found = new ArrayList<>();
        scan(root, found);
        return found;
    }

    public void scan(File folder, ArrayList<PermissionStatus> found) {
        File[] files = folder.listFiles();
        // listFiles gives null for a folder it cannot read, so that branch is skipped instead of
        // failing the whole scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, found);
            } else if (isImage(file.getName())) {
                found.add(new PermissionStatus(file.getAbsolutePath(), false));
                // The running count travels as the message object: 1, 2, 3 and so on, as images
                // are found.
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }

    public static boolean isImage(String name) {
        // Locale.ROOT keeps the lowering independent of the device language: "IMG.JPG" becomes
        // "img.jpg" and matches ".jpg", while "a.jpg.txt" matches no extension.
        String lowerName = name.toLowerCase(Locale.ROOT);
        for (String extension : imageExtensions) {
            if (lowerName.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(ArrayList<PermissionStatus> found) {
        handler.obtainMessage(1000, found).sendToTarget();
    }
}
