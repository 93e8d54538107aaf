/*
 * Two device actions called from UI code: opening the dialer with a number filled in, and
 * rendering the current window into a JPEG stored through MediaStore. The screenshot path always
 * ends with a short toast reporting success or failure.
 */
package net.zalnovel.xhlzn.tools;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.OutputStream;

import net.zalnovel.xhlzn.R;

public class PhoneUtils {

    //打开拨号界面
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and the user still places the call; the number is
        // appended to the tel: scheme exactly as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The new-task flag lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 截取当前界面保存到相册(Pictures)
     */
    public static void shotScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        boolean saved = false;
        // A window not yet laid out has zero size, which createBitmap rejects, so it is skipped
        // and the failure toast shows.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ContentValues values = new ContentValues();
            // Example display name: shot_1700000000000.jpg, using the current time in
            // milliseconds.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "shot_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The relative-path column is only set from Android 10, where it exists.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            try {
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                        // saved becomes true only when the stream opened and JPEG compression at
                        // quality 90 succeeded.
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The first string resource is shown on success and the second on failure.
        Toast.makeText(activity, saved ? R.string.tv_tupianyibaocun : R.string.tv_jietushibai, Toast.LENGTH_SHORT).show();
    }
}
