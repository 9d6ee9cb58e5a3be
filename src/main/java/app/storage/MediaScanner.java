/*
 * Asks the system media scanner to index one file: the constructor connects, the connected
 * callback scans the file's absolute path, and completion disconnects, so each instance serves one
 * scan.
 */
package app.storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public File targetFile;
    public MediaScannerConnection scanner;

    public MediaScanner(Context context, File targetFile){
        this.targetFile = targetFile;
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    public void onMediaScannerConnected() {
        scanner.scanFile(targetFile.getAbsolutePath(), null);
    }

    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
