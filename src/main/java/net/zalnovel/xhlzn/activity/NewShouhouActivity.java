/*
 * Collects a repair request for one of the user's devices and submits it to the server. The form
 * state lives in fields shared by all handlers. The fault category grid sets top_type, and the
 * description watcher sets content_length. The device and address pickers return through
 * onActivityResult to fill sn and address_id, and the switch sets is_up_door_service. Each photo
 * is uploaded as soon as it is picked, so pics holds server ids. initView styles the picker and
 * starts loading the fault categories and the lock list; onViewClicked then validates the fields
 * in order and sends them as one request.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.HitchTypeTitleBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bean.PicSelectBean1;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.GlideEngine;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myGridView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only for the title back button, which initView wires to this
 * activity.
 */
public class NewShouhouActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Photos already uploaded, in the order they were added; each entry's id is what submit sends.
     * PickPicAdapter is handed this same list object, so removals through its delete buttons
     * change what is submitted.
     */
    List<PicSelectBean1> pics = new ArrayList<>();
    /**
     * Built by setSelectStyle in initView and read when the gallery is opened, so it has to be set
     * before the first photo pick.
     */
    private PictureSelectorStyle selectorStyle;
    @BindView(R.id.title_right)
    TextView titleRight;//售后说明
    @BindView(R.id.gridview)
    myGridView gridview;
    @BindView(R.id.gridview_pics)
    myGridView gridviewPics;
    @BindView(R.id.tv_shouhou_add_et_content)
    EditText tvShouhouAddEtContent;//问题描述
    @BindView(R.id.tv_shouhou_add_content_length)
    TextView tvShouhouAddContentLength;//问题描述长度
    @BindView(R.id.tv_sale_permisson)
    TextView tvSalePermisson;//无照片权限


    @BindView(R.id.tv_shouhou_add_switch)
    SwitchButton tvShouhouAddSwitch;

    @BindView(R.id.tv_shouhou_add_picsize)
    TextView tvShouhouAddPicsize;

    @BindView(R.id.tv_shouhou_bg)
    LinearLayout tvShouhouBg;
    @BindView(R.id.tv_shouhou_no_device_bg)
    LinearLayout tvShouhouNoDeviceBg;

    @BindView(R.id.tv_shouhou_no_address_bg)
    LinearLayout tvShouhouNoAddressBg;
    @BindView(R.id.tv_shouhou_address_bg)
    LinearLayout tvShouhouAddressBg;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * -1 means no category chosen yet. The grid adapter stores the chosen item's goods_type here,
     * and submit refuses to continue while the value is still -1.
     */
    int top_type = -1;//售后问题类型
    /**
     * Updated only by the description watcher; submit requires at least 5 characters.
     */
    int content_length = 0;//问题描述长度
    /**
     * Empty until changeDevice fills it from the device list result; submit treats an empty value
     * as no device chosen.
     */
    String sn = "";//产品sn
    /**
     * 0 means no address chosen; changeAddress stores the picked row's id here.
     */
    int address_id = 0;//地址id
    /**
     * Sent to the server as the string "1" or "0".
     */
    int is_up_door_service = 0;//是否上门维修，1是，0否

    @BindView(R.id.tv_shouhou_add_device_type)
    TextView tvShouhouAddDeviceType;//设备类型

    @BindView(R.id.tv_shouhou_add_device_name)
    TextView tvShouhouAddDeviceName;//设备名称

    @BindView(R.id.tv_shouhou_add_active_time)
    TextView tvShouhouAddActiveTime;//质保截至时间

    @BindView(R.id.tv_shouhou_add_sn)
    TextView tvShouhouAddSn;//产品sn

    @BindView(R.id.tv_shouhou_add_out_date)
    TextView tvShouhouAddOutDate;//产品是否过保


    @BindView(R.id.tv_shouhou_add_people_name)
    TextView tvShouhouAddPeopleName;//地址列表

    @BindView(R.id.tv_shouhou_add_people_phone)
    TextView tvShouhouAddPeoplePhone;//地址列表

    @BindView(R.id.tv_shouhou_add_people_address)
    TextView tvShouhouAddPeopleAddress;//地址列表

    @BindView(R.id.tv_shouhou_add_repair_way)
    TextView tvShouhouAddRepairWay;//上门维修

    /**
     * Request code for the device list. The address list uses 101, the camera 909 and the gallery
     * 188, and all of them are matched in onActivityResult.
     */
    final private int REQUEST_CODE_device = 3;


    /**
     * Both the empty placeholder and the filled device block open the device list and pass the
     * current sn, which is empty before the first choice. The pick comes back through
     * onActivityResult.
     */
    @OnClick({R.id.tv_shouhou_no_device_bg, R.id.tv_shouhou_bg})
    public void deviceList() {
        LogCat.logInfo("hyb  deviceList");
        Intent intent = new Intent(NewShouhouActivity.this, DeviceItemActivity.class);
        intent.putExtra("sn", sn);
        startActivityForResult(intent, REQUEST_CODE_device);
    }


    /**
     * Both address blocks open the address manager in select mode. The chosen row returns under
     * request code 101 as a serializable extra named obj.
     */
    @OnClick({R.id.tv_shouhou_no_address_bg, R.id.tv_shouhou_address_bg})
    public void addressList() {
        LogCat.logInfo("hyb  addressList");
        Intent intent = new Intent();
        intent.setClass(NewShouhouActivity.this, DiZhiManagerActivity.class);
        intent.putExtra("from", "select");
        startActivityForResult(intent, 101);
    }


    /**
     * Opens the repair terms page in the web view screen.
     */
    @OnClick(R.id.title_right)
    public void protocol() {
        Intent intent = new Intent();
        intent.setClass(NewShouhouActivity.this, WebViewActivity.class);
        intent.putExtra("url", APPConfig.repair_protocol_url);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newshouhou;
    }

    /**
     * Sets the picker style before any photo can be picked. Starts the fault category and lock
     * list loads without waiting for either. Gives the photo grid the still-empty pics list, so at
     * first it shows only the add cell.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_repair_information));
        getTitleBack().setOnClickListener(this);
        setSelectStyle();
        getHitchTypeData();
        getmylockList();
        PickPicAdapter adapter1 = new PickPicAdapter(pics);
        gridviewPics.setAdapter(adapter1);
        tvShouhouAddEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's full text; a 12-character description shows "12/100".
                content_length = tvShouhouAddEtContent.getText().toString().length();
                tvShouhouAddContentLength.setText(content_length + "/100");
            }
        });

        tvShouhouAddSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only the flag changes here; the value is read when the form is submitted.
                if (isChecked) {
                    is_up_door_service = 1;
                } else {
                    is_up_door_service = 0;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title back button reaches this listener.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    /**
     * Returns true only when the permission is currently granted to the given context.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The checks run in this order and stop at the first failure, each with its own message,
        // so the user sees one problem at a time.
        if (top_type == -1) {
            showErrorDialog(getString(R.string.tv_issue_type_hint));
            return;
        }
        if (content_length < 5) {
            showErrorDialog(getString(R.string.tv_issue_detail));
            return;
        }
        if ("".equals(sn)) {
            showErrorDialog(getString(R.string.tv_select_lock));
            return;
        }
        if (address_id == 0) {
            showErrorDialog(getString(R.string.tv_select_shipping_address));
            return;
        }
        // Joins the ids with commas: ids 12 and 15 give "12,15,", and cutting the trailing comma
        // leaves "12,15". With no photos the block is skipped and an empty string is sent.
        String fileIds = "";
        if (pics.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (PicSelectBean1 item : pics) {
                stringBuffer.append(item.getId() + ",");
            }
            fileIds = stringBuffer.toString();
            fileIds = fileIds.substring(0, fileIds.length() - 1);
        }
        // The dialog is closed in both the success handler and the error handler.
        MyProgressDialog.show(NewShouhouActivity.this, getString(R.string.tv_is_submitting));

        // The call runs on the io scheduler and the result is delivered on the main thread,
        // because both handlers touch views.
        MainApplication.api.addShouHouData(MainApplication.mParame.submitShouHou(top_type + "", fileIds,
                "1", address_id + "", sn, tvShouhouAddEtContent.getText().toString(), is_up_door_service + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("here");
                    LogCat.logInfo("addShouHouData::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    // err 0 means the request was created; the returned id opens its detail
                    // screen. finish() first removes this form from the back stack, and starting
                    // an activity later in the same callback still works.
                    if (data.getErr() == 0) {
                        toast(getString(R.string.tv_create_after_sales_success));
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(NewShouhouActivity.this, ShouhouInfoActivity.class);
                        intent.putExtra("id", data.getData().getId());
                        startActivity(intent);
                    } else {
                        // For any other err the server's message is shown and the form stays
                        // filled, so the user can submit again.
                        showErrorDialog(data.getData().getMsg() + "");
                    }

                }, errr -> {
                    MyProgressDialog.close();
                    // Any failure of the call itself shows the generic network message.
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });

    }

    /**
     * 弹出dialog，选择图片
     */
    public void OnClickCamera() {
        // This hint stays visible until a picked image comes back in onActivityResult, so
        // cancelling the picker leaves it shown.
        tvSalePermisson.setVisibility(View.VISIBLE);
        setSalePic();
    }

    /**
     * 选择图片
     */
    private void setSalePic() {

        // Action sheet with two entries: position 0 takes a photo and position 1 opens the
        // gallery. Any other position does nothing here.
        AlertView setSalePic = new AlertView(getString(R.string.tv_please_choose), null, getString(R.string.quxiao), null,
                new String[]{getString(R.string.tv_take_phone), getString(R.string.tv_choose_album)}, NewShouhouActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                LogCat.logInfo("position" + position);
                if (position == 0) {
                    // The camera result comes back under request code 909, without the custom
                    // style.
                    PictureSelector.create(NewShouhouActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResultActivity(909);
                } else if (position == 1) {
                    // The gallery allows one image and shows no camera tile, so each pick leads to
                    // exactly one upload; its result comes back under 188.
                    PictureSelector.create(NewShouhouActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .forResult(188);

                }

            }
        });
        setSalePic.show();

    }


    /**
     * 选择设备信息
     *
     * @param bundle
     */
    private void changeDevice(Bundle bundle) {
        // Swaps the empty placeholder for the filled device block.
        tvShouhouBg.setVisibility(View.VISIBLE);
        tvShouhouNoDeviceBg.setVisibility(View.GONE);
        tvShouhouAddDeviceType.setText(bundle.getString("type"));
        tvShouhouAddDeviceName.setText(bundle.getString("name"));
        tvShouhouAddActiveTime.setText(bundle.getString("active_time"));
        tvShouhouAddSn.setText(bundle.getString("sn"));
        sn = bundle.getString("sn");
        // A non-negative out_date counts as still in warranty: 0 or 30 shows not expired, and -1
        // shows expired. Bundle.getInt returns 0 for an absent key, so a missing value also shows
        // not expired.
        if (bundle.getInt("out_date") >= 0) {
            tvShouhouAddOutDate.setText(getString(R.string.tv_has_not_expired));
        } else {
            tvShouhouAddOutDate.setText(getString(R.string.tv_has_expired));
        }
    }


    /**
     * 选择地址信息
     *
     * @param obj
     */
    private void changeAddress(ShouHuoDiZhiBean.Data.Rows obj) {
        // Swaps the address placeholder for the filled block.
        tvShouhouNoAddressBg.setVisibility(View.GONE);
        tvShouhouAddressBg.setVisibility(View.VISIBLE);
        tvShouhouAddPeopleName.setText(obj.getName());
        tvShouhouAddPeoplePhone.setText(obj.getPhone());
        // City and street are joined with no separator.
        tvShouhouAddPeopleAddress.setText(obj.getCity() + obj.getAddress());
        // Setting a non-zero id clears the last submit check.
        address_id = obj.getId();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.logInfo("activityresult" + requestCode + resultCode);

        // The device list answers REQUEST_CODE_device with result code 3 rather than
        // RESULT_OK, so both values must match for the picked device to be applied.
        if (requestCode == REQUEST_CODE_device && resultCode == 3) {
            changeDevice(data.getExtras());
        }

        if (requestCode == 101 && resultCode == RESULT_OK) {
            changeAddress((ShouHuoDiZhiBean.Data.Rows) data.getSerializableExtra("obj"));
        }
        // Every RESULT_OK result reaches this check, the address result included, but only the
        // photo codes 188 and 909 go further. When external storage is not mounted, the method
        // logs and returns without uploading.
        if (resultCode == RESULT_OK) {
            if ( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if(requestCode==188 ||requestCode==909){
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Only the first selected item is used, which matches the single-image limit
                    // set on the gallery.
                    if (selectList!=null && selectList.size()>0 ) {
                        tvSalePermisson.setVisibility(View.GONE);
                        String path=selectList.get(0).getPath();
                        // A content URI is replaced by the real file path, because upPic opens the
                        // image as a java.io.File.
                        if(PictureMimeType.isContent(selectList.get(0).getPath())){
                            path=selectList.get(0).getRealPath();
                        }
                        upPic(path);
                    }
                }
            } else {
                Log.i("TestFile", "SD card is not avaiable/writeable right now.");
                return;
            }
        }
    }
    /**
     * 上传图片
     *
     * @param pic
     */
    private void upPic(String pic) {
        LogCat.logInfo("UpPic:fileName=" + pic);
        File file = new File(pic);
        LogCat.logInfo("UpPic:fileName=" + file.getName());
        // The whole file is sent as one multipart part named file, under the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Closed again by both the success handler and the error handler of the upload.
        MyProgressDialog.show(NewShouhouActivity.this, getString(R.string.tv_uploading));

        MainApplication.api.UpLoadSuggestPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("上传图片返回::" + mJson.toJson(data));
                    MyProgressDialog.close();
                    // A non-zero err shows the response data as text and adds nothing to pics.
                    if (data.getErr() != 0) {
                        toast(data.getData() + "");
                    } else {
                        // Stores the server id, the picked path and the absolute path. After a
                        // third upload the counter reads "(3/4)". A new adapter over the same list
                        // then redraws the grid.
                        pics.add(new PicSelectBean1(data.getData().getId(), pic, file.getAbsolutePath()));
                        tvShouhouAddPicsize.setText(getString(R.string.tv_upload_pictures) + "(" + pics.size() + "/4)");
                        PickPicAdapter adapter1 = new PickPicAdapter(pics);
                        gridviewPics.setAdapter(adapter1);
                    }
                }, err -> {
                    toast(getString(R.string.tv_upload_failed));
                    MyProgressDialog.close();
                    LogCat.logInfo("上传图片返回::" + err.getMessage());
                });
    }

    /**
     * Grid of uploaded photos followed by an add cell. It works on the activity's pics list itself
     * rather than on a copy.
     */
    public class PickPicAdapter extends BaseAdapter {

        List<PicSelectBean1> temp_list = new ArrayList<>();

        public class ViewHolder {
            CustomRoundAngleImageView iv_pic;
            ImageView iv_delete;
        }

        public PickPicAdapter(List<PicSelectBean1> list) {
            temp_list = list;
        }

        /**
         * With 2 photos this returns 3: positions 0 and 1 show photos and position 2 is the add
         * cell.
         */
        @Override
        public int getCount() {
            // 已满4张时不再显示添加按钮
            if (temp_list.size() == 4) {
                return temp_list.size();
            } else {
                return temp_list.size() + 1;
            }

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are recycled through the tag holder, so the image and listeners are set again
            // on every call to match the current position.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LinearLayout.inflate(
                        NewShouhouActivity.this.getApplicationContext(),
                        R.layout.item_pic_select, null);
                holder.iv_delete = convertView
                        .findViewById(R.id.delete);
                holder.iv_pic =convertView
                        .findViewById(R.id.image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The cell one past the last photo is the add cell. INVISIBLE hides its delete icon
            // but keeps the space it takes in the layout.
            if (position == temp_list.size()) {
                holder.iv_pic
                        .setImageResource(R.drawable.pick_picture_icn);
                holder.iv_delete.setVisibility(View.INVISIBLE);
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnClickCamera();
                    }
                });
            } else {
                Glide.with(NewShouhouActivity.this).load(temp_list.get(position).getUrl()).into(holder.iv_pic);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the photo from pics, which is also this adapter's list, then
                        // updates the counter and redraws. Going from 4 photos to 3 brings the add
                        // cell back, because getCount adds it again.
                        pics.remove(position);
                        tvShouhouAddPicsize.setText(getString(R.string.tv_upload_pictures) + "(" + pics.size() + "/4)");
                        notifyDataSetChanged();
                    }
                });
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!pics.get(position).equals("")) {
                            Intent intent = new Intent(
                                    getApplication(),
                                    ImageZoomActivity.class);
                            // Opens the zoom screen with the stored file name and plays the
                            // zoom-in animation.
                            intent.putExtra("url", pics.get(position).getFileName());
                            startActivity(intent);
                            overridePendingTransition(
                                    R.anim.zoomin, 0);
                        }
                    }
                });
            }

            return convertView;
        }
    }



    /**
     * 获取故障分类
     */
    private void getHitchTypeData() {
        // Loads the fault categories into the first grid. On failure it closes any open progress
        // dialog and shows the network message.
        MainApplication.api.getHitchTypeData(MainApplication.mParame.getHitchTyps())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.logInfo("故障类型分类::" + new Gson().toJson(data));
                    List<HitchTypeTitleBean.Data> list = data.getData();
                    // Logging only; the empty check keeps an empty list from throwing here.
                    if (!list.isEmpty()) LogCat.logInfo("hyb::" + list.get(0).getGoods_name());
                    Adapter adapter = new Adapter(list);
                    gridview.setAdapter(adapter);
                }, err -> {
                    MyProgressDialog.close();
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * Single-choice grid of fault categories. The selection flag lives on each data item, so it
     * survives view recycling and redraws.
     */
    private class Adapter extends BaseAdapter {

        List<HitchTypeTitleBean.Data> temp_list;

        public Adapter(List<HitchTypeTitleBean.Data> list) {
            temp_list = list;
        }

        @Override
        public int getCount() {
            return temp_list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(NewShouhouActivity.this).inflate(R.layout.item_suggest_gridview, null);
                holder = new ViewHolder();
                holder.tv_item_content = (TextView) convertView.findViewById(R.id.tv_item_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_item_content.setText(temp_list.get(position).getGoods_name() + "");
            // The selected item gets white text on the selected background, and the others get
            // grey text on the plain background.
            if (temp_list.get(position).isIs_select()) {
                holder.tv_item_content.setTextColor(getResources().getColor(R.color.white));
                holder.tv_item_content.setBackground(getResources().getDrawable(R.drawable.jushou_tv_bg));
            } else {
                holder.tv_item_content.setTextColor(getResources().getColor(R.color.app_text_hui));
                holder.tv_item_content.setBackground(getResources().getDrawable(R.drawable.jushou_false_tv_bg));
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the clicked one keeps at most one item
                    // selected. The chosen goods_type becomes top_type, which submit sends.
                    for (HitchTypeTitleBean.Data dataBean : temp_list) {
                        dataBean.setIs_select(false);
                    }
                    temp_list.get(position).setIs_select(true);
                    top_type = temp_list.get(position).getGoods_type();
                    Adapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_item_content;
        }

    }


    /**
     * 判断权限申请回调类
     */
    private class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

        /**
         * Only shows a toast; the callback it receives is not invoked.
         */
        @Override
        public void onDenied(Fragment fragment, String[] permissions, int requestCode,
                             OnCallbackListener<Boolean> call) {
            Toast.makeText(NewShouhouActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Replaced by getmylockList when the server reports err 0; otherwise it keeps its current
     * contents.
     */
    List<MyLockListBean.Data.rows> mylockdatelist = new ArrayList<>();

    private void getmylockList() {
        // The error handler is empty, so a failed load leaves the list as it was and shows
        // nothing. On success the progress dialog is closed before the result is read.
        MainApplication.api.getMyLockList(MainApplication.mParame.getMyLockList(1,0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    MyProgressDialog.close();
                    Gson mGson2 = new Gson();
                    LogCat.logInfo("sendCode::" + mGson2.toJson(data));
                    if (data.getErr() == 0) {
                        mylockdatelist = data.getData().getRows();
                    }
                    LogCat.logInfo("locklist=::" + mGson2.toJson(data));
                }, err -> {
                });
    }

    private void setSelectStyle() {

        // Gallery styling: white status bar with dark icons, white list background and a light
        // grey bottom bar. It is applied only on the gallery path, because the camera call does
        // not use it.
        selectorStyle = new PictureSelectorStyle();

        //标题栏
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        mainStyle.setDarkStatusBarBlack(true);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.text_color));
        mainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        mainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        mainStyle.setSelectText(R.string.ps_done_front_num);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));


        //底部
        BottomNavBarStyle bottomStyle = new BottomNavBarStyle();
        bottomStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        bottomStyle.setCompleteCountTips(false);
        bottomStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));

        // Both parts are attached to selectorStyle, which the gallery call reads through
        // setSelectorUIStyle.
        selectorStyle.setBottomBarStyle(bottomStyle);
        selectorStyle.setSelectMainStyle(mainStyle);

    }
}
