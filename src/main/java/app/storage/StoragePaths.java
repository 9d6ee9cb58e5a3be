/*
 * Builds the RestoredPhotos folder path under external storage once, when the class loads.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public class StoragePaths
{
    public static final String restoredPhotosPath = Environment.getExternalStorageDirectory() + File.separator + "RestoredPhotos";

}
