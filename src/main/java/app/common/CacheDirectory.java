/*
 * Works out the cache directory path once and keeps it in a static field; each computed result
 * ends with a path separator.
 */
package app.common;

import android.os.Build;
import android.os.Environment;

import com.mitano.employee.App;

import java.io.File;

public class CacheDirectory {

    public static String cacheDir;

    public static String getCacheDir() {
        if (cacheDir == null) {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "employeeapp");
            // From API 24 the app's external cache directory is used and the shared-storage folder
            // built above is never created.
            if (Build.VERSION.SDK_INT >= 24) {
                file = App.instance.getExternalCacheDir();
                cacheDir = file.getAbsolutePath() + File.separator;
            } else {
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Otherwise falls back to internal files, then external cache, when a choice is
                // not both readable and writable.
                if (!file.canWrite() || !file.canRead()) {
                    file = App.instance.getFilesDir();
                    if (!file.canWrite() || !file.canRead()) {
                        file = App.instance.getExternalCacheDir();
                    }
                }
                cacheDir = file.getAbsolutePath() + File.separator;
            }
        }
        return cacheDir;
    }
}
