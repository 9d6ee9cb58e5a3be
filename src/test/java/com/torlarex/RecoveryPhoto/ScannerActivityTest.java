/*
 * Robolectric tests for the photo scanner and restored-photos screens, each reached by clicking a
 * card on the home activity. Before each test, makeFiles writes five files under the emulated
 * external storage, empties the restored-photos folder and makes AsyncTask work run on the calling
 * thread. The tests pick grid tiles by clicking adapter views and trigger menu actions through the
 * activity shadow. They then idle the main looper so posted work completes before checking files
 * on disk and adapter state.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.adapters.ScannerAdapter;
import app.ads.AdConfig;
import app.ads.AdContainer;
import app.model.PermissionStatus;
import app.storage.StoragePaths;

import com.torlarex.RecoveryPhoto.Activities.MainActivity;
import com.torlarex.RecoveryPhoto.Activities.RestoredScannerActivity;
import com.torlarex.RecoveryPhoto.Activities.ScannerActivity;
import com.torlarex.photo.recovery.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class ScannerActivityTest extends AppTestBase {
    public File root;
    public File restored;

    @Before
    public void makeFiles() throws Exception {
        // Without this override, AsyncTasks under the paused looper would run on a background
        // executor; running them inline keeps any such work on the test's thread.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        root = Environment.getExternalStorageDirectory();
        restored = new File(StoragePaths.restoredPhotosPath);
        // Only a.jpg, b.PNG and c.webp are images; the scan test expects exactly these three,
        // including the one in a hidden folder and the upper-case extension, and not the txt or
        // mp3.
        for (String name : new String[]{"DCIM/a.jpg", "Pictures/.hidden/b.PNG", "c.webp", "notes.txt", "Music/song.mp3"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), name.getBytes());
        }
        // listFiles gives null when the folder does not exist yet, hence the empty-array fallback;
        // a non-empty subfolder would stay, since delete fails on it.
        File[] old = restored.listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
    }

    /**
     * Opens MainActivity with the inner interstitial switch set off, clicks the given card and
     * returns the activity it started, after idling the looper so that screen's posted work has
     * run.
     */
    public <T extends Activity> T openFromHome(int card) {
        AdConfig.innerInterstitialSwitch = "off";
        MainActivity main = open(MainActivity.class);
        main.findViewById(card).performClick();
        T screen = openNext(main);
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /**
     * Names of the adapter's items, taken from the path each keeps in permissionName; the TreeSet
     * makes comparisons order-free, but duplicate names collapse into one.
     */
    public static Set<String> paths(ScannerAdapter adapter) {
        return adapter.items.stream().map(item -> new File(item.permissionName).getName()).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Each tile's view is built with the grid as parent and clicked, so selection goes through the
     * view's own click handling without the grid having to lay out or scroll.
     */
    public static void select(Activity screen, ScannerAdapter adapter, int... positions) {
        GridView grid = screen.findViewById(R.id.gvGallery);
        for (int position : positions) {
            adapter.getView(position, null, grid).performClick();
        }
    }

    @Test
    public void scanShowsTheCountThenATilePerImage() {
        ScannerActivity scanner = openFromHome(R.id.cvScan);
        assertEquals("3 files found", ((TextView) scanner.findViewById(R.id.tvItems)).getText().toString());
        assertEquals(new TreeSet<>(Arrays.asList("a.jpg", "b.PNG", "c.webp")), paths(scanner.adapter));
        assertEquals(3, ((GridView) scanner.findViewById(R.id.gvGallery)).getAdapter().getCount());
        assertSame(AdContainer.instance.adView, ((LinearLayout) scanner.findViewById(R.id.banner_container)).getChildAt(0));
    }

    @Test
    public void restoreCopiesTheSelectedPhotosAndClearsTheSelection() throws Exception {
        ScannerActivity scanner = openFromHome(R.id.cvScan);
        // Positions follow adapter order, which need not be alphabetic, so the expected names
        // below are read back from items 0 and 2.
        select(scanner, scanner.adapter, 0, 2);
        assertEquals(2, scanner.adapter.getSelectedItems().size());
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        // Runs whatever the restore action posted to the main looper before the folder is read.
        shadowOf(getMainLooper()).idle();
        Set<String> copies = new TreeSet<>(Arrays.asList(restored.list()));
        assertEquals(new TreeSet<>(Arrays.asList(new File(scanner.adapter.items.get(0).permissionName).getName(),
                new File(scanner.adapter.items.get(2).permissionName).getName())), copies);
        // Only selected items have a copy, and each copy must match its source byte for byte.
        for (PermissionStatus item : scanner.adapter.items) {
            File copy = new File(restored, new File(item.permissionName).getName());
            if (copy.exists()) {
                assertArrayEquals(Files.readAllBytes(new File(item.permissionName).toPath()), Files.readAllBytes(copy.toPath()));
            }
            // isGranted false on every item shows the selection was cleared after the restore.
            assertFalse(item.isGranted);
        }
    }

    /**
     * Writes x.jpg and y.png into the restored folder, which makeFiles has just emptied, then
     * opens the restored screen from the home card.
     */
    public RestoredScannerActivity restoredScreen() throws Exception {
        restored.mkdirs();
        for (String name : new String[]{"x.jpg", "y.png"}) {
            Files.write(new File(restored, name).toPath(), name.getBytes());
        }
        return openFromHome(R.id.cvRestored);
    }

    /**
     * Asks for deletion through the menu, answers the confirmation dialog with the given button
     * and idles the looper so the answer's work runs.
     */
    public static void delete(RestoredScannerActivity screen, int button) {
        shadowOf(screen).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void restoredScreenListsAndDeletesTheSelectedPhoto() throws Exception {
        RestoredScannerActivity screen = restoredScreen();
        assertEquals(new TreeSet<>(Arrays.asList("x.jpg", "y.png")), paths(screen.adapter));
        select(screen, screen.adapter, 0);
        String chosen = new File(screen.adapter.items.get(0).permissionName).getName();
        delete(screen, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(restored, chosen).exists());
        // After a deletion the screen finishes and starts a fresh copy of itself, whose adapter
        // then holds only the remaining photo.
        assertTrue(screen.isFinishing());
        RestoredScannerActivity reopened = openNext(screen);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, reopened.adapter.getCount());
    }

    @Test
    public void noOrNothingSelectedDeletesNothing() throws Exception {
        RestoredScannerActivity screen = restoredScreen();
        // This first delete runs with nothing selected and the second is cancelled, so both photos
        // must remain.
        delete(screen, DialogInterface.BUTTON_POSITIVE);
        select(screen, screen.adapter, 0);
        delete(screen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, restored.list().length);
    }
}
