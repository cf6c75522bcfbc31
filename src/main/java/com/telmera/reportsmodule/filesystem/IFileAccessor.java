package com.telmera.reportsmodule.filesystem;

import android.content.Context;

/**
 * Interface for the file accessor.
 */
public interface IFileAccessor {

    /**
     * Create a file with the provided context, name and object.
     *
     * @param context Context object.
     * @param name    String name of the file.
     * @param data    Object data object.
     */
    void createFile(Context context, String name, Object data);

    /**
     * Delete provided file.
     *
     * @param context Context object.
     * @param name    String name of the file.
     */
    void deleteFile(Context context, String name);

    /**
     * Read and return object from file.
     *
     * @param context Context object.
     * @param name    String name of the file.
     * @return Object object we read from the file.
     */
    Object readObject(Context context, String name);
}
