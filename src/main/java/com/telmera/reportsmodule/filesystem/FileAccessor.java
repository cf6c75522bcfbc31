/*
 * Stores one Java-serialized object per file in the app's private storage and reads it back. Every
 * failure is swallowed: writes and deletes report nothing, and reads return null. createFile and
 * both deleteFile methods share the instance lock, so a write and a delete on the same accessor
 * cannot interleave.
 */
package com.telmera.reportsmodule.filesystem;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * File accessor helper class.
 */
public class FileAccessor implements IFileAccessor {

    @Override
    public synchronized void createFile(Context context, String fileName, Object data) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos;
        try {
            // MODE_PRIVATE replaces any existing file of this name. Each write therefore stores
            // only the latest object.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            bos = new BufferedOutputStream(fos);
            oos = new ObjectOutputStream(bos);
            // data must be Serializable. Otherwise the NotSerializableException is an IOException
            // and is dropped below, which can leave a partial file that later reads back as null.
            oos.writeObject(data);
            oos.reset();
        } catch (IOException e) {
            // write failures are ignored
        } catch (OutOfMemoryError e) {
            // write failures are ignored
        } finally {
            // Closing oos also flushes and closes bos and fos.
            if (oos != null) { // flush and close
                try {
                    oos.flush();
                    oos.close();
                } catch (IOException e) {
                }
            }
            // fos is closed separately for the case where the ObjectOutputStream constructor
            // failed while writing its header, leaving oos null.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public synchronized void deleteFile(Context context, String fileName) {
        try {
            // The boolean result is discarded, so deleting a file that does not exist is silently
            // a no-op.
            context.deleteFile(fileName);
        } catch (Exception e){
        }
    }

    /**
     * This overload is not part of IFileAccessor and takes any File path. A caller can reach it
     * only through a FileAccessor reference.
     */
    public synchronized void deleteFile(File file){
        try{
            file.delete();
        } catch (Exception e){
        }
    }

    @Override
    public Object readObject(Context context, String name) {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        Object result = null;
        try {
            fis = context.openFileInput(name);
            BufferedInputStream bis = new BufferedInputStream(fis);
            ois = new ObjectInputStream(bis);

            // A missing file, a class that cannot be resolved or corrupt data all end here and
            // return null. A stored null also returns null, so the caller cannot tell these cases
            // apart.
            result = ois.readObject();
        } catch (Exception e) {
            // read failures yield null
        } finally {
            if (ois != null) { // close
                try {
                    ois.close();
                } catch (Exception ex) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                }
            }
        }
        return result;
    }

}
