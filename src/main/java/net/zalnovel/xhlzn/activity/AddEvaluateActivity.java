/*
 * Shows a review screen for one shop order, taken from the serialized "data" extra, with four star
 * ratings, a text field with a length counter and a picture grid. When the order has no review
 * yet, the user picks up to four photos by camera or album. Each photo is cropped to 700x700,
 * saved under external storage, uploaded, and its returned id and URL are added to pics. Submit
 * then sends the comma-joined ids with the ratings and text. When a review already exists, it is
 * fetched and shown read-only instead; imageUri links the capture, crop and decode steps across
 * activity results.
 */
package net.zalnovel.xhlzn.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.OrderUploadJSONBean;
import net.zalnovel.xhlzn.bean.PJContentResultBean;
import net.zalnovel.xhlzn.bean.PicSelectBean;
import net.zalnovel.xhlzn.bean.ShopOrderListBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.ratingstar.RatingBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only so the title back button can route through onClick.
 */
public class AddEvaluateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.gridview_pics)
    myGridView gridviewPics;
    @BindView(R.id.tv_picsize)
    TextView tvPicsize;
    @BindView(R.id.rb_miaoshuxiangfu)
    RatingBar rbMiaoshuxiangfu;
    @BindView(R.id.tv_state_miaoshuxiangfu)
    TextView tvStateMiaoshuxiangfu;
    @BindView(R.id.rb_songhuofuwu)
    RatingBar rbSonghuofuwu;
    @BindView(R.id.tv_state_songhuofuwu)
    TextView tvStateSonghuofuwu;
    @BindView(R.id.rb_fuwutaidu)
    RatingBar rbFuwutaidu;
    @BindView(R.id.tv_state_fuwutaidu)
    TextView tvStateFuwutaidu;
    @BindView(R.id.rb_chanpinzhiliang)
    RatingBar rbChanpinzhiliang;
    @BindView(R.id.tv_state_chanpinzhiliang)
    TextView tvStateChanpinzhiliang;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.iv_shoppic)
    ImageView ivShoppic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Grid contents shared by the adapter, submit and upload code; in edit mode each entry holds a
     * server id and URL from an upload, in view mode each has id 1 and a stored URL.
     */
    List<PicSelectBean> pics = new ArrayList<>();
    /**
     * Refreshed on every text change and checked by submit, which needs at least 5 characters.
     */
    int content_length = 0;
    /**
     * Maps a whole star count 1 to 5 to the label shown beside each bar; any other key yields
     * null, so the label is cleared.
     */
    Map<Integer,String> PJMap = new HashMap<>();
    /**
     * The four rating strings start at "5", so a bar the user never touches is submitted as 5;
     * each star listener overwrites its own string.
     */
    String describe_conform="5";
    String send_goods_service="5";
    String service_manner="5";
    String product_mass="5";
    /**
     * The order row passed in by the caller; its id keys both the review fetch and the submit
     * request.
     */
    ShopOrderListBean.Data.Rows data;
    List<OrderUploadJSONBean> uploadJSONDatas;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Fills PJMap before any star listener can read it.
        initMap();
        getTitleCenter().setText("评价");
        getTitleBack().setOnClickListener(this);
        getTitleRight().setTextColor(ContextCompat.getColor(AddEvaluateActivity.this, R.color.zhuti_lan));
        // getExtras() returns null when the intent carries no extras, so the caller must always
        // put the "data" extra.
        data = (ShopOrderListBean.Data.Rows) getIntent().getExtras().getSerializable("data");
        initTitleShopData();
        // is_comment 0 means no review yet: show the publish text and an editable grid with an add
        // tile; otherwise lock the bars and load the stored review.
        if (data.getIs_comment() == 0) {
            getTitleRight().setText("发布");
            getTitleRight().setVisibility(View.VISIBLE);
            gridviewPics.setAdapter(new PickPicAdapter(pics, 0));
        } else {
            getTitleRight().setVisibility(View.INVISIBLE);
            rbMiaoshuxiangfu.setClick(false);
            rbSonghuofuwu.setClick(false);
            rbFuwutaidu.setClick(false);
            rbChanpinzhiliang.setClick(false);
            getPjData();
        }
        // Star listeners are set after the mode branch in both cases; they keep the labels and the
        // rating strings used by submit in step.
        initStarsBView();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is read from the field itself, so 12 characters shows "12/100"; the
                // watcher only counts and does not trim the text.
                content_length= etContent.getText().toString().length();
                tvContentLength.setText(content_length+"/100");
            }
        });
    }

    /**
     * Fetches the stored review for this order on an IO thread and applies it on the main thread,
     * so view updates inside the callback are on the UI thread.
     */
    private void getPjData() {
        MyProgressDialog.show(this,"正在验证...");
        MainApplication.api.getPjContent(MainApplication.mParame.getPjContent(data.getId()+""))
            .subscribeOn(Schedulers.io())//请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
            .subscribe(bean -> {
                MyProgressDialog.close();
                LogCat.aaa("评价内容::" + mJson.toJson(bean));
                // Fields of the stored review drive the read-only display: star counts, comment
                // text and an optional list of picture URLs.
                final PJContentResultBean.Data data_each = bean.getData();
                rbMiaoshuxiangfu.setSelectedNumber(data_each.getDescribe_conform());
                rbChanpinzhiliang.setSelectedNumber(data_each.getProduct_mass());
                rbFuwutaidu.setSelectedNumber(data_each.getService_manner());
                rbSonghuofuwu.setSelectedNumber(data_each.getSend_goods_service());
                // Making the field non-clickable and non-focusable keeps the shown review from
                // being edited.
                etContent.setClickable(false);
                etContent.setFocusable(false);
                etContent.setText(data_each.getComment_content());
                // A null URL list hides the picture label; otherwise each URL is wrapped with id 1
                // and the grid switches to mode 1, which has no add tile and no delete buttons.
                if(data_each.getString()==null){
                    tvPicsize.setVisibility(View.GONE);
                }else{
                    tvPicsize.setText("我的晒图");
                    for (String url : data_each.getString()) {
                        pics.add(new PicSelectBean(1,url));
                    }
                    gridviewPics.setAdapter(new PickPicAdapter(pics,1));
                }
            }, e -> {
                // On any request error the progress dialog is closed before the network error
                // dialog so both are not left open.
                MyProgressDialog.close();
                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            });

    }

    /**
     * Each of the four bars updates its label and its rating string; the float is truncated, so
     * 4.0 gives key 4, label "好!" and the string "4".
     */
    private void initStarsBView() {
        rbMiaoshuxiangfu.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float selectedNumber, int position) {
                LogCat.aaa("selectedNumber==" + selectedNumber + "position==" + position);
                tvStateMiaoshuxiangfu.setText(PJMap.get((int) selectedNumber));
                describe_conform=(int) selectedNumber+"";
            }
        });
        rbSonghuofuwu.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float selectedNumber, int position) {
                LogCat.aaa("selectedNumber==" + selectedNumber + "position==" + position);
                tvStateSonghuofuwu.setText(PJMap.get((int) selectedNumber));
                send_goods_service=(int) selectedNumber+"";

            }
        });
        rbFuwutaidu.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float selectedNumber, int position) {
                LogCat.aaa("selectedNumber==" + selectedNumber + "position==" + position);
                tvStateFuwutaidu.setText(PJMap.get((int) selectedNumber));
                service_manner=(int) selectedNumber+"";
            }
        });
        rbChanpinzhiliang.setmOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float selectedNumber, int position) {
                LogCat.aaa("selectedNumber==" + selectedNumber + "position==" + position);
                tvStateChanpinzhiliang.setText(PJMap.get((int) selectedNumber));
                product_mass=(int) selectedNumber+"";
            }
        });
    }

    /**
     * Fills the order header; goods_pic_url is a comma list and only its first entry is loaded,
     * prefixed with "http:", so "a,b" loads "http:a".
     */
    private void initTitleShopData() {
        // Appending "" turns a null name into the text "null" rather than throwing.
        tvTitle.setText(data.getGoods_name() + "");
        Glide.with(this)
                .load("http:" + data.getGoods_pic_url().split(",")[0])
                .into(ivShoppic);
        tvGuige.setText("规格:" + data.getSpecification());
        tvPrice.setText("￥" + data.getGoods_total_price() + "");
        tvNumber.setText("X" + data.getGoods_num() + "");
    }

    /**
     * Label table for star counts 1 to 5, read by every star listener.
     */
    private void initMap(){
        PJMap.put(1,"非常差!");
        PJMap.put(2,"差!");
        PJMap.put(3,"一般!");
        PJMap.put(4,"好!");
        PJMap.put(5,"非常好!");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addevaluate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    /*****************
     * 请求相机的配置
     ********************/
    //​相机相关
    private final int REQUEST_CODE_photo = 0X01;
    /**
     * Target URI shared by takePhoto, startPhotoZoom and onActivityResult: the camera writes to
     * it, the crop writes to it, and the crop result is decoded from it.
     */
    Uri imageUri; // 原图
    /**
     * Path of the most recent saved image, passed on to the upload.
     */
    private String fileName = "";
    String phone_dizhi;

    /******************
     * 请求相册的配置
     ************************/
    private final int REQUEST_CODE_aldum = 0X02;

    private final int OPEN_CANMER = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        if(content_length<5){
            showErrorDialog("请至少用五个字描述问题!");
        }else {
            String ids="";
            // No pictures sends an empty id string.
            if(pics.size()==0){
               ids="";
            }else{
                StringBuffer buffer = new StringBuffer();
                for (PicSelectBean bean:pics
                     ) {
                    buffer.append(bean.getId()+",");
                }
                String buff=buffer.toString();
                // The loop leaves a trailing comma that is cut here, so ids 12 and 15 become
                // "12,15," and then "12,15".
                ids=buff.substring(0,buff.length()-1);
            }
            MyProgressDialog.show(this,"正在提交...");
            MainApplication.api.submitPjOrder(MainApplication.mParame.submitPjOrder(ids,data.getId()+"",
                    etContent.getText().toString(),
                    describe_conform,
                    send_goods_service,
                    service_manner,
                    product_mass))
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                    .subscribe(bean -> {
                        LogCat.aaa("sendCode::" + mJson.toJson(bean));
                        MyProgressDialog.close();
                        // err 0 shows a success dialog that also finishes the screen; any other
                        // code shows the server data as the message.
                        if(bean.getErr()==0){
                            showErrorDialogAndFinsh("提交成功!感谢您的评价");
                        }else{
                            showErrorDialog(""+bean.getData());
                        }
                    }, e -> {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    });
        }
    }

//------------------------------------------------------------------------------------

    /**
     * 打开照相机或相册
     */
    public void OnClickCamera() {
        // Asks for storage and camera permissions at runtime; the photo source sheet appears only
        // once both are granted.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(data -> {
                    new AlertView("请选择", null, "取消", null,
                            new String[]{"拍照上传", "从相册中选择"},
                            this,
                            AlertView.Style.ActionSheet, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            LogCat.aaa("position" + position);
                            // Sheet position 0 starts the camera and 1 the album; any other
                            // position does nothing.
                            if (position == 0) {
                                takePhoto();
                            }
                            if (position == 1) {
                                localalbum();
                            }
                        }
                    }).show();
                })
                .onDenied((data) -> {
                    Toast.makeText(this, "您拒绝了权限，功能将无法正常使用", Toast.LENGTH_SHORT).show();
                })
                .start();
    }

    /**
     * Inserts a MediaStore row whose DATA is a new timestamped file in the app pictures directory
     * and hands its content URI to the camera as EXTRA_OUTPUT, so the photo lands there and
     * imageUri can find it on return.
     */
    private void takePhoto() {
        phone_dizhi = Environment.getExternalStorageDirectory() + "/ImageCode/" + "roompic.png";
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定拍照后照片的存储位置
        ContentValues values = new ContentValues(1);
        // getImageStoragePath returns null when storage is not mounted, and getAbsolutePath then
        // throws.
        values.put(MediaStore.Images.Media.DATA, getImageStoragePath(AddEvaluateActivity.this).getAbsolutePath());
        imageUri = AddEvaluateActivity.this.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, REQUEST_CODE_photo);
    }

    /**
     * 本地相册
     */
    private void localalbum() {
        // Opens the image picker; the chosen image's URI comes back in the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_CODE_aldum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.aaa("activityresult" + requestCode + resultCode);
        if (resultCode == Activity.RESULT_OK) { // 获取返回码
            String state = Environment.getExternalStorageState(); // 拿到sdcard是否可用的状态码
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                // Crop reads from and writes back to the same imageUri that the camera filled.
                if (requestCode == REQUEST_CODE_photo) {
                    if (imageUri != null) {
                        startPhotoZoom(imageUri);
                    }
                }
                if (requestCode == REQUEST_CODE_aldum) {
                    if (data != null) {
                        // The picked image's URI is not ours to write, so imageUri is first
                        // pointed at a new timestamped file as the crop destination.
                        imageUri = Uri.fromFile(getImageStoragePath(AddEvaluateActivity.this));
                        startPhotoZoom(data.getData());
                    }
                } else if (requestCode == 3) { // 裁剪返回
                    if (imageUri != null) {
                        // The crop was told to write its output to imageUri, so the result is read
                        // from there rather than from the intent.
                        Bitmap bitmap = decodeUriAsBitmap(imageUri);
                        ImageCunChu(bitmap); // 保存到本地
                    } else {
                        LogCat.aaa("imageUri == null");
                    }
                }
            } else {
                Log.i("TestFile", "SD card is not avaiable/writeable right now.");
                return;
            }
        }
    }

    /**
     * uri转bitmap
     *
     * @param uri
     * @return
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        // Decodes the whole stream at full size; returns null if the URI cannot be opened or the
        // bytes do not decode, and always closes the stream in finally.
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /****************
     * 开启新的图片批改
     * @param uri
     ***********************/
    public void startPhotoZoom(Uri uri) {
        // Square 1:1 crop at 700x700; return-data false makes the crop write to imageUri instead
        // of returning a bitmap, so imageUri must be set before this call.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("noFaceDetection", true); // no face detection
        // Code 3 is what onActivityResult matches to take the cropped image.
        startActivityForResult(intent, 3);

    }


    /*************
     * 图片本地存储
     * @param bitmap
     */
    private void ImageCunChu(Bitmap bitmap) {
        // Writes the bitmap into an ImageCode folder at the external storage root, named by
        // timestamp; the pattern's "hh" is the 12-hour hour.
        if (bitmap != null) {
            DateFormat df = new DateFormat();
            String data_name = df.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".png"; // 通过日期命名
            File dirs = new File(Environment.getExternalStorageDirectory() + "/ImageCode/");
            // mkdirs creates the folder on first use and is harmless when it already exists.
            dirs.mkdirs();
            fileName = Environment.getExternalStorageDirectory() + "/ImageCode/" + data_name;
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(fileName);
                // A wider-than-tall image is turned 90 degrees, so 700x500 becomes 500x700; the
                // 700x700 crop output is square and is left as is.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    //横图转竖图
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    //得到新的图片
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // The name ends in .png while the bytes written here are JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // If the file cannot be opened, the bitmap is released, a failure toast shows and
                // no upload starts.
                bitmap.recycle();
                toast(getString(R.string.tv_upload_failed));
                return;
            } finally {
                try {
                    if (fOut != null) {
                        // finally runs before the upload below, so the stream is flushed and
                        // closed and the file is complete when UpPic reads it.
                        fOut.flush();
                        fOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Releases the bitmap's pixel memory once the file is written; it is not used after
            // this.
            bitmap.recycle(); // 防止内存溢出
            LogCat.aaa("fileName" + fileName);
           // The upload runs on the saved file path once the save above has opened it.
           UpPic(fileName);
        } else {
            // A null bitmap means decoding failed, so nothing is saved or uploaded.
            toast("更改头像失败!");
        }
    }

    //上传评价的照片
    private void UpPic(String fileName) {
        // Sends the saved file as a multipart part named "file"; on err 0 the returned id and URL
        // join pics, and the count label and grid are rebuilt.
        File file = new File(fileName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        MyProgressDialog.show(this,"正在上传...");
        MainApplication.api.UpLoadSuggestPic(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(uploadFileResult -> {
                    LogCat.aaa("上传图片返回::" + mJson.toJson(uploadFileResult));
                    MyProgressDialog.close();
                    if (uploadFileResult.getErr() != 0) {
                        // Non-zero err shows the server data as a toast and leaves pics unchanged.
                        toast("" + uploadFileResult.getData());
                    } else {
                        pics.add(new PicSelectBean(uploadFileResult.getData().getId(),uploadFileResult.getData().getFile_url()));
                        tvPicsize.setText("上传照片("+pics.size()+"/4)");
                        // A fresh mode-0 adapter re-reads pics; at four entries getCount drops the
                        // add tile, which stops further picks.
                        gridviewPics.setAdapter(new PickPicAdapter(pics,0));
                    }
                }, e -> {
                    toast("上传失败");
                    MyProgressDialog.close();
                });
    }


    /**
     * @Title: getImageStoragePath
     * @Description: 生成图片存放路径
     */
    private File getImageStoragePath(Context context) {
        // Builds, but does not create, a timestamped file in the app's external pictures
        // directory; returns null when external storage is not mounted.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File path = null;

            DateFormat df = new DateFormat();
            String data_name = df.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".png"; // 通过日期命名

            path = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), data_name);

            return path;
        }
        return null;
    }

    /**
     * Grid adapter with two modes: type 0 is editable with an add tile and delete buttons, type 1
     * only shows pictures and opens them.
     */
    public class PickPicAdapter extends BaseAdapter {
        /**
         * Keeps the list passed in; every caller here passes pics, so changes made through pics
         * show up after notifyDataSetChanged.
         */
        List<PicSelectBean> temp_list = new ArrayList<>();
        int type;
        public PickPicAdapter(List<PicSelectBean> list,int type){
            this.temp_list=list;
            this.type=type;
        }
        @Override
        public int getCount() {
            // View mode shows exactly the list; edit mode adds one add tile unless four pictures
            // are present, so 2 pictures give 3 cells and 4 give 4.
            if(type==1){
                return temp_list.size();
            }
            if (temp_list.size()==4){
                return temp_list.size();
            }else{
                return temp_list.size()+1;
            }
        }

        @Override
        public Object getItem(int position) {
            // Items are read by position from the list, so getItem is not needed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;
            // Inflates a new cell only when none is recycled and caches its two views in the tag
            // for reuse.
            if (view == null) {
                holder = new ViewHolder();
                view = LinearLayout.inflate(AddEvaluateActivity.this.getApplicationContext(),
                        R.layout.item_pic_select, null);
                holder.iv_delete = (ImageView) view.findViewById(R.id.delete);
                holder.iv_pic = (CustomRoundAngleImageView) view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if(type==0){
                // Position equal to the list size can only be the add tile, which getCount adds
                // only below four pictures.
                if (position==temp_list.size()){
                    holder.iv_pic.setImageResource(R.drawable.pick_picture_icn);
                    holder.iv_delete.setVisibility(View.INVISIBLE);
                    holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnClickCamera();
                        }
                    });
                }else {
                    Glide.with(AddEvaluateActivity.this).load("http:" + temp_list.get(position).getUrl()).into(holder.iv_pic);
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by the position captured when the cell was bound, then
                            // updates the count label and redraws the grid.
                            pics.remove(position);
                            tvPicsize.setText("上传照片("+pics.size()+"/4)");
                            notifyDataSetChanged();
                        }
                    });
                    holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a picture opens the zoom screen with the stored URL prefixed
                            // by "http:".
                            if (!pics.get(position).equals("")) {
                                Intent intent = new Intent(getApplication(),
                                        ImageZoomActivity.class);
                                intent.putExtra("url", "http:" + pics.get(position).getUrl());
                                startActivity(intent);
                                overridePendingTransition(R.anim.zoomin, 0);
                            }
                        }
                    });
                }
            }else{
                // View mode removes the delete button from layout entirely, as view-mode pictures
                // can't be changed.
                holder.iv_delete.setVisibility(View.GONE);
                Glide.with(AddEvaluateActivity.this).load("http:" + temp_list.get(position).getUrl()).into(holder.iv_pic);
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!pics.get(position).equals("")) {
                            Intent intent = new Intent(getApplication(),
                                    ImageZoomActivity.class);
                            intent.putExtra("url", "http:" + pics.get(position).getUrl());
                            startActivity(intent);
                            overridePendingTransition(R.anim.zoomin, 0);
                        }
                    }
                });
            }
            return view;
        }
        /**
         * Holds one cell's delete icon and picture so recycled cells skip findViewById.
         */
        public class ViewHolder {
            ImageView iv_delete;
            CustomRoundAngleImageView iv_pic;
        }
    }
}
