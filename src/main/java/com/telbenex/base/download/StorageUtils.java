/*
 * Picks a directory for downloaded APKs and answers storage questions. getDownloadDir tries the
 * first mounted volume, then the second, then an app-private directory, and appends CMLauncher and
 * the given subfolder. On Ice Cream Sandwich and later, volume paths and states come from
 * StorageManager methods called through ReflectUtils. On older releases, both volume lookups
 * return the primary external storage path. A static UUID can be generated and read back as a
 * string.
 */
package com.telbenex.base.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {

    private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";
    private static final String APK_FILE_NAME = "launcher.apk";
    /**
     * Stays null until generateUuid runs, and each later call replaces it.
     */
    private static UUID uuid = null;

    public static File getDownloadDir(Context context, String dir) {
        // A null context yields null rather than throwing, since every fallback below needs the
        // context.
        if (context == null) {
            return null;
        }

        File downloadDir = null;
        String basePath = getExternalVolumePath(context);
        if (TextUtils.isEmpty(basePath)) {
            basePath = getStoragePath(context);
        }

        if (TextUtils.isEmpty(basePath)) {
            // storage card is not allow
            basePath = context.getDir(dir, Context.MODE_PRIVATE).getAbsolutePath();
        }

        if (!TextUtils.isEmpty(basePath)) {
            String dirPath = basePath + "/CMLauncher/" + dir;
            downloadDir = new File(dirPath);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            // The result of mkdirs is ignored, so existence is checked again. Null means the
            // directory could not be created.
            if (!downloadDir.exists()) {
                downloadDir = null;
            }
        }

        return downloadDir;
    }

    public static String getUuid() {
        if (uuid != null) {
            return uuid.toString();
        }
        return null;
    }

    /**
     * get second external storage path
     */
    public static String getStoragePath(Context context) {
        String basePath = null;

        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String[] mountedVolume = (String[]) ReflectUtils.invokeMethod(
                    "getVolumePaths", context.getSystemService(Context.STORAGE_SERVICE),
                    String[].class, null, null);
            // Uses index 1, the second volume path, only when at least two paths exist and that
            // volume reports mounted.
            if (mountedVolume != null && mountedVolume.length >= 2
                    && isStorageMounted(context, mountedVolume[1])) {
                basePath = mountedVolume[1];
            }
        } else {
            basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return basePath;
    }

    public static String getApkFileName() {
        return APK_FILE_NAME;
    }

    /*
     * Check if the external storage has been mounted
     */
    public static boolean isStorageMounted(final Context context, final String path) {
        // A null path is never treated as mounted.
        if (path == null) {
            return false;
        }
        boolean isMounted = false;
        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            isMounted = false;
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String state = null;
            try {
                state = (String) ReflectUtils.invokeMethod("getVolumeState",
                        sm, String.class, new Class[]{String.class}, new Object[]{path});
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the reflective lookup counts as not mounted.
                return isMounted;
            }
            // A null state compares unequal, so an unknown state also reads as not mounted.
            isMounted = Environment.MEDIA_MOUNTED.equals(state);
        } else {
            // Older releases ignore path and check only the primary external storage state.
            isMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }

        return isMounted;
    }

    public static String getExternalVolumePath(final Context context) {
        String path = null;
        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String[] mountedVolume = (String[]) ReflectUtils.invokeMethod(
                    "getVolumePaths", context.getSystemService(Context.STORAGE_SERVICE),
                    String[].class, null, null);
            // Unlike getStoragePath, this takes index 0, the first volume path, when it reports
            // mounted.
            if (mountedVolume != null && mountedVolume.length >= 1
                    && isStorageMounted(context, mountedVolume[0])) {
                path = mountedVolume[0];
            }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return path;
    }

    public static void generateUuid() {
        uuid = UUID.randomUUID();
    }

    public static boolean hasDownloadedApk(final Context context, final String dir) {
        File downloadDir = StorageUtils.getDownloadDir(context, dir);

        // If getDownloadDir returned null, the File(File, String) constructor treats the name as
        // relative, so the check looks for launcher.apk in the process working directory.
        File apkFile = new File(downloadDir, StorageUtils.getApkFileName());
        return apkFile.exists();
    }

    public static String getDownloadDirName() {
        return DOWNLOAD_DIR_NAME;
    }

    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
