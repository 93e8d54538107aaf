/*
 * Runs an Alipay SDK authorization on a background thread and reports the outcome to a Handler
 * that the caller supplies. login starts a new thread, which calls AuthTask.authV2 with the given
 * auth string and wraps the returned map in AuthResult. The thread then sends the handler one
 * Message: MESSAGE_SUCCESS with the auth code when resultStatus is 9000 and result_code is 200,
 * otherwise MESSAGE_FAIL with the raw result.
 */
package net.zalnovel.xhlzn.tools.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

public class AliPayUtils {
    /**
     * These are the Message.what values the handler receives; they are read on the worker thread
     * at the moment each message is built.
     */
    public static int MESSAGE_SUCCESS=100;
    public static int MESSAGE_FAIL=101;
    public static void login(final Activity activity, final Handler handler, final String authInfo){
        // Null or empty auth info returns at once, so no thread starts and the handler never gets
        // a message for this call.
        if (authInfo == null || authInfo.equals("")){
            return;
        }
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                AuthResult authResult = new AuthResult(result, true);
                //判断resultStatus 为9000 且 result_code
                // 为200则证明授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") &&
                        TextUtils.equals(authResult.getResultCode(), "200")) {
                    Message msg = new Message();
                    msg.what = MESSAGE_SUCCESS;
                    msg.obj = authResult.getAuthCode();
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = MESSAGE_FAIL;
                    msg.obj = authResult.getResult();
                    handler.sendMessage(msg);
                }
            }
        };

        // Each call to login starts its own thread, and the handler delivers the message on the
        // looper it was created for.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
