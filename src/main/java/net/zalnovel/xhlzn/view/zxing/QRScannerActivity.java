/*
 * Runs a camera preview on a SurfaceView and decodes preview frames one at a time looking for a QR
 * code, then acts on its text. The camera opens only when the surface exists and the camera
 * permission is granted, from whichever of surfaceCreated, onResume or the permission result sees
 * both, and closes on pause or when the surface goes. Each frame is requested with a one-shot
 * callback, decoded on a single background thread, and back on the UI thread either the next frame
 * is requested or the text is handled, so only one frame is in flight at a time. Network lookups
 * likewise request the next frame when they end, unless the activity moves on.
 */
package net.zalnovel.xhlzn.view.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.bean.ButLockInfoBean;
import net.zalnovel.xhlzn.databinding.ActivityQrscannerBinding;
import net.zalnovel.xhlzn.dealerpro.BugLockActivity;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * QR scanner over the camera preview. Started without "page_type" (camera and doorbell flows) it
 * returns the text under "data" with result code 102. Dealers start it with "page_type": 1 books
 * each scanned device into stock and keeps scanning; any other value looks the lock up for a
 * buyout and opens BugLockActivity with it.
 */
public class QRScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Result code for a scanned text, which the callers check. */
    public static final int RESULT_SCANNED = 102;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;

    private ActivityQrscannerBinding binding;
    /**
     * A single thread, so frames decode one after another and mReader, which keeps state between
     * calls, is used from this thread only.
     */
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private final QRCodeReader mReader = new QRCodeReader();
    private Camera mCamera;
    private boolean mHasSurface;
    /**
     * Asks once per activity instance; without it a denial would re-prompt on every resume,
     * including the resume that follows the permission dialog itself.
     */
    private boolean mAskedCamera;
    private boolean mDealer;
    private int mPageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrscannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Dealer mode depends on the extra being present, not its value, so "page_type" 0 still
        // counts as dealer and leads to the buyout lookup.
        mDealer = getIntent().hasExtra("page_type");
        mPageType = getIntent().getIntExtra("page_type", 0);
        binding.previewView.getHolder().addCallback(this);
    }

    private boolean cameraGranted() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean granted = cameraGranted();
        // The label stays visible while the permission is missing.
        binding.tvScanPermisson.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (!granted) {
            if (!mAskedCamera) {
                mAskedCamera = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else if (mHasSurface) {
            // Reopens the camera after a pause when the surface survived, since surfaceCreated
            // will not fire again then.
            openCamera(binding.previewView.getHolder());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live permission rather than grantResults, which is empty when the request is
        // cancelled.
        if (requestCode == REQUEST_CAMERA && cameraGranted()) {
            binding.tvScanPermisson.setVisibility(View.GONE);
            if (mHasSurface) {
                openCamera(binding.previewView.getHolder());
            }
        }
    }

    @Override
    protected void onPause() {
        // Releases the camera before pausing; onResume opens it again.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mDecoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Recorded so onResume and the permission result know whether there is a preview target
        // yet.
        mHasSurface = true;
        if (cameraGranted()) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Stops a second open when more than one of the open paths runs while the camera is
        // already open.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            // Camera.open() gives null on a device with no back-facing camera.
            if (mCamera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; the frame bytes handed to
            // onPreviewFrame keep the sensor orientation.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            // Continuous focus is set only when the device lists it, since setParameters rejects
            // unsupported values.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            binding.viewfinderView.drawViewfinder();
            // Starts the frame loop; each later frame is requested only after the previous one is
            // handled.
            requestFrame();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            closeCamera();
            // Any failure to open shows the permission label as the message.
            binding.tvScanPermisson.setVisibility(View.VISIBLE);
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping so no frame is delivered for a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void requestFrame() {
        if (mCamera != null) {
            // Delivers one frame and then clears itself, which is how the decode loop paces
            // itself; it does nothing once the camera is closed.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is read on the UI thread while the camera is open, so the decode thread never
        // touches the camera.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text == null) {
                            // No code in this frame: ask for the next one to keep scanning.
                            requestFrame();
                        } else {
                            onScanned(text);
                        }
                    }
                });
            }
        });
    }

    /** The text of a QR code in the NV21 frame, or null. A QR code reads in any orientation. */
    private String decode(byte[] data, int width, int height) {
        try {
            // Uses the whole frame, not the viewfinder square; the first width*height bytes of
            // NV21 are the luminance plane this source reads.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // Reset in finally so the reader starts clean for the next frame whether decoding
            // succeeded or failed.
            mReader.reset();
        }
    }

    private void onScanned(String text) {
        if (!mDealer) {
            Intent intent = new Intent();
            intent.putExtra("data", text);
            setResult(RESULT_SCANNED, intent);
            finish();
        } else if (mPageType == 1) {
            stockIn(text);
        } else {
            lookUpForBuyout(text);
        }
    }

    private void stockIn(String code) {
        MyProgressDialog.show(this, "正在处理...");
        // No frame is requested while the request runs; both the success and error handlers
        // request the next frame, so scanning resumes after each booking.
        MainApplication.api.ScanIn(MainApplication.mParame.ScanIn(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    // err 0 shows success; any other value shows the server's data as the message.
                    Common.toast(this, bean.getErr() == 0 ? "入库成功" : "" + bean.getData());
                    requestFrame();
                }, e -> {
                    MyProgressDialog.close();
                    Common.toast(this, "没有网络");
                    requestFrame();
                });
    }

    private void lookUpForBuyout(String code) {
        MyProgressDialog.show(this, "正在处理...");
        MainApplication.api.ScanGetLockMessage(MainApplication.mParame.ScanGetLockMessage(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MyProgressDialog.close();
                    Gson gson = new Gson();
                    // The reply is converted back to JSON and parsed as ButLockInfoBean to get its
                    // typed fields.
                    ButLockInfoBean bean = gson.fromJson(gson.toJson(o), ButLockInfoBean.class);
                    if (bean.getErr() == 0 && bean.getData() != null) {
                        Intent intent = new Intent(this, BugLockActivity.class);
                        intent.putExtra("data", bean.getData());
                        startActivity(intent);
                        // Finishing after starting BugLockActivity means going back skips the
                        // scanner.
                        finish();
                    } else {
                        Common.toast(this, "未找到该设备");
                        // An error code or empty data counts as not found, and scanning continues.
                        requestFrame();
                    }
                }, e -> {
                    MyProgressDialog.close();
                    Common.toast(this, "没有网络");
                    // Network failures also resume scanning, so the same code can be scanned
                    // again.
                    requestFrame();
                });
    }
}
