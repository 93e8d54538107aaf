/*
 * Shows the event history of one door device in pages of 20 rows, with a pull layout driving
 * refresh and load-more. onCreate starts two requests at once. The token request, once answered,
 * loads the first page. The device-info request sets the admin flag, which picks the settings
 * screen and is passed to the live view. Refresh and load-more reuse the cached token, or request
 * it again while it is still null. Each page reply is turned from raw maps into event beans and
 * appended to a list shared with the adapter. Bus events for device deletion or unbinding close
 * the screen.
 */
package net.zalnovel.xhlzn.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.DeleteDeviceEvent;
import net.zalnovel.xhlzn.bean.MaoYanDisAgreeBean;
import net.zalnovel.xhlzn.bean.MaoYanEventBean;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bleutils.UnbindEvent;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * List of event rows; its adapter is installed by the first successful page reply and then
     * only notified.
     */
    private ListView mRecyclerView;
    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy, so it is null
     * when no instance is running.
     */
    public static MaoYanHomeActivity mMenLingHomeActivity;
    /**
     * Device id from the launching intent, sent with the device-info, event-page and live requests
     * and passed to the settings screens.
     */
    private String deviceId;
    /**
     * Becomes true only when the device-info reply has err 0 and role_type 1; until that reply
     * arrives it stays false, so an early tap opens the visitor settings.
     */
    private boolean admin;
    /**
     * Rows shown by the adapter, which keeps this same object, so the list is cleared and appended
     * in place rather than replaced.
     */
    private ArrayList<MaoYanEventBean> list = new ArrayList<MaoYanEventBean>();
    private ImageView iv_shipin;
    private SmartRefreshLayout smartRefreshLayout;
    private int mScreenSize;
    /**
     * Event-service token; null until getMaoYanToken succeeds, which makes refresh and load-more
     * request it first.
     */
    private String token;
    /**
     * Next page index to request: reset to 0 by refresh and raised by one after each full page.
     * After two full pages num is 2, so load-more asks for page "2".
     */
    private int num;

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_zhinengmaoyan));
    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared first, so it stops pointing at this screen while the
        // superclass tears it down.
        mMenLingHomeActivity = null;
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // deletion events to a finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the back arrow is wired here; the settings icon gets its listener in onCreate.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both title buttons share this handler, told apart by view id.
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_exit:
                //门铃设置按钮
                startDoorRing();
                break;
        }
    }

    /**
     * 门铃设置按钮
     */
    private void startDoorRing() {

        // The device id travels under the key "id", though this screen receives it as "deviceId";
        // the admin flag read at tap time picks the owner or visitor screen.
        Intent intent = new Intent();
        intent.putExtra("id",deviceId);
        if(admin){
            intent.setClass(MaoYanHomeActivity.this, MaoYanSettingActivity.class);
        }else{
            intent.setClass(MaoYanHomeActivity.this, MaoYanVisitorSettingActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { //猫眼界面
        super.onCreate(savedInstanceState);
        // Registered before any request, so deletion or unbind events posted while the screen is
        // open finish it.
        EventBus.getDefault().register(this);
        iv_shipin =(ImageView)findViewById(R.id.iv_shipin);
        //右侧设置按钮
        ImageView sheZhi = (ImageView) findViewById(R.id.title_exit);

        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures start enabled; a short page later turns load-more off, and refresh turns
        // it back on.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        sheZhi.setImageResource(R.drawable.camera_settings);
        sheZhi.setVisibility(View.VISIBLE);
        sheZhi.setOnClickListener(this);
        mMenLingHomeActivity = this;
        // Extras that the launching intent lacks leave deviceId and sn null.
        deviceId = getIntent().getStringExtra("deviceId");
        String sn = getIntent().getStringExtra("sn");
        LogCat.aaa("MenLingHomeActivity deviceId="+deviceId);
        // The live screen receives admin as it is at the moment of the tap, so a tap before the
        // device-info reply sends false.
        iv_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直播界面
                Intent intent = new Intent(MaoYanHomeActivity.this,LiveActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("admin",admin);
                intent.putExtra("sn",sn);
                startActivity(intent);
            }
        });
        //图片数据源
        mRecyclerView = (ListView) findViewById(R.id.recyclerView);
        // The token reply starts the first page load, so the list gets its adapter only after both
        // replies; getDevInfo runs alongside and only sets admin.
        getMaoYanToken();
        getDevInfo();
        initLisenter();
        checkPermission();
    }

    /**
     * Asks for hardware info by serial and stores screen_size in mScreenSize; a null reply or null
     * data leaves the old value, and errors are only logged.
     */
    public void getLockScreenSize(String devSn){
        MainApplication.api.getHardInfo(MainApplication.mParame.getHardInfo("", devSn)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null&&bean.getData()!=null){
                        mScreenSize=bean.getData().screen_size;

                    }
                },throwable -> {
                    LogCat.aaa("getLockScreenSize error ="+throwable.getMessage());
                    LogCat.aaa("getLockScreenSize error ="+throwable.getMessage());
                });
    }

    private void getDevInfo(){
        // The reply is handled on the main thread and closes any open progress dialog; only err 0
        // updates admin, and a failure keeps the previous value.
        MainApplication.api.get_dev_info_by_sn(MainApplication.mParame.get_other_info(deviceId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otherDevInfoBean -> {
                    MyProgressDialog.close();
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(otherDevInfoBean));
                    if (otherDevInfoBean.getErr() == 0) {
                        //0非管理员，1管理员
                        if (otherDevInfoBean.getData().getRole_type() == 1) {
                            admin = true;
                        } else {
                            admin = false;
                        }
                    }
                }, throwable -> {
                    MyProgressDialog.close();
                });
    }

    private void initLisenter() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 and re-enables load-more, which a short page may
                // have turned off.
                num = 0;
                smartRefreshLayout.setEnableLoadMore(true);
                // With no token yet, the token request is sent instead; its reply then loads page
                // 0.
                if(token == null){
                    getMaoYanToken();
                }else{
                    getMaoYanEvent(token,num+"","20");
                }

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests page num; num moves forward only in the reply handler, so a
                // failed load-more retries the same page.
                if(token == null){
                    getMaoYanToken();
                }else{
                    getMaoYanEvent(token,num+"","20");
                }

            }
        });
    }

    /**
     * Collects each of the four permissions not yet granted and requests them together with
     * request code 0. It returns true only when all four were already granted; if just
     * RECORD_AUDIO is missing, the request holds that one entry and the result is false.
     */
    private boolean checkPermission(){

        List<String> permissions = new ArrayList<>();
        boolean res = true;
        if (ContextCompat.checkSelfPermission(MaoYanHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            res = false;
        }
        if(ContextCompat.checkSelfPermission(MaoYanHomeActivity.this, Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.RECORD_AUDIO);
            res = false;
        }
        if(ContextCompat.checkSelfPermission(MaoYanHomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            res = false;
        }
        if(ContextCompat.checkSelfPermission(MaoYanHomeActivity.this, Manifest.permission.READ_PHONE_NUMBERS)!= PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.READ_PHONE_NUMBERS);
            res = false;
        }
        if(!res){
            ActivityCompat.requestPermissions(MaoYanHomeActivity.this, permissions.toArray(new String[permissions.size()]), 0);
        }
        return res;
    }
    /**
     * 获取猫眼token
     */
    private void  getMaoYanToken(){
        // The user id is read from the shared preferences named "LOGINABOUT_SHARED_NAME".
        MyShared  myShared =  new MyShared("LOGINABOUT_SHARED_NAME", MaoYanHomeActivity.this);
        String userId = myShared.getStr("id");
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("apikey", Contants.APIKEY);
        map.put("user_id",userId);
        // time is whole seconds since the epoch: milliseconds divided by 1000, dropping the
        // remainder.
        map.put("time",String.valueOf(System.currentTimeMillis()/1000));
        //签名
        map.put("sign",  Utils.encryptToSHA(MaoYanHomeActivity.this));
        MainApplication.api_door.getDeviceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // The reply is turned back into text with toString and then parsed by
                            // the screen's shared mJson instance.
                            MaoYanLoginBean  maoYanLoginBean= mJson.fromJson(result.toString(),MaoYanLoginBean.class);
                            // The token is cached under "mao_yao_token" and in the field used by
                            // refresh and load-more. Until this reply arrives, those calls ask
                            // for the token again.
                            myShared.put("mao_yao_token",maoYanLoginBean.token);
                            token = maoYanLoginBean.token;
                            // The first load asks for page 0 with pages of 20, like refresh and
                            // load-more, and num still starts at 0.
                            getMaoYanEvent(maoYanLoginBean.token,"0","20");
                        }, throwable -> {
                            // On failure the token stays null, so the next refresh or load-more
                            // asks again; both indicators are stopped so no spinner stays on.
                            LogCat.aaa("getMaoYanToken error ="+throwable.getMessage());
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                );
    }

    /**
     * 获取猫眼消息列表
     * @param token  token
     * @param currentPage  currentPage
     * @param pageSize  pageSize
     */
    private void  getMaoYanEvent(String token,String currentPage,String pageSize){
        // The list is emptied only when loading page 0. This happens when the response arrives,
        // so the shown rows stay until the new ones replace them.
        boolean firstPage = num == 0;
        // firstPage is taken from num when the request starts, before the reply handler can raise
        // num.
        MainApplication.api_door.getMaoYanEvent(token,deviceId,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Both indicators are stopped whichever gesture started the call,
                            // since only one of them is running.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // The page arrives as raw objects; castList builds beans from the maps
                            // inside it.
                            List<MaoYanEventBean>maoYanEventBean = castList(result);
                            // A page shorter than 20 rows counts as the last and disables
                            // load-more; only a full page moves num on. With num 1, a page of 20
                            // makes num 2, while a page of 7 leaves num at 1 and ends load-more.
                            if(maoYanEventBean.size() <20 ){
                                smartRefreshLayout.setEnableLoadMore(false);
                            }else{
                                num ++;
                            }
                            if(firstPage){
                                list.clear();
                            }
                            list.addAll(maoYanEventBean);
                            // The first response installs an adapter that holds the activity's
                            // list itself, not a copy. Later responses notify it.
                            if(mRecyclerView.getAdapter() == null){
                                mRecyclerView.setAdapter(new MyAdapter(list));
                            }else{
                                ((BaseAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();
                            }
                        }, throwable -> {
                            LogCat.aaa("getMaoYanEvent error ="+throwable.getMessage());
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                );

    }


    //转换List
    public static List<MaoYanEventBean> castList(Object obj) {
        // Reads the img, time, info and type keys of each map, cast to String, and skips elements
        // that are not maps. A missing key leaves that field null. When obj is not a List the
        // method returns null, not an empty list.
        List<MaoYanEventBean> result = new ArrayList<MaoYanEventBean>();
        if(obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                if (o instanceof Map<?, ?>) {
                    Map<?, ?>temp=(Map<?, ?>)o;
                    MaoYanEventBean maoYanEventBean = new MaoYanEventBean();
                    maoYanEventBean.img = (String) temp.get("img");
                    maoYanEventBean.time = (String) temp.get("time");
                    maoYanEventBean.info = (String) temp.get("info");
                    maoYanEventBean.type = (String) temp.get("type");
                    result.add(maoYanEventBean);
                }
            }
            return result;
        }
        return null;
    }

    //时间戳转换
    public static String  interceptTime(String time) {
        Date UTCDate = null;
        Date  GMTDate = null;
        String gmt = "";
        // time must not be null. Text without a "T" is shown unchanged.
        if(!time.contains("T")){
            return  time;
        }
        // The trailing Z becomes " UTC" so the pattern's Z zone letter can parse it.
        time = time.replace("Z"," UTC");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        try {
            UTCDate = format.parse(time);
            String str = UTCDate.toString();
            // The Date's toString text is parsed again by an English-locale parser set to GMT+8,
            // then printed as yyyy-MM-dd HH:mm:ss. A parse failure prints the trace and returns
            // the empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            GMTDate = sdf.parse(str);
            SimpleDateFormat sdf2 =   new  SimpleDateFormat(  "yyyy-MM-dd HH:mm:ss" );
            gmt = sdf2.format(GMTDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return gmt;
    }

    //接收删除设备消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(DeleteDeviceEvent event) {
        // Any deletion event posted on the bus closes this screen; delivery is on the main thread.
        if(event!=null){
            finish();
        }
    }
    //接收删除设备消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(UnbindEvent event) {
        // Unbind events close the screen in the same way as deletion events.
        if(event!=null){
            finish();
        }
    }

    /**
     * Adapter over the screen's shared event list. getCount reads the list size each time, so
     * notifyDataSetChanged after an append shows the new rows.
     */
    private class  MyAdapter extends BaseAdapter{
        List<MaoYanEventBean> temp_list;
        public MyAdapter(List<MaoYanEventBean> temp_list) {
            this.temp_list = temp_list;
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
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is offered; otherwise the holder saved
            // in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(MaoYanHomeActivity.this).inflate(R.layout.item_maoyan_motion, null);
                holder = new ViewHolder();
                holder.time = (TextView) convertView.findViewById(R.id.time);
                holder.type_text = (TextView) convertView.findViewById(R.id.type_text);
                holder.type_img = (ImageView) convertView.findViewById(R.id.type_img);
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder =(ViewHolder) convertView.getTag();
            }
            MaoYanEventBean bean =temp_list.get(position);
            holder.time.setText(interceptTime(bean.time));
            // Only type "6" rows take their label from info. The label is cleared first so a
            // recycled row keeps no old text. info goes through Utils.decodeBase64 and is parsed
            // as MaoYanDisAgreeBean. Every other type shows the tv_yourenqiaomen string.
            if(bean.type.equals("6")){
                holder.type_text.setText("");
                if(!TextUtils.isEmpty(temp_list.get(position).info)){
                    String realinfo =Utils.decodeBase64(bean.info);
                    MaoYanDisAgreeBean eventinfo= mJson.fromJson(realinfo,MaoYanDisAgreeBean.class);
                    // Codes are compared as exact two-character strings, so a code outside this
                    // table, such as lower-case "0a", leaves the label blank.
                    switch (eventinfo.event_type){
                        case "00":
                            holder.type_text.setText(getString(R.string.tv_suobeiqiao));
                            break;
                        case "01":
                            holder.type_text.setText(getString(R.string.tv_qiangxingkaisuo));
                            break;
                        case "02":
                            holder.type_text.setText(getString(R.string.tv_zhiwenkaisuodongjie));
                            break;
                        case "03":
                            holder.type_text.setText(getString(R.string.tv_mimakaisuodongjie));
                            break;
                        case "04":
                            holder.type_text.setText(getString(R.string.tv_kakaisuodongjie));
                            break;
                        case "05":
                            holder.type_text.setText(getString(R.string.tv_yaoshikaisuodongjie));
                            break;
                        case "06":
                            holder.type_text.setText(getString(R.string.tv_lanyakaisuodongjie));
                            break;
                        case "07":
                            holder.type_text.setText(getString(R.string.tv_suodianliangdi));
                            break;
                        case "08":
                            holder.type_text.setText(getString(R.string.tv_chuangcibaojing));
                            break;
                        case "09":
                            holder.type_text.setText(getString(R.string.tv_wannengyaoshi));
                            break;
                        case "0A":
                            holder.type_text.setText(getString(R.string.tv_chaoshikuishi));
                            break;
                        case "0B":
                            holder.type_text.setText(getString(R.string.tv_yanganbaojing));
                            break;
                        case "0C":
                            holder.type_text.setText(getString(R.string.tv_ranqixielou));
                            break;
                        case "0D":
                            holder.type_text.setText("SOS");
                            break;
                        case "0E":
                            holder.type_text.setText(getString(R.string.tv_huodongbaojing));
                            break;
                        case "0F":
                            holder.type_text.setText(getString(R.string.tv_wangbayaoshi));
                            break;
                        case "10":
                            holder.type_text.setText(getString(R.string.tv_meiweishangsui));
                            break;
                        case "11":
                            holder.type_text.setText(getString(R.string.tv_yourenqiaomen));
                            break;
                        case "12":
                            holder.type_text.setText(getString(R.string.tv_menmeisuo));
                            break;
                        case "13":
                            holder.type_text.setText(getString(R.string.tv_menbeifansuo));
                            break;
                        case "14":
                            holder.type_text.setText(getString(R.string.tv_locked));
                            break;
                        case "15":
                            holder.type_text.setText(getString(R.string.tv_unlock));
                            break;
                        case "16":
                            holder.type_text.setText(getString(R.string.tv_suoguzhang));
                            break;
                        case "17":
                            holder.type_text.setText(getString(R.string.tv_renliankaisuodongjie));
                            break;
                        case "18":
                            holder.type_text.setText(getString(R.string.tv_zhangwenkaisuodongjie));
                            break;
                        case "19":
                            holder.type_text.setText(getString(R.string.tv_chaichubaojing));
                            break;
                        case "1A":
                            holder.type_text.setText(getString(R.string.tv_jichibaojing));
                            break;
                        case "1B":
                            holder.type_text.setText(getString(R.string.tv_suoduanxinxibiangeng));
                            break;
                        case "1C":
                            holder.type_text.setText(getString(R.string.tv_bufangbaojing));
                            break;
                        case "1D":
                            holder.type_text.setText(getString(R.string.tv_zhijingmaikaisuodongjie));
                            break;
                        case "1E":
                            holder.type_text.setText(getString(R.string.tv_zengjiayonghu));
                            break;
                        case "1F":
                            holder.type_text.setText(getString(R.string.tv_shanchuyonghu));
                            break;
                        case "20":
                            holder.type_text.setText(getString(R.string.tv_qingkongyonghu));
                            break;

                    }
                }
            }else{
                holder.type_text.setText(getString(R.string.tv_yourenqiaomen));
            }
            // Every row gets the same type icon.
            holder.type_img.setImageResource(R.mipmap.yourenanmengling);
            String url =  Utils.decodeBase64(temp_list.get(position).img);
            // The tag records which bean this view now shows; the image callback compares against
            // it before drawing.
            holder.img.setTag(bean);
            if(url != null){
                // Copied into an effectively final local so the anonymous callback can capture it.
                ViewHolder finalHolder = holder;
                Glide.with(MaoYanHomeActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // A recycled row may have moved on to another bean by the time an
                                // older load finishes; that late bitmap is dropped.
                                if(finalHolder.img.getTag() != bean){
                                    return;
                                }
                                // The rotation comes from the orientation field in the decoded
                                // info. A row whose info is empty gets no picture, even after its
                                // bitmap has loaded.
                                if(!TextUtils.isEmpty(temp_list.get(position).info)){
                                    String realinfo =Utils.decodeBase64(temp_list.get(position).info);
                                    //转换图片
                                    MaoYanDisAgreeBean eventinfo= mJson.fromJson(realinfo,MaoYanDisAgreeBean.class);
                                    if(eventinfo!=null&&!TextUtils.isEmpty(eventinfo.orientation)){
                                        // orientation is read as whole degrees; "90" turns the
                                        // picture a quarter turn about its centre.
                                        int rotateDegree = Integer.parseInt(eventinfo.orientation);
                                        finalHolder.img.setImageBitmap(adjustPhotoRotation(resource,rotateDegree));
                                    }else{
                                        // Without orientation the picture is shown unturned.
                                        finalHolder.img.setImageBitmap(resource);
                                    }
                                }else{
                                    finalHolder.img.setImageBitmap(null);
                                }
                            }
                        });
            }else{
                // When decoding yields no URL the picture is cleared, so a recycled row shows no
                // stale image.
                holder.img.setImageBitmap(null);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;
        }

        /**
         * Holds the four views of one row, so recycled rows skip the view lookups.
         */
        class ViewHolder {
            TextView time;
            TextView type_text;
            ImageView type_img;
            ImageView img;
        }
    }

    /**
     * Rotates about the bitmap centre into a new filtered bitmap; on OutOfMemoryError it returns
     * null, and setImageBitmap then shows nothing.
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
                (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {
            return null;
        }
    }
    @Override
    public int getLayoutId() {
        // Layout that supplies the list, the refresh layout, the live-view image and the title bar
        // views used here.
        return R.layout.activity_maoyan_home;  //设置主布局
    }
}
