package net.zalnovel.xhlzn.camera;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import net.zalnovel.xhlzn.R;

/**
 * Base activity with shared UI helpers. It offers a progress dialog that is created lazily and
 * reused, AlertView error dialogs (one of them finishes the activity when pressed), toast
 * overloads for text and resource ids, and a GPS check that prompts the user to open location
 * settings. onClick is empty so that subclasses can override it.
 */
public class CameraBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The dialog is created on first use and reused until dismissed; touching outside it does not
     * cancel it.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Dismisses only a showing dialog while the activity is not finishing. The field is then
        // nulled, so the next show creates a new dialog.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    /**
     * Any button press in this dialog finishes the activity.
     */
    public void showErrorDialogAndFinsh(String msg) {
        new AlertView(getString(R.string.tishi), msg, getString(R.string.queding), null, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        }).setCancelable(true).show();
    }
    /**
     * The same alert, but pressing a button only closes it.
     */
    public void showErrorDialog(String msg) {
        new AlertView(getString(R.string.tishi), msg, getString(R.string.queding), null, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }

    public void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is passed to Toast as a string resource id.
     */
    public void showToast(int string){
        Toast.makeText(this,string,Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns whether the GPS provider is enabled, and false when there is no LocationManager.
     * When GPS is off, it shows a dialog that cannot be dismissed by back or outside touch, then
     * returns false without waiting for the user. Cancel finishes the activity; the settings
     * button opens location settings with request code 1001.
     */
    protected boolean checkGPSContacts() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsConntected = false;
        if (lm != null) {
            isGpsConntected = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if (!isGpsConntected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_title);
            builder.setMessage("当前应用需要打开定位功能。请点击设置-定位服务-打开定位功能。");
            builder.setCancelable(false);
            builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                    finish();
                }
            });

            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1000 + 1);
                }
            });

            // The dialog is shown only while the activity is still alive, since showing it on a
            // finishing or destroyed activity's window would fail.
            if (!isFinishing() && !isDestroyed()) {
                builder.show();
            }
        }
        return isGpsConntected;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
