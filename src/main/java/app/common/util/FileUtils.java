package app.common.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the local file at path. A remote URL or a missing file is left alone.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
