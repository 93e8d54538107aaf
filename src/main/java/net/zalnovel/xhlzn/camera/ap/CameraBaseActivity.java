/*
 * Provides the AP camera screens with a reusable progress dialog, toasts, a GPS check that can
 * send the user to location settings, and an error alert. Subclasses call these helpers from their
 * own lifecycle methods and SDK callbacks. The click listener and lifecycle overrides here add no
 * behaviour of their own.
 */
package net.zalnovel.xhlzn.camera.ap;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.camera.Constants;

public class CameraBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created on demand by showProgressDialog and set back to null after dismissal, so each show
     * that follows a dismissal builds a new dialog.
     */
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 打开等待弹窗
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * 关闭等待弹窗
     */
    public void dismissProgressDialog() {
        // Nothing is dismissed while the activity is finishing, so the dialog and its reference
        // stay as they are.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 检测GPS定位功能是否开启
     * 返回true表示开启
     */
    protected boolean checkGPSContacts() {
        // Returns the current GPS state without waiting for the user, and a missing location
        // service counts as off. When GPS is off, a non-cancelable dialog offers to finish the
        // activity or open location settings, whose result returns under Constants.GPS_SETTING_ID.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = false;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if (!gps) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_title);
            builder.setMessage("当前应用需要打开定位功能。请点击设置-定位服务-打开定位功能。");
            builder.setCancelable(false);
            builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    builder.create().dismiss();
                    CameraBaseActivity.this.finish();
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    builder.create().dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, Constants.GPS_SETTING_ID);
                }
            });
            // On a finishing or destroyed activity the dialog is skipped, so a check made during
            // teardown shows nothing.
            if (!isFinishing() && !isDestroyed()) {
                builder.show();
            }
        }
        return gps;
    }

    /**
     * 错误弹窗
     */
    public void showErrorDialog(String info){
        // Shows a single confirm button; its listener does nothing, so the alert only closes.
        new AlertView(getString(R.string.tishi), info, getString(R.string.queding), null, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {

            }
        }).setCancelable(true).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
