/*
 * Defines saving, deleting and loading of serialized objects by file name in a Context's storage.
 */
package com.briratro.presentation.mobile.android.sprite.filesystem;

import android.content.Context;

public interface IFileAccessor {
    void createFile(Context context, String fileName, Object object);
    void deleteFile(Context context, String fileName);
    Object readObject(Context context, String fileName);
}
