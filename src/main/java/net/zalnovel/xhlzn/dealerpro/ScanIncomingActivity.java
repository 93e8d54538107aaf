/*
 * Runs a camera preview on a SurfaceView and decodes one frame at a time for QR codes, posting
 * each new code to the stock scan API. The camera needs both a surface and camera permission, so
 * openCamera is tried from onResume, the permission result and surfaceCreated, and the camera is
 * closed in onPause and surfaceDestroyed. requestFrame and scanIn form a loop: a frame without a
 * new code asks for the next frame, a new code starts a request, and the request's callbacks ask
 * for the next frame; mBusy stops frame requests while a request runs.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 经销商扫码入库：相机扫到锁具二维码即填入 phone_et 并调用 stock/scan；
 * 扫不了时手动输入设备码，点标题栏右侧提交。入库后继续扫下一台。
 */
public class ScanIncomingActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.phone_et)
    EditText phoneEt;

    private static final int REQUEST_CAMERA = 1;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * True while a stock request is in flight; requestFrame does nothing then, and the callbacks
     * clear it before asking again.
     */
    private boolean mBusy;
    /**
     * Permission is requested at most once per activity instance; after a refusal, later resumes
     * do not ask again.
     */
    private boolean mAskedCamera;
    /**
     * The last scanned code sent, so a QR code held in view is not submitted again; only a
     * different code starts a new request.
     */
    private String mLastCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanincoming;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText("扫码入库");
        titleRight.setText("提交");
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again after the permission dialog closes, so the flag stops a refusal from
        // bringing the dialog back each time.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!mAskedCamera) {
                mAskedCamera = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission may be granted after the surface already exists, so the camera is opened here
        // too; openCamera still waits for the holder otherwise.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released whenever the screen pauses and reopened on resume.
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder first stops a later openCamera from binding to a destroyed surface.
        mHolder = null;
        closeCamera();
    }

    private void openCamera() {
        // Repeated calls are harmless: it returns if the camera is already open, if there is no
        // surface yet, or if permission is missing.
        if (mCamera != null || mHolder == null || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when there is none.
            mCamera = Camera.open();
            if (mCamera == null) return;
            // Rotates the displayed preview by 90 degrees for a portrait screen; the frames passed
            // to the decoder are not rotated.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            requestFrame();
        } catch (Exception e) {
            LogCat.aaa("打开相机失败:" + e);
            // On any failure, such as the camera being busy, whatever was opened is released so a
            // later call can try again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stopping, so no frame is delivered after
            // release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Asks for a single preview frame; the next one is requested only after this one is decoded,
     * so frames are handled one after another.
     */
    private void requestFrame() {
        if (mCamera == null || mBusy) return;
        mCamera.setOneShotPreviewCallback((data, camera) -> {
            // The preview size from the camera parameters tells the decoder the frame's width and
            // height.
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Decoding runs on a new background thread so the UI thread is not blocked.
            new Thread(() -> {
                String text = null;
                try {
                    // Reads the luminance plane of the whole frame with no crop; false means no
                    // horizontal mirroring.
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
                    // decode throws when no QR code is found, which leaves text null.
                    text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                } catch (Exception ignored) {
                }
                String result = text;
                // Back on the UI thread, where mLastCode, the text box and the next frame request
                // are handled.
                runOnUiThread(() -> {
                    // No code, or a repeat of the last one, asks for another frame; a new code
                    // stops the loop until scanIn's callback restarts it.
                    if (result == null || result.equals(mLastCode)) {
                        requestFrame();
                    } else {
                        mLastCode = result;
                        phoneEt.setText(result);
                        scanIn(result);
                    }
                });
            }).start();
        });
    }

    /**
     * 扫码入库 stock/scan，结束后继续扫描
     */
    private void scanIn(String code) {
        // Set before the request, so no frame is requested until a callback answers.
        mBusy = true;
        MyProgressDialog.show(this, "正在入库...");
        MainApplication.api.ScanIn(MainApplication.mParame.ScanIn(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    mBusy = false;
                    // On success shows a success message; otherwise the response's data is shown
                    // as the server's error text.
                    showErrorDialog(bean.getErr() == 0 ? "入库成功" : "" + bean.getData());
                    // Scanning resumes after either outcome; requestFrame does nothing if the
                    // camera was closed in the meantime.
                    requestFrame();
                }, e -> {
                    MyProgressDialog.close();
                    mBusy = false;
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    requestFrame();
                });
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void onViewClickedRight() {
        // Reads the same box that scanning fills, so a scanned code can be edited and sent again.
        String code = getString(phoneEt);
        if (TextUtils.isEmpty(code)) {
            toast("请输入设备码");
            return;
        }
        // Manual codes do not update mLastCode, so scanning the same code afterwards still submits
        // it.
        scanIn(code);
    }
}
