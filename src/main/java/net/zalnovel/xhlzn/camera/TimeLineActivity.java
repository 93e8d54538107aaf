/*
 * A title-less screen that plays a device's recording timeline and saves chosen spans as local
 * video. onCreate reads deviceId and isYun from the intent and starts HMTimeLineView with a mode
 * value picked by isYun. It also hooks the view's download callbacks to downLoad and asks the
 * backend for the device name to show. downLoad writes into a recordVideo folder on external
 * storage through the ZJViewerSdk record instance for the same deviceId, showing progress in
 * MyProgressDialog. The stream pauses and resumes with the activity lifecycle and is torn down in
 * onDestroy.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView;
import com.google.gson.Gson;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeLineActivity extends CameraBaseActivity{
	private final static String TAG = TimeLineActivity.class.getName();

	private HMTimeLineView hmTimeLineView;
    private String deviceId;
    private boolean isYun;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before the content view is set, so it runs ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Keeps the screen on while the timeline plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.timeline_main);

        hmTimeLineView = (HMTimeLineView) findViewById(R.id.hmTimeLineView);

        deviceId = getIntent().getStringExtra("deviceId");
        isYun = getIntent().getBooleanExtra("isYun", false);
        // isYun defaults to false, so an intent without it starts the timeline with 1002.
        if (isYun) {
            hmTimeLineView.startTimeLine(deviceId,1003);
        }else {
            hmTimeLineView.startTimeLine(deviceId,1002);
        }
        hmTimeLineView.setDownloadVideoCallback(new HMTimeLineView.DownloadVideoCallback() {
            @Override
            public void onDownloadByTime(String timeStr) {
                LogCat.aaa("loginByThirdParty  开始时间"+timeStr);

                String startTime = timeStr;
                // The view's time string is read in this pattern, and the end time is written in
                // the same pattern.
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = format.parse(startTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A single-time download covers 30 seconds from the chosen time. Example: 23:59:45
                // gives 00:00:15 on the next day, because the date rolls over with the added
                // milliseconds.
                date.setTime(date.getTime()+30*1000);
                String endTime = format.format(date);
                System.out.println("loginByThirdParty  结束时间："+endTime);
                downLoad(startTime,endTime);
            }

            @Override
            public void onDownloadByRange(String startTime, String endTime) {
                downLoad(startTime,endTime);
            }

            @Override
            public void onPurchaseCloud(String reason) {
            }
        });

        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    MyProgressDialog.close();

                    LogCat.aaa("getDeviceInfo::"+new Gson().toJson(result));
                    // Only a reply with err 0 sets the name; errors from the request are ignored.
                    if (result.getErr()==0){
                        hmTimeLineView.setDeviceName(result.getData().getDev_name());
                    }
                }, throwable -> {
                });
    }

    private void downLoad(String startTime,String endTime) {
        MyProgressDialog.show(this,"正在下载...");
        NumberFormat numberFormat;
        final String videoPath;
        // Without mounted external storage no download starts, and the dialog is just closed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardFileDir = new File(Environment.getExternalStorageDirectory(), "recordVideo");
            if (!sdcardFileDir.exists()) {
                sdcardFileDir.mkdirs();
            }
            videoPath = sdcardFileDir.getAbsolutePath();
            numberFormat = NumberFormat.getInstance();
            // Progress is shown as a whole percent. Example: i 37 of i1 120 is 30.83, shown as
            // 31%.
            numberFormat.setMaximumFractionDigits(0);
            ZJViewerSdk.getInstance().newRecordInstance(deviceId).downloadLocalRecord(startTime, endTime, videoPath, new IDownloadProgressCallback() {
                @Override
                public void onDownloadProgress(int i, int i1) {
                    MyProgressDialog.setMessage("正在下载..."+numberFormat.format((float) i / (float) i1 * 100) + "%");
                    LogCat.aaa("loginByThirdParty  onDownloadProgress i="+i+" i1="+i1);
                    // The download counts as done when i equals i1; a media scan broadcast is then
                    // sent for the folder and a toast reports success.
                    if (i==i1) {
                        MyProgressDialog.close();
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(videoPath));
                        scannerIntent.setData(uri);
                        sendBroadcast(scannerIntent);
                        showToast("已成功下载录像到本地相册中！");
                    }
                }
                @Override
                public void onError(int i) {
                    // An error closes the dialog and only logs the code, so the user sees no
                    // message.
                    MyProgressDialog.close();
                    LogCat.aaa("loginByThirdParty  onDownloadProgress onError"+i);
                }
            });
        } else {
            MyProgressDialog.close();
        }
    }

    public void stopPlay(View v) {
        hmTimeLineView.stopStream();
    }
    public void continuePlay(View view) {
        hmTimeLineView.continueStream();
    }

	@Override
	public void onResume() {
		super.onResume();
        hmTimeLineView.continueStream();
	}

	/**
	 * The stream is stopped here and continued in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
        hmTimeLineView.stopStream();
	}

	@Override
	public void onStart() {
        super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        // The stream is stopped before destroy releases the view.
        hmTimeLineView.stopStream();
        hmTimeLineView.destroy();
	}
}
