/*
 * Stores, deletes and loads Java-serialized objects as private files in app storage. A single
 * lazily created instance is used. Failures never propagate: each is reported to
 * AppUIShareData.trackError under an event name for the operation. Writes and deletes are
 * synchronized on the instance, while reads are not.
 */
package com.briratro.presentation.mobile.android.sprite.filesystem;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileAccessor implements IFileAccessor {
    private final AppUIShareData appUiShareData;

    private static final String EVENT_CREATE_FILE_ERROR = "FileAccessor_createFile_error";
    private static final String EVENT_DELETE_FILE_ERROR = "FileAccessor_deleteFile_error";
    private static final String EVENT_READ_FILE_ERROR = "FileAccessor_readFile_error";

    private static FileAccessor instance = null;

    private FileAccessor(AppUIShareData appUiShareData) {
        this.appUiShareData = appUiShareData;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized FileAccessor Instance() {
        if (instance == null) {
            instance = new FileAccessor(AppUIShareData.getInstance());
        }
        return instance;
    }

    @Override
    public synchronized void createFile(Context context, String fileName, Object object) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream outputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file of the same name rather than appending to
            // it.
            fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // The ObjectOutputStream wraps a buffered stream, so the bytes may only reach the file
            // when the stream is flushed or closed in the finally block.
            outputStream = new ObjectOutputStream(bufferedOutputStream);
            outputStream.writeObject(object);
            outputStream.reset();
        } catch (IOException | OutOfMemoryError e) {
            appUiShareData.trackError(EVENT_CREATE_FILE_ERROR, e.getMessage());
        } finally {
            // Closing the outermost stream also closes the buffered and file streams beneath it.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    appUiShareData.trackError(EVENT_CREATE_FILE_ERROR, e.getMessage());
                }
            }
        }
    }

    @Override
    public synchronized void deleteFile(Context context, String fileName) {
        try {
            context.deleteFile(fileName);
        } catch (Exception e) {
            appUiShareData.trackError(EVENT_DELETE_FILE_ERROR, e.getMessage());
        }
    }

    @Override
    public Object readObject(Context context, String fileName) {
        // Stays null if the file is missing, is empty or corrupt, or holds a class that cannot be
        // loaded. So a null result can mean failure or a stored null.
        Object object = null;
        ObjectInputStream inputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = context.openFileInput(fileName);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            inputStream = new ObjectInputStream(bufferedInputStream);
            object = inputStream.readObject();
        } catch (Exception e) {
            appUiShareData.trackError(EVENT_READ_FILE_ERROR, e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    // ObjectInputStream wrap FileInputStream, no need close it.
                } catch (Exception e) {
                    appUiShareData.trackError(EVENT_READ_FILE_ERROR, e.getMessage());
                }
            } else if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    appUiShareData.trackError(EVENT_READ_FILE_ERROR, e.getMessage());
                }
            }
        }
        return object;
    }
}
