package com.briratro.presentation.mobile.android.sprite.filesystem;

import java.io.File;

/**
 * Keeps the app's own database files readable and writable by the app alone.
 */
public class FilePermission {

    public static void changeFilePermission(File file) {
        if (file != null && file.exists()) {
            file.setReadable(false, false);
            file.setWritable(false, false);
            file.setReadable(true, true);
            file.setWritable(true, true);
        }
    }
}
