/*
 * Checks how StorageUtils picks a download folder from the volumes StorageManager reports, using
 * Robolectric's shadow to add or reset volumes. With no volumes it falls back to an app-private
 * directory. With mounted volumes it downloads to the first and reports the second as the storage
 * path. An unmounted first volume passes downloads to the second.
 */
package com.telbenex.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutVolumesUsesPrivateFolder() throws Exception {
        File dir = StorageUtils.getDownloadDir(app, "apks");
        // Without volumes the folder is CMLauncher/<name> under app.getDir(name), and
        // getDownloadDir creates it.
        assertEquals(new File(app.getDir("apks", Context.MODE_PRIVATE), "CMLauncher/apks"), dir);
        assertTrue(dir.isDirectory());
        // A null context gives null rather than a folder.
        assertNull(StorageUtils.getDownloadDir(null, "apks"));
        assertNull(StorageUtils.getExternalVolumePath(app));
        assertNull(StorageUtils.getStoragePath(app));

        assertFalse(StorageUtils.hasDownloadedApk(app, "apks"));
        // Creating launcher.apk in the folder turns hasDownloadedApk true.
        assertTrue(new File(dir, "launcher.apk").createNewFile());
        assertTrue(StorageUtils.hasDownloadedApk(app, "apks"));

        // The uuid is static state, so it stays null only until generateUuid runs in the same JVM.
        assertNull(StorageUtils.getUuid());
        StorageUtils.generateUuid();
        assertNotNull(StorageUtils.getUuid());
    }

    @Test
    public void readsVolumesThroughReflection() {
        File first = new File(app.getCacheDir(), "first");
        File second = new File(app.getCacheDir(), "second");
        addVolume(first, Environment.MEDIA_MOUNTED);
        addVolume(second, Environment.MEDIA_MOUNTED);
        assertEquals(first.getPath(), StorageUtils.getExternalVolumePath(app));
        assertEquals(second.getPath(), StorageUtils.getStoragePath(app));
        // Only a path matching a mounted volume counts, so an unknown path or null gives false.
        assertTrue(StorageUtils.isStorageMounted(app, second.getPath()));
        assertFalse(StorageUtils.isStorageMounted(app, "/elsewhere"));
        assertFalse(StorageUtils.isStorageMounted(app, null));
        File dir = StorageUtils.getDownloadDir(app, "apks");
        assertEquals(new File(first, "CMLauncher/apks"), dir);
        assertTrue(dir.isDirectory());

        // An unmounted first volume hands over to the second.
        shadowOf(app.getSystemService(StorageManager.class)).resetStorageVolumeList();
        addVolume(first, Environment.MEDIA_UNMOUNTED);
        addVolume(second, Environment.MEDIA_MOUNTED);
        // An unmounted first volume makes getExternalVolumePath return null.
        assertNull(StorageUtils.getExternalVolumePath(app));
        assertEquals(new File(second, "CMLauncher/apks"), StorageUtils.getDownloadDir(app, "apks"));
    }

    private void addVolume(File path, String state) {
        // Each volume uses its folder name as both its id and its description.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder(path.getName(), path, path.getName(), Process.myUserHandle(), state)
                        .build());
    }
}
