/*
 * Loads a saved Entity from a file in the app's private storage through PrsEntity.
 */
package com.briratro.presentation.mobile.android.sprite.deprecated;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.io.FileInputStream;

@Deprecated
public class XMLFileAccessor {
    
    private static final String EVENT_READ_ENTITY_ERROR      = "XMLFileAccessor_readEntityFromFile_error";

    /**
     * Synchronized on the class, so concurrent reads run one at a time. Try-with-resources closes
     * the stream. Any failure, such as a missing file or malformed XML, is reported through
     * trackError with the exception message and yields null.
     */
    public static synchronized Entity readEntityFromFile(final Context context, final String file) {
        Entity result = null;
        try (FileInputStream inputStream = context.openFileInput(file)) {
            PrsEntity parser = new PrsEntity();
            result = parser.parse(inputStream);
        } catch (Exception e) {
            AppUIShareData.getInstance().trackError(EVENT_READ_ENTITY_ERROR, e.getMessage());
        }
        return result;
    }
}
