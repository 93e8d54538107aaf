/*
 * Copies a finished video file into the shared Movies collection so gallery apps can list it.
 * Android 10 and later insert a MediaStore row with a relative path and stream into the returned
 * URI. Older releases write into the public Movies directory and then ask the media scanner to
 * index the new file. Both paths stream through the private copy helper, and the failures the
 * method checks for are raised as IOException.
 */
package net.zalnovel.xhlzn.tools;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadUtils {

    /**
     * 把下载好的视频复制到系统相册的Movies目录
     */
    public static void saveVideoToMediaStore(Context context, File file) throws IOException {
        String name = file.getName();
        // Example: clip.MP4 yields MP4, which is lowercased to mp4 for the lookup; when no
        // extension or MIME type is found, video/mp4 is used.
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (mime == null) {
            mime = "video/mp4";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, mime);
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI means the row was not created, so there is nothing to write into.
            if (uri == null) {
                throw new IOException("insert into MediaStore failed");
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("open " + uri + " failed");
                }
                copy(file, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            // mkdirs only runs when the directory is missing, so a false result there means it
            // could not be created.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("mkdirs " + dir + " failed");
            }
            File target = new File(dir, name);
            // A file of the same name already in Movies is overwritten.
            try (OutputStream out = new FileOutputStream(target)) {
                copy(file, out);
            }
            // The scan registers the copied file with its known MIME type; the null callback means
            // the result is not awaited.
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mime}, null);
        }
    }

    private static void copy(File file, OutputStream out) throws IOException {
        // The helper closes only the input stream; the caller's try-with-resources closes the
        // output.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                // Only the n bytes actually read are written, so a short last chunk is not padded
                // with stale buffer contents.
                out.write(buf, 0, n);
            }
        }
    }
}
