package com.welbelor.jdxs.module.image.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image cropper's path helper (a third-party cropper not served by any
 * registry). getPath gives a file path for a picked image: the path of a file URI, the media
 * store's file path of a content URI, or else a copy of the content in the cache directory.
 */
public class ImageCropUtil {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            }
        } catch (RuntimeException e) {
            // Providers that don't know the column fall through to the copy below.
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File copy = new File(dir, "image" + System.currentTimeMillis() + "."
                + (extension == null ? "jpg" : extension));
        try (OutputStream out = new FileOutputStream(copy)) {
            out.write(readAll(resolver.openInputStream(uri)));
        } catch (IOException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }

    static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No stream");
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int count;
            while ((count = input.read(chunk)) != -1) {
                bytes.write(chunk, 0, count);
            }
            return bytes.toByteArray();
        }
    }
}
