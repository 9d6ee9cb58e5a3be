/*
 * Holds the storage-read, storage-write and internet permission names in one shared static array.
 */
package app.storage;

import android.Manifest;

public class Permissions
{
    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

}
