/*
 * Copies the selected items' files on a background thread, keeping only the copies that finished
 * without an I/O error. Back on the main thread it hands each kept copy to MediaScanner, then
 * sends 2000 to the handler even when nothing was copied.
 */
package app.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import app.model.PermissionStatus;
import app.storage.MediaScanner;
import app.storage.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the selected files into the RestoredPhotos folder, has the media scanner scan each copy,
 * then posts 2000.
 */
public class RestoreTask extends AsyncTask<Void, Void, ArrayList<File>> {
    public final Activity activity;
    public final ArrayList<PermissionStatus> selected;
    public final Handler handler;

    public RestoreTask(Activity activity, ArrayList<PermissionStatus> selected, Handler handler) {
        this.activity = activity;
        this.selected = selected;
        this.handler = handler;
    }

    @Override
    protected ArrayList<File> doInBackground(Void... voids) {
        File folder = new File(StoragePaths.restoredPhotosPath);
        // The result is not checked; if the folder cannot be made, each copy below fails and is
        // left out.
        folder.mkdirs();
        ArrayList<File> copies = new ArrayList<>();
        for (PermissionStatus item : selected) {
            File source = new File(item.permissionName);
            // The copy takes only the source's file name, so two sources with the same name write
            // to the same file.
            File copy = new File(folder, source.getName());
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Ends when read returns -1 at the end of the source.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                copies.add(copy);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copies;
    }

    @Override
    protected void onPostExecute(ArrayList<File> copies) {
        for (File copy : copies) {
            new MediaScanner(activity, copy);
        }
        handler.sendEmptyMessage(2000);
    }
}
