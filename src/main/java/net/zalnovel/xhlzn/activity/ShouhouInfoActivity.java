/*
 * Shows one after-sales service record, loaded by the id passed in the intent, and lets the user
 * act on it. getShouHouInfo fetches the record into myshouhouInfo and then applies a chain of
 * visibility rules driven by status, fees, pay status and repair_way. Cancelling, confirming,
 * toggling door service and finishing a payment each call it again afterwards, so the screen
 * follows the server state. Payment starts from a bottom sheet: the Alipay result comes back
 * through mHandler, the WeChat result through an EventBus TagEvent. Address changes and the photo,
 * album and crop steps all return through onActivityResult, told apart by request code.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.PayResult;
import net.zalnovel.xhlzn.bean.PicSelectBean;
import net.zalnovel.xhlzn.bean.ShouHouInfoBean;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myGridView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouhouInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_shouhou_info_device_type)
    TextView tvShouhouAddDeviceType;
    @BindView(R.id.tv_shouhou_info_device_name)
    TextView tvShouhouAddDeviceName;
    @BindView(R.id.tv_shouhou_info_active_time)
    TextView tvShouhouAddActiveTime;
    @BindView(R.id.tv_shouhou_info_out_date)
    TextView tvShouhouAddOutDate;
    @BindView(R.id.tv_shouhou_info_sn)
    TextView tvShouhouAddSn;
    @BindView(R.id.tv_shouhou_info_service_no)
    TextView tvShouhouInfoServiceNo;
    @BindView(R.id.tv_shouhou_info_status)
    TextView tvShouhouInfoStatus;
    @BindView(R.id.tv_shouhou_info_hitch_type)
    TextView tvShouhouInfoHitchType;
    @BindView(R.id.tv_shouhou_info_hitch_content)
    TextView tvShouhouInfoHitchContent;
    @BindView(R.id.tv_shouhou_info_repair_name)
    TextView tvShouhouInfoRepairName;
    @BindView(R.id.tv_shouhou_info_repair_phone)
    TextView tvShouhouInfoRepairPhone;
    @BindView(R.id.tv_shouhou_info_repair_money)
    TextView tvShouhouInfoRepairMoney;
    @BindView(R.id.tv_shouhou_info_people_name)
    TextView tvShouhouAddPeopleName;
    @BindView(R.id.tv_shouhou_info_people_phone)
    TextView tvShouhouAddPeoplePhone;
    @BindView(R.id.tv_shouhou_info_people_address)
    TextView tvShouhouAddPeopleAddress;
    @BindView(R.id.tv_shouhou_info_post_code)
    TextView tvShouhouInfoPostType;
    @BindView(R.id.tv_shouhou_info_post_no)
    TextView tvShouhouInfoPostNo;
    @BindView(R.id.tv_shouhou_info_post_old)
    TextView tvShouhouInfoPostOld;
    @BindView(R.id.tv_shouhou_info_cancel)
    TextView tvShouhouInfoCancel;
    @BindView(R.id.tv_shouhou_info_confirm)
    TextView tvShouhouInfoConfirm;
    @BindView(R.id.tv_shouhou_info_protocol)
    ImageView tvShouhouInfoProtocol;
    @BindView(R.id.tv_shouhou_info_replace_fee)
    TextView tvShouhouInfoReplaceFee;
    @BindView(R.id.tv_shouhou_info_service_money)
    TextView tvShouhouInfoServiceMoney;
    @BindView(R.id.tv_shouhou_info_repair_way)
    TextView tv_shouhou_info_repair_way;

    @BindView(R.id.tv_shouhou_address_bg)
    LinearLayout tvShouhouAddressBg;
    @BindView(R.id.tv_shouhou_info_hitch_bg)
    LinearLayout tvShouhouInfoHitchBg;
    @BindView(R.id.tv_shouhou_info_repair_bg)
    LinearLayout tvShouhouInfoRepairBg;
    @BindView(R.id.tv_shouhou_info_post_bg)
    LinearLayout tvShouhouInfoPostBg;
    @BindView(R.id.tv_shouhou_info_post_old_bg)
    LinearLayout tvShouhouInfoPostOldBg;
    @BindView(R.id.info_pic_bg)
    LinearLayout infoPicBg;
    @BindView(R.id.info_gridview_pics)
    myGridView gridviewPics;
    @BindView(R.id.tv_shouhou_info_repair_money_bg)
    LinearLayout tvShouhouInfoRepairMoneyBg;
    @BindView(R.id.tv_shouhou_info_confirm_bg)
    LinearLayout tvShouhouInfoConfirmBg;
    @BindView(R.id.tv_shouhou_info_cancel_bg)
    LinearLayout tvShouhouInfoCancelBg;
    @BindView(R.id.tv_shouhou_info_button_bg)
    LinearLayout tvShouhouInfoButtonBg;
    @BindView(R.id.tv_shouhou_info_switch)
    SwitchButton tvShouhouInfoSwitch;

    @BindView(R.id.tv_shouhou_info_repair_fee_bg)
    LinearLayout tvShouhouInfoRepairFeeBg;
    @BindView(R.id.tv_shouhou_info_repair_service_bg)
    LinearLayout tvShouhouInfoRepairServiceBg;
    @BindView(R.id.tv_shouhou_info_replace_fee_bg)
    LinearLayout tvShouhouInfoReplaceFeeBg;
    @BindView(R.id.tv_shouhou_info_pay_bg)
    LinearLayout tvShouhouInfoPayBg;
    @BindView(R.id.tv_shouhou_info_replace_title)
    TextView tv_shouhou_info_replace_title;
    @BindView(R.id.tv_shouhou_info_tishi)
    LinearLayout tv_shouhou_info_tishi;
    @BindView(R.id.tv_shouhou_info_tishi_content)
    TextView tv_shouhou_info_tishi_content;

    /**
     * Holds the id and URL of each picture uploaded by UpPic; the grid itself is built from
     * info_pics, not from this list.
     */
    List<PicSelectBean> pics = new ArrayList<>();
    /**
     * Created and registered in initView; starWxPay sends its PayReq through this instance.
     */
    IWXAPI msgApi;   //微信支付
    String phone_dizhi;
    int top_type = -1;

    String sn = "";
    int address_id = 0;
    int service_id = 0;
    int dev_id = 0;

    /**
     * Holds the server's is_up_door_service flag after each load, and the value to request (1 or
     * 0) while the switch is being changed.
     */
    int upToDoorServices;
    /**
     * Taken from change_for_new_price on each load; above zero it shows the replacement fee row,
     * which repair_way 3 relabels as a deposit.
     */
    double replace_fee;
    /**
     * Gate for the switch listener: while false, the next checked change is ignored and only sets
     * it back to true, so code-driven setChecked calls send no request.
     */
    boolean click = true;

    /**
     * Picture URLs of the loaded record; cleared and refilled on each load so repeated reloads do
     * not stack duplicates.
     */
    List<String> info_pics = new ArrayList<>();
    /**
     * Copied from the record on each load; 0 hides the confirm, post-old and protocol views, and 3
     * picks the extended-warranty agreement in protocol_info.
     */
    int repair_way = 0;
    /**
     * Stays null until the first load with err == 0; addressList checks for this before opening
     * the address picker.
     */
    ShouHouInfoBean.Data myshouhouInfo = null;

    /**
     * Shared by every grid cell's Glide request; it only logs failures.
     */
    RequestListener mRequestListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            LogCat.logInfo("mRequestListener=" + e.toString());
            // Returning false in both callbacks leaves Glide's normal handling in place, so the
            // target still gets its result or error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

            return false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhou_info;
    }

    @Override
    public void initView() {
        // Starts disarmed, so the first checked change, including one caused by loading the
        // record, sends nothing.
        click = false;
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_repair_information));
        getTitleBack().setOnClickListener(this);
        // Defaults to 0 when the caller passes no "id"; every request on this screen sends this
        // value as a string.
        service_id = getIntent().getIntExtra("id", 0);
        // The fault-type request and the record request run in parallel; nothing here orders their
        // replies.
        getHitchTypeData();
        getmylockList();
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The app id must be registered with the WeChat SDK before starWxPay can hand a PayReq to
        // the WeChat app.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        LogCat.logInfo("address=" + APPConfig.custom_mailed_old_address);
        // Needed for onTagEvent to receive WeChat pay results; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        tvShouhouInfoSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Checking the switch asks the server for door service at once, while unchecking
                // asks for confirmation first through change_up_door_service_status.
                if (click) {
                    if (isChecked) {
                        upToDoorServices = 1;
                        cancelUpToDoorServices();
                    } else {
                        change_up_door_service_status(getString(R.string.tv_cancel_door_service_hint));
                    }
                } else {
                    click = true;
                }
            }
        });
    }

    /**
     * Confirmation before turning door service off. The first button sends upToDoorServices 0. The
     * second puts the switch back on, with click cleared first so the revert sends no request.
     */
    private void change_up_door_service_status(String msg) {
        new AlertView(getString(R.string.tishi), msg, null,
                new String[]{getString(R.string.queding), getString(R.string.quxiao)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the first entry of the button array, the queding string.
                if (position == 0) {
                    upToDoorServices = 0;
                    cancelUpToDoorServices();
                } else {
                    // Must come before setChecked; otherwise the listener would see an armed flag
                    // and send a new request to enable the service.
                    click = false;
                    tvShouhouInfoSwitch.setChecked(true);
                }
            }
        }).setCancelable(false).show();
    }


    @Override
    public void onClick(View view) {
        // Only the title back view is routed here; every other view uses the @OnClick methods
        // below.
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }


    @OnClick(R.id.tv_shouhou_address_bg)
    public void addressList() {
        // The address can only be changed once the record has loaded and while its status is not 4
        // or 5, the values getStatus shows as tv_completed and tv_closed.
        if (myshouhouInfo != null && myshouhouInfo.getCustom_service_status() != 4 && myshouhouInfo.getCustom_service_status() != 5) {
            Intent intent = new Intent();
            intent.setClass(this, DiZhiManagerActivity.class);
            intent.putExtra("from", "select");
            // Request code 101 is matched in onActivityResult, which reads the chosen address from
            // the "obj" extra.
            startActivityForResult(intent, 101);
        }
    }

    @OnClick(R.id.tv_shouhou_info_post_no)
    public void queryKD() {
        Intent intent = new Intent();
        // Passes the express number, code and company of the loaded record to the tracking screen.
        intent.putExtra("express_no", myshouhouInfo.getExpress_no());
        intent.putExtra("express_code", myshouhouInfo.getExpress_code());
        intent.putExtra("express_company", myshouhouInfo.getExpress_company());
        intent.setClass(this, QueryKDActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_shouhou_info_pay_bg)
    public void pay() {

        showPaySelectView();
    }

    @OnClick(R.id.tv_shouhou_info_cancel_bg)
    public void cancel() {
        cancelShouHou();
    }

    @OnClick(R.id.tv_shouhou_info_confirm_bg)
    public void confirm() {
        confirmShouHou();
    }

    @OnClick(R.id.tv_shouhou_info_post_old_bg)
    public void post_old() {
        Intent intent = new Intent();
        intent.setClass(this, PostOldActivity.class);
        // PostOldActivity gets only the service id; this screen picks up any change on the next
        // reload.
        intent.putExtra("service_id", service_id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_shouhou_info_protocol)
    public void protocol_info() {
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        // repair_way 3 opens the extended-warranty agreement; every other value, including unknown
        // ones, opens the repair protocol.
        if (repair_way == 3) {
            intent.putExtra("url", APPConfig.in_prolonged_keeps_agreement);
        } else {
            intent.putExtra("url", APPConfig.repair_protocol_url);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Asks for confirmation first; only the first button sends the cancel request.
     */
    private void cancelShouHou() {
        new AlertView(getString(R.string.tishi), getString(R.string.tv_cancel_after_sales_hint), null,
                new String[]{getString(R.string.queding), getString(R.string.quxiao)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    MainApplication
                            .api
                            .cancelShouHou(MainApplication.mParame.cancelShouHou("" + service_id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(data -> {
                                LogCat.logInfo("cancelShouHou::" + new Gson().toJson(data));
                                // Shows the server's message whatever its err value, then reloads
                                // so the status and buttons match the new state.
                                showErrorDialog(data.getData());
                                getShouHouInfo();
                            }, throwable -> {
                                // A failed cancel request is only logged; the user sees no message
                                // and the record is not reloaded.
                                LogCat.logInfo("throwable" + throwable.getMessage());
                            });

                } else {
                    LogCat.logInfo("position=" + position);
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * No confirmation step here, unlike cancel. The server message is shown and the record
     * reloaded, and a failed request shows the no-network toast.
     */
    private void confirmShouHou() {
        MainApplication.
                api
                .confirmShouHou(MainApplication.mParame.confirmShouHou("" + service_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("confirmShouHou::" + new Gson().toJson(data));
                    showErrorDialog(data.getData());
                    getShouHouInfo();
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Sends the current upToDoorServices value, 1 to turn door service on or 0 to turn it off,
     * then reloads the record so the switch and price row match the server.
     */
    private void cancelUpToDoorServices() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.
                api
                .cancelUpToDoorServices(MainApplication.mParame.cancelUpToDoorServices("" + service_id, "" + upToDoorServices))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("cancelUpToDoorServices::" + new Gson().toJson(data));
                    MyProgressDialog.close();
                    toast(data.getData());
                    getShouHouInfo();
                }, throwable -> {
                    // On failure only the progress dialog closes, so the switch keeps the position
                    // the user gave it until the next reload.
                    MyProgressDialog.close();
                });
    }

    /**
     * Fills the consignee fields from the picked address before the server answers, then asks the
     * server to save the new address id for this service.
     */
    private void changeAddress(ShouHuoDiZhiBean.Data.Rows address_info) {
        tvShouhouAddPeopleName.setText(address_info.getName());
        tvShouhouAddPeoplePhone.setText(address_info.getPhone());
        // City and street are joined with no separator, the same text the picker's row supplies.
        tvShouhouAddPeopleAddress.setText(address_info.getCity() + address_info.getAddress());
        address_id = address_info.getId();
        MainApplication
                .api
                .EditShouHouAddress(MainApplication.mParame.EditMyShouHouAddress("" + service_id, "" + address_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("changeAddress::" + mJson.toJson(data));
                    // err 0 means the server saved the new address.
                    if (data.getErr() == 0) {
                        toast(getString(R.string.tv_change_address_success));
                    } else {
                        // On a server-side error the message is shown but the locally filled
                        // fields are left as they are.
                        showErrorDialog(data.getData() + "");
                    }
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    // After a network error the record is reloaded, which puts back the consignee
                    // fields the server still holds.
                    getShouHouInfo();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.logInfo("activityresult" + requestCode + resultCode);
        // The address result is handled first. Request code 101 then still enters the RESULT_OK
        // block below, but matches none of the picture codes there.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            changeAddress((ShouHuoDiZhiBean.Data.Rows) data.getSerializableExtra("obj"));
        }


        if (resultCode == Activity.RESULT_OK) {
            // Without mounted external storage no picture result is processed, because the cropped
            // file and the saved copy both live there.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i("TestFile",
                        "SD card is not avaiable/writeable right now.");
                return;
            }
            if (requestCode == REQUEST_CODE_photo) {
                if (imageUri != null) {
                    // The camera case crops the picture already written to imageUri, so that field
                    // must have been set before the camera was opened.
                    startPhotoZoom(imageUri);
                }
            }
            if (requestCode == REQUEST_CODE_aldum) {
                if (data != null) {
                    // An album picture is read from its own Uri, but the crop output needs a file
                    // to write to, so imageUri gets a fresh timestamped file before startPhotoZoom
                    // runs.
                    imageUri = Uri.fromFile(getImageStoragePath(this));
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == REQUEST_CODE_crop) {
                if (imageUri != null) {
                    // The crop tool has written its result to imageUri, so the bitmap is read from
                    // that file rather than from the intent.
                    Bitmap bmp = decodeUriAsBitmap(imageUri);// 解析返回的图片成bitmap
                    ImageCunChu(bmp);
                } else {
                    LogCat.logInfo("imageUri == null");
                }
            }
        }
    }

    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream on every path. An IOException returns null, and
        // BitmapFactory also returns null for data it cannot decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Requests a square 1:1 crop scaled to 700x700. Because return-data is false, the result is
     * written to imageUri (EXTRA_OUTPUT) instead of coming back in the intent. imageUri must
     * therefore be set before this call. The answer arrives as REQUEST_CODE_crop.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);//黑边
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CODE_crop);
    }

    /**
     * Saves the cropped bitmap under external storage in ImageCode, turns landscape images
     * upright, and uploads the saved file; a null bitmap shows a toast instead.
     */
    private void ImageCunChu(Bitmap bmp) {
        if (bmp != null) {
            FileOutputStream fos = null;
            try {
                DateFormat df = new DateFormat();
                // The name comes from local time to the second, so two saves within the same
                // second share one file name.
                String fileTime = df.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + ".png";
                new File(Environment.getExternalStorageDirectory() + "/ImageCode/").mkdirs();
                fileName = Environment.getExternalStorageDirectory() + "/ImageCode/" + fileTime;
                fos = new FileOutputStream(fileName);

                // Only images wider than tall are rotated. For example, an 800x600 bitmap turned
                // 90 degrees becomes 600x800, while a 700x700 crop is left as it is.
                if (bmp.getWidth() > bmp.getHeight()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    // 创建新的图片
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                }
                // Quality 100 is the highest JPEG quality the compress call accepts.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e1) {
                // If the file cannot be created the bitmap is freed and the upload is skipped; the
                // finally block still runs, but fos is null in that case.
                e1.printStackTrace();
                bmp.recycle();
                toast(getString(R.string.tv_upload_failed));
                return;
            } finally {
                if (fos != null) {
                    try {
                        // Flushing and closing before UpPic makes sure the whole image is on disk
                        // when the upload reads the file.
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Frees the bitmap once it is written; UpPic reads only the file path.
            bmp.recycle();
            LogCat.logInfo("fileName" + fileName);
            UpPic(fileName);
        } else {
            toast(getString(R.string.meiyouwangluo));
        }

    }

    private void UpPic(String path) {
        File file = new File(path);
        // The whole file is sent as one multipart part under the form field name "file", carrying
        // the file name on disk.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        MyProgressDialog.show(this, getString(R.string.tv_uploading));
        MainApplication
                .api
                .UpLoadSuggestPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("上传图片返回::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    if (data.getErr() != 0) {
                        toast(data.getData() + "");
                    } else {
                        // A non-zero err shows the server's message. On success the returned id
                        // and URL are recorded and the grid is rebuilt.
                        pics.add(new PicSelectBean(data.getData().getId(), data.getData().getFile_url()));
                        // The new adapter is built over info_pics, the record's picture list.
                        gridviewPics.setAdapter(new PickPicAdapter(info_pics));
                    }
                }, throwable -> {
                    toast(getString(R.string.tv_upload_failed));
                    MyProgressDialog.close();
                });
    }

    /**
     * Returns a timestamped file in the app's own external Pictures folder, or null when external
     * storage is not mounted.
     */
    private File getImageStoragePath(Context context) {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            DateFormat df = new DateFormat();
            String fileTime = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".png";
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileTime);
        }
        return file;
    }

    /**
     * Fetches the fault-type list. The reply is only logged; nothing on this screen stores it.
     */
    private void getHitchTypeData() {
        MainApplication
                .api
                .getHitchTypeData(MainApplication.mParame.getHitchTyps())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("故障类型分类::" + new Gson().toJson(data));
                    // Reads the first element of the list to log it.
                    LogCat.logInfo("hyb::" + data.getData().get(0).getGoods_name());
                }, throwable -> {
                    // Also closes the progress dialog that getmylockList opened, since both
                    // requests start together.
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }


    /**
     * Opens the progress dialog before the first load; getShouHouInfo closes it when its request
     * succeeds or fails.
     */
    private void getmylockList() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        getShouHouInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the record for service_id and rebuilds the whole screen from it. Many rows are shown
     * by one rule and hidden by a later one, so the order of these checks decides the final
     * layout. A non-zero err changes nothing but closes the dialog.
     */
    private void getShouHouInfo() {
        LogCat.logInfo("service_id=" + service_id);
        MainApplication
                .api
                .getShouHouInfo(MainApplication.mParame.getMyShouHouInfo("" + service_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    MyProgressDialog.close();
                    LogCat.logInfo("getShouHouInfo::" + new Gson().toJson(data));
                    if (data.getErr() == 0) {
                        // The record and the two values that other methods reuse, the replacement
                        // fee and the door-service flag, are refreshed together.
                        myshouhouInfo = data.getData();
                        replace_fee = myshouhouInfo.getChange_for_new_price();
                        upToDoorServices = myshouhouInfo.getIs_up_door_service();
                        // When the flag is 0, click is armed after setChecked(false), so the next
                        // change the user makes sends a request.
                        if (myshouhouInfo.getIs_up_door_service() == 1) {
                            tvShouhouInfoSwitch.setChecked(true);
                        } else {
                            tvShouhouInfoSwitch.setChecked(false);
                            click = true;
                        }
                        //订单编号
                        tvShouhouInfoServiceNo.setText(getString(R.string.tv_sales_order) + myshouhouInfo.getCustom_service_no());
                        //售后状态
                        tvShouhouInfoStatus.setText(getStatus(myshouhouInfo.getCustom_service_status()) + "");
                        //设备类型
                        tvShouhouAddDeviceType.setText(myshouhouInfo.getDev_type_name());
                        //设备名称
                        tvShouhouAddDeviceName.setText(myshouhouInfo.getDev_name());
                        //激活时间
                        tvShouhouAddActiveTime.setText(TimeUtils.getYMDTime(myshouhouInfo.getActivated_time()));
                        //SN
                        tvShouhouAddSn.setText(myshouhouInfo.getSn());
                        //过期状态
                        if (myshouhouInfo.getIs_have_prolonged_keeps() == 0) {
                            tvShouhouAddOutDate.setText(getString(R.string.tv_has_expired));
                        } else {
                            tvShouhouAddOutDate.setText(getString(R.string.tv_has_not_expired));
                        }
                        //故障类型
                        tvShouhouInfoHitchType.setText(myshouhouInfo.getHitch_name());
                        //故障描述
                        tvShouhouInfoHitchContent.setText(myshouhouInfo.getHitch_describe());
                        //维修点信息
                        if ("".equals(myshouhouInfo.getRepair_people())) {
                            tvShouhouInfoRepairBg.setVisibility(View.GONE);
                        } else {
                            tvShouhouInfoRepairName.setText(myshouhouInfo.getRepair_people());
                            tvShouhouInfoRepairPhone.setText(myshouhouInfo.getRepair_phone());
                        }
                        // The consignee fields are rewritten from the server on every load,
                        // replacing any values changeAddress filled in locally.
                        tvShouhouAddPeopleAddress.setText(myshouhouInfo.getConsignee_address());
                        tvShouhouAddPeopleName.setText(myshouhouInfo.getConsignee());
                        tvShouhouAddPeoplePhone.setText(myshouhouInfo.getConsignee_phone());
                        // An empty express number hides the whole shipping row; otherwise the
                        // number and the company fill its two text views.
                        if ("".equals(myshouhouInfo.getExpress_no())) {
                            tvShouhouInfoPostBg.setVisibility(View.GONE);
                        } else {
                            tvShouhouInfoPostType.setText(myshouhouInfo.getExpress_no());
                            tvShouhouInfoPostNo.setText(myshouhouInfo.getExpress_company());
                        }
                        if ("".equals(myshouhouInfo.getHitch_describe())) {
                            tvShouhouInfoHitchBg.setVisibility(View.GONE);
                        }
                        tvShouhouInfoRepairMoney.setText(myshouhouInfo.getOrder_fee() + getString(R.string.tv_yuan));
                        // No pictures hides the picture area; otherwise info_pics is cleared and
                        // refilled before the grid adapter is rebuilt.
                        if (myshouhouInfo.getPic_urls().size() == 0) {
                            infoPicBg.setVisibility(View.GONE);
                        } else {
                            info_pics.clear();
                            info_pics.addAll(myshouhouInfo.getPic_urls());
                            gridviewPics.setAdapter(new PickPicAdapter(info_pics));
                        }

                        // With no customer-mailed express number, the post-old row and the button
                        // bar are shown; later rules may still hide them.
                        if ("".equals(myshouhouInfo.getCustomer_mailed_express_no())) {
                            tvShouhouInfoPostOldBg.setVisibility(View.VISIBLE);
                            tvShouhouInfoButtonBg.setVisibility(View.VISIBLE);
                        }

                        // The repair fee row is shown only for a positive order_fee, and the check
                        // at the next pay-row step reads this visibility.
                        if (myshouhouInfo.getOrder_fee() > 0) {
                            tvShouhouInfoRepairFeeBg.setVisibility(View.VISIBLE);
                        } else {
                            tvShouhouInfoRepairFeeBg.setVisibility(View.GONE);
                        }

                        // The door-service price appears only when the service is on and has a
                        // positive price; otherwise the row is hidden and its text cleared.
                        if (myshouhouInfo.getIs_up_door_service() == 1 && myshouhouInfo.getUp_door_service_price() > 0) {
                            tvShouhouInfoServiceMoney.setText(myshouhouInfo.getUp_door_service_price() + getString(R.string.tv_yuan));
                            tvShouhouInfoRepairServiceBg.setVisibility(View.VISIBLE);
                        } else {
                            tvShouhouInfoRepairServiceBg.setVisibility(View.GONE);
                            tvShouhouInfoServiceMoney.setText("");
                        }
                        if (replace_fee > 0) {
                            tvShouhouInfoReplaceFeeBg.setVisibility(View.VISIBLE);
                            tvShouhouInfoReplaceFee.setText(replace_fee + getString(R.string.tv_yuan));
                        } else {
                            tvShouhouInfoReplaceFeeBg.setVisibility(View.GONE);
                        }

                        // A visible fee row also shows the money row, the button bar and the pay
                        // row.
                        if (tvShouhouInfoRepairFeeBg.getVisibility() == View.VISIBLE) {
                            tvShouhouInfoRepairMoneyBg.setVisibility(View.VISIBLE);
                            tvShouhouInfoButtonBg.setVisibility(View.VISIBLE);
                            tvShouhouInfoPayBg.setVisibility(View.VISIBLE);
                        } else {
                            tvShouhouInfoPayBg.setVisibility(View.GONE);
                        }

                        // This check overrides the pay row set just above. For example, with
                        // pay_status 1 and order_fee 50 the row was shown at the previous step and
                        // is hidden here, so it stays visible only while unpaid with a positive
                        // fee.
                        if (myshouhouInfo.getPay_status() == 0 && myshouhouInfo.getOrder_fee() > 0) {
                            tvShouhouInfoPayBg.setVisibility(View.VISIBLE);
                        } else {
                            tvShouhouInfoPayBg.setVisibility(View.GONE);
                        }

                        // The confirm-receipt button appears once the item is marked sent to the
                        // user and receipt is not yet confirmed.
                        if (myshouhouInfo.getIs_send_to_user() == 1 && myshouhouInfo.getConfirm_receipt_status() == 0) {
                            tvShouhouInfoConfirmBg.setVisibility(View.VISIBLE);
                            tvShouhouInfoButtonBg.setVisibility(View.VISIBLE);
                        } else {
                            tvShouhouInfoConfirmBg.setVisibility(View.GONE);
                        }

                        // Statuses 4 and 5 hide the whole button bar, whatever the earlier rules
                        // made visible.
                        if (myshouhouInfo.getCustom_service_status() == 4 || myshouhouInfo.getCustom_service_status() == 5) {
                            tvShouhouInfoButtonBg.setVisibility(View.GONE);
                        }
                        // Once paid, or at status 3 or above, the door-service choice is locked by
                        // hiding the switch; the price row stays only if the service was taken.
                        if (myshouhouInfo.getPay_status() == 1 || myshouhouInfo.getCustom_service_status() >= 3) {
                            tvShouhouInfoSwitch.setVisibility(View.GONE);
                            if (myshouhouInfo.getIs_up_door_service() == 0) {
                                tvShouhouInfoRepairServiceBg.setVisibility(View.GONE);
                            }
                        }

                        // repair_way is stored before the rules below use it, and protocol_info
                        // reads the same field later.
                        repair_way = myshouhouInfo.getRepair_way();
                        tv_shouhou_info_repair_way.setText(getRepairWay(myshouhouInfo.getRepair_way()));
                        MyProgressDialog.close();
                        // repair_way 0 hides confirm, post-old and protocol; 1 hides only
                        // post-old.
                        if (repair_way == 0) {
                            tvShouhouInfoConfirmBg.setVisibility(View.GONE);
                            tvShouhouInfoPostOldBg.setVisibility(View.GONE);
                            tvShouhouInfoProtocol.setVisibility(View.GONE);
                        }
                        if (repair_way == 1) {
                            tvShouhouInfoPostOldBg.setVisibility(View.GONE);
                        }
                        // Way 3 relabels the replacement fee as a deposit; way 2 shows the tip
                        // with the change_for_new_price_deposits amount in full-width parentheses.
                        if (repair_way == 3) {
                            tv_shouhou_info_tishi.setVisibility(View.VISIBLE);
                            tv_shouhou_info_replace_title.setText(getString(R.string.tv_deposit));
                        } else {
                            tv_shouhou_info_replace_title.setText(getString(R.string.tv_replacement_fee));
                        }
                        if (repair_way == 2) {
                            tv_shouhou_info_tishi.setVisibility(View.VISIBLE);
                            tv_shouhou_info_tishi_content.setText("（" + getString(R.string.tv_old_change_cash) + myshouhouInfo.getChange_for_new_price_deposits() + getString(R.string.tv_yuan) + "）");
                        }
                    }
                    // Closing again here covers the err != 0 case, where the close inside the
                    // branch above was not reached.
                    MyProgressDialog.close();
                }, throwable -> {
                    MyProgressDialog.close();
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Maps statuses 1 to 5 to their display strings; any other value, 0 included, shows
     * tv_error_state.
     */
    private String getStatus(int t) {
        if (t == 1) {
            return getString(R.string.tv_obligation);
        } else if (t == 2) {
            return getString(R.string.tv_processing);
        } else if (t == 3) {
            return getString(R.string.tv_pending);
        } else if (t == 4) {
            return getString(R.string.tv_completed);
        } else if (t == 5) {
            return getString(R.string.tv_closed);
        } else {
            return getString(R.string.tv_error_state);
        }
    }

    /**
     * Maps repair_way 0 to 3 to their display strings; any other value shows tv_error_state.
     */
    private String getRepairWay(int t) {
        if (t == 1) {
            return getString(R.string.tv_replace_new);
        } else if (t == 2) {
            return getString(R.string.tv_replace_new2);
        } else if (t == 3) {
            return getString(R.string.tv_replace_new3);
        } else if (t == 0) {
            return getString(R.string.tv_online_processing);
        } else {
            return getString(R.string.tv_error_state);
        }
    }

    /**
     * The bottom sheet offers two payment rows, and each one starts getPayData with its type code
     * and dismisses the sheet.
     */
    public void showPaySelectView() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.payview);
        LinearLayout ll_alipay = (LinearLayout) dialog.findViewById(R.id.ll_alipay);
        LinearLayout ll_wexpay = (LinearLayout) dialog.findViewById(R.id.ll_wexpay);
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "1" is the Alipay path in getPayData; "2" (and any value other than "1") is
                // WeChat.
                getPayData("1");
                dialog.dismiss();
            }
        });
        ll_wexpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPayData("2");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Gets WeChat pay results on the main thread. Success reloads the record; failure is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case WX_PAY_FAILED_RESULT:
                LogCat.logInfo("WX_PAY_FAILED_RESULT");
                break;
            case WX_PAY_SUCCESS_RESULT:
                getShouHouInfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no TagEvent reaches an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Asks the server to sign a payment for this service and hands the result to the SDK matching
     * type. The reply is turned back into JSON so err and data can be read whatever bean type the
     * API returned.
     */
    public void getPayData(String type) {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication
                .api
                .getShouHouPayData(MainApplication.mParame.getMyShouHouPayData("" + service_id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("sendCode::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    try {
                        JSONObject json = new JSONObject(mJson.toJson(data));
                        // A non-zero err shows data as a message and no SDK is started.
                        if (json.getInt("err") != 0) {
                            showErrorDialog(json.getString("data"));
                        } else {
                            if (type.equals("1")) {
                                // For Alipay the signed order string sits at data.sign.
                                starALiPay(json.getJSONObject("data").getString("sign"));
                            } else {
                                // For WeChat the same JSON is parsed again into WXPayDataBean,
                                // because the sign there is an object and not a string.
                                WXPayDataBean wxdata = mJson.fromJson(mJson.toJson(data), WXPayDataBean.class);
                                starWxPay(wxdata.getData().getSign());
                            }
                        }
                    } catch (JSONException e) {
                        // A missing key or wrong type in the reply is only printed; the dialog is
                        // already closed and no payment starts.
                        e.printStackTrace();
                    }
                }, throwable -> {
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    MyProgressDialog.close();
                });
    }

    /**
     * The message code that links the Alipay worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the thread that builds the activity, the main thread, so payment results are
     * handled where toasts and view updates are allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.logInfo("resultStatus==" + resultStatus);
                    LogCat.logInfo("resultInfo==" + resultInfo);
                    LogCat.logInfo("getMemo==" + payResult.getMemo());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ShouhouInfoActivity.this, getString(R.string.tv_payment_success), Toast.LENGTH_SHORT).show();
                        getShouHouInfo();
                        // Only a successful payment sets RESULT_OK for the screen that opened this
                        // one; both branches reload the record.
                        setResult(Activity.RESULT_OK);
                    } else {
                        getShouHouInfo();
                        Toast.makeText(ShouhouInfoActivity.this, getString(R.string.tv_payment_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and sends its result to
     * mHandler instead of touching views.
     */
    public void starALiPay(String order_info) {
        final String orderInfo = order_info;   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShouhouInfoActivity.this);
                // The second argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Copies each signed field from the server into a PayReq and sends it through msgApi. The
     * result comes back as a TagEvent handled in onTagEvent, not as a return value.
     */
    public void starWxPay(WXPayDataBean.Data.Sign s) {
        PayReq req = new PayReq();
        req.appId = s.getAppid();
        req.partnerId = s.getMch_id();
        req.prepayId = s.getPrepayid();
        // packageValue is filled from the sign's getSw field.
        req.packageValue = s.getSw();
        req.nonceStr = s.getNonce_str();
        req.timeStamp = s.getTimestamp();
        req.sign = s.getSign();
        msgApi.sendReq(req);
    }


    private String fileName = "";
    /**
     * Request codes that onActivityResult tells apart: 1 camera, 2 album and 3 crop. They must
     * differ from each other and from the address code 101.
     */
    private final int REQUEST_CODE_photo = 1;
    Uri imageUri;
    private final int REQUEST_CODE_aldum = 2;
    private final int OPEN_CANMER = 8;
    private final int REQUEST_CODE_crop = 3;

    /**
     * Grid adapter over picture URLs. Each URL becomes a cell that loads with Glide and opens
     * ImageZoomActivity on tap.
     */
    public class PickPicAdapter extends BaseAdapter {
        List<String> temp_list = new ArrayList<>();

        public PickPicAdapter(List<String> data_soure2) {
            // Keeps the caller's list itself, so clearing info_pics changes what this adapter
            // reports.
            this.temp_list = data_soure2;
        }

        @Override
        public int getCount() {
            // With four URLs the count is four; with any other size one more cell is added. For
            // example, two URLs give three cells.
            if (temp_list.size() == 4) {
                return temp_list.size();
            } else {
                return temp_list.size() + 1;
            }
        }

        @Override
        public Object getItem(int position) {
            // Always returns null; getView reads the list directly by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses the recycled view and its ViewHolder to avoid inflating and looking up the
            // child views again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LinearLayout.inflate(ShouhouInfoActivity.this.getApplicationContext(), R.layout.item_pic_select, null);
                holder.iv_delete = convertView.findViewById(R.id.delete);
                holder.iv_pic = convertView.findViewById(R.id.image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The extra cell at index size has both its picture and delete icon hidden.
            if ((position == temp_list.size())) {
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_pic.setVisibility(View.GONE);
            } else {
                // INVISIBLE hides the delete icon but keeps its space, so every filled cell keeps
                // the same layout.
                holder.iv_delete.setVisibility(View.INVISIBLE);
                LogCat.logInfo("getShouHouInfo:" + temp_list.get(position));
                // The stored value gets an "http:" prefix, the same one the zoom screen receives.
                Glide.with(ShouhouInfoActivity.this).load("http:" + temp_list.get(position)).addListener(mRequestListener).into(holder.iv_pic);
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShouhouInfoActivity.this.getApplication(), ImageZoomActivity.class);
                        intent.putExtra("url", "http:" + temp_list.get(position));
                        startActivity(intent);
                        // Replaces the default transition with the zoom-in animation and no exit
                        // animation.
                        overridePendingTransition(R.anim.zoomin, 0);
                    }
                });
            }
            return convertView;
        }

        public class ViewHolder {
            ImageView iv_delete;
            CustomRoundAngleImageView iv_pic;
        }
    }
}
