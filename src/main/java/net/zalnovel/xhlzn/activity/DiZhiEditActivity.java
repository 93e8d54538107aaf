/*
 * Lets the user add a new shipping address or edit an existing one, and submits it to the server.
 * The intent extra fromwhere picks the mode: 1 fills the form from the passed address row and
 * submits an edit, while any other value starts blank and submits an add. The region text comes
 * from a SelectAddressEvent posted after SelectAddressActivity, or selectAddress can fill it from
 * a city picker. The sheng, shi and xian fields are kept in step with that text. Both submit paths
 * run the same field checks, show a confirmation on success and return RESULT_OK to the caller.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.bleutils.SelectAddressEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiZhiEditActivity extends BaseActivity implements View.OnClickListener{
    LinearLayout suozaidiqu_ll;
    EditText shouhuoren_et,lianxifangshi_et,xiangxidizhi_tv;
    RadioButton rb_moren;
    TextView wheel_textview;
    LinearLayout ll_moren;
    @Override
    public void initView() {
        // getInt returns 0 when the key is missing, which takes the add branch below. The extras
        // Bundle itself must still be present.
        from_type=getIntent().getExtras().getInt("fromwhere");
        getTitleBack().setOnClickListener(this);
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setOnClickListener(this);
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));
        suozaidiqu_ll= (LinearLayout) findViewById(R.id.suozaidiqu_ll);
        suozaidiqu_ll.setOnClickListener(this);
        wheel_textview= (TextView) findViewById(R.id.wheel_textview);
        shouhuoren_et= (EditText) findViewById(R.id.shouhuoren_et);
        lianxifangshi_et= (EditText) findViewById(R.id.lianxifangshi_et);
        xiangxidizhi_tv= (EditText) findViewById(R.id.xiangxidizhi_tv);
        ll_moren= (LinearLayout) findViewById(R.id.ll_moren);
        ll_moren.setOnClickListener(this);
        rb_moren= (RadioButton) findViewById(R.id.rb_moren);
        if (from_type==1){
            getTitleCenter().setText(getString(R.string.tv_editor_consignee));
            getTitleRight().setText(getString(R.string.wancheng));
            // In edit mode the caller must pass the address row under obj, because setData and
            // EditSubmit both read it.
            mobj= (ShouHuoDiZhiBean.Data.Rows) getIntent().getSerializableExtra("obj");
            setData(mobj);
        }else {
            getTitleCenter().setText(getString(R.string.tv_add_consignee));
            getTitleRight().setText(getString(R.string.wancheng));
        }
        // Registered here and unregistered in onDestroy, so region selections reach
        // SelectAddressEvent only while this screen exists.
        EventBus.getDefault().register(this);
    }

    private void setData(ShouHuoDiZhiBean.Data.Rows mobj) {
        shouhuoren_et.setText(""+mobj.getName());
        lianxifangshi_et.setText(""+mobj.getPhone());
        xiangxidizhi_tv.setText(""+mobj.getAddress());
        wheel_textview.setText(""+mobj.getCity());
        // A def of 1 marks the default address; any other value leaves the radio button unchecked.
        rb_moren.setChecked(mobj.getDef()==1?true:false);
        // the city may hold only province or province-city
        String provititle[] =mobj.getCity().split("-");
        // Missing parts become empty and each part is trimmed. For example, a city of "A - B"
        // gives sheng A, shi B and an empty xian.
        sheng=provititle.length>0?provititle[0].trim():"";
        shi=provititle.length>1?provititle[1].trim():"";
        xian=provititle.length>2?provititle[2].trim():"";
    }

    /**
     * Parts of the current region selection. They seed the city picker and are overwritten by
     * setData, the picker callback and the selection event.
     */
    String sheng="北京市", shi="北京市", xian="昌平区";
    /**
     * 1 means edit mode and any other value means add mode; initView sets it from the intent.
     */
    int from_type=1;
    @Override
    public int getLayoutId() {
        return R.layout.dizhiedit_activity;
    }
    ShouHuoDiZhiBean.Data.Rows mobj;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.suozaidiqu_ll:
                // The chosen region comes back through the event bus as a SelectAddressEvent, not
                // as an activity result.
                startActivity(new Intent(this,SelectAddressActivity.class));
                break;
            case R.id.title_right:
                if (from_type==1){
                    EditSubmit();
                }else {
                    SubmitData();

                }
                break;
            case R.id.title_back:
                backMyActivity();
                break;
            // The whole row toggles the default flag, so taps outside the radio button also flip
            // it.
            case R.id.ll_moren:
                if (rb_moren.isChecked()){
                    rb_moren.setChecked(false);
                }else {
                    rb_moren.setChecked(true);
                }
                break;
        }
    }

    private void EditSubmit() {
        if(shouhuoren_et.getText().toString().equals("")){
            showErrorDialog(getString(R.string.tv_input_consignee));
        }else if(lianxifangshi_et.equals("") || lianxifangshi_et.length()!=11){
            showErrorDialog(getString(R.string.tv_input_contact_info));
        }else if(xiangxidizhi_tv.getText().toString().equals("")){
            showErrorDialog(getString(R.string.tv_input_address));
        }else {
            MyProgressDialog.show(DiZhiEditActivity.this, getString(R.string.tv_in_load));
            // Sends the row id together with the form values. The region goes as the displayed
            // text and the default flag as "1" or "0".
            MainApplication.api.EditSetShipingAdd(MainApplication.mParame.EditSetShipingAdd(mobj.getId()+"",shouhuoren_et.getText().toString(),
                    lianxifangshi_et.getText().toString(),wheel_textview.getText().toString(),xiangxidizhi_tv.getText().toString(),rb_moren.isChecked()?
                            "1":"0"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        MyProgressDialog.close();
                        LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                        // An err of 0 means success. Otherwise the data field is shown as the
                        // error message.
                        if (bean.getErr() == 0) {
                            new AlertView(getString(R.string.tishi), getString(R.string.xiugaichenggong), getString(R.string.queding),
                                    null, null,
                                    DiZhiEditActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
                                @Override
                                public void onItemClick(Object o,int position){
                                    // The screen closes only after the user confirms the dialog,
                                    // and RESULT_OK tells the caller the address changed.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            })
                                    .setCancelable(true).show();
                        } else {
                           showErrorDialog(bean.getData()+"");
                        }
                    }, e -> {
                        // On failure the form stays open with its input kept, so the user can
                        // submit again.
                        Toast.makeText(this, getString(R.string.meiyouwangluoqingchongshi), Toast.LENGTH_SHORT).show();
                        MyProgressDialog.close();
                    });

        }
    }

    /**
     * Runs the same checks as EditSubmit but sends no id, which makes the request an add instead
     * of an edit.
     */
    private void SubmitData() {
        if(shouhuoren_et.getText().toString().equals("")){
            showErrorDialog(getString(R.string.tv_input_consignee));
        }else if(lianxifangshi_et.equals("") || lianxifangshi_et.length()!=11){
            showErrorDialog(getString(R.string.tv_input_contact_info));
        }else if(xiangxidizhi_tv.getText().toString().equals("")){
            showErrorDialog(getString(R.string.tv_input_address));
        }else {
            MyProgressDialog.show(DiZhiEditActivity.this, getString(R.string.tv_in_load));
            MainApplication.api.addSetShipingAdd(MainApplication.mParame.addSetShipingAdd(shouhuoren_et.getText().toString(),lianxifangshi_et.getText().toString(),
                    wheel_textview.getText().toString(),xiangxidizhi_tv.getText().toString(),rb_moren.isChecked()?"1":"0"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        MyProgressDialog.close();
                        LogCat.aaa("sendCode::" + new Gson().toJson(bean));
                        if (bean.getErr() == 0) {
                            new AlertView(getString(R.string.tishi), getString(R.string.tv_add_success), getString(R.string.queding),
                                    null, null,
                                    DiZhiEditActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
                                @Override
                                public void onItemClick(Object o,int position){
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            })
                                    .setCancelable(true).show();
                        } else {
                            showErrorDialog(bean.getData()+"");
                        }
                    }, e -> {
                        Toast.makeText(this, getString(R.string.meiyouwangluoqingchongshi), Toast.LENGTH_SHORT).show();
                        LogCat.aaa("sendCode=" + e.getMessage());
                        MyProgressDialog.close();
                    });

        }
    }

    private void selectAddress(String sheng, String shi, String xian) {
        // The picker opens on the current sheng, shi and xian, so an edited address starts at its
        // saved region.
        final CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title(getString(R.string.tv_address_option))
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(sheng)
                .city(shi)
                .district(xian)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The callback reads four entries: indices 0 to 2 as province, city and district,
                // and index 3 as a code.
                DiZhiEditActivity.this.sheng = citySelected[0].trim();
                DiZhiEditActivity.this.shi = citySelected[1].trim();
                DiZhiEditActivity.this.xian = citySelected[2].trim();
                String code = citySelected[3];
                // The display text joins the three parts with dashes, the same format that setData
                // splits.
                wheel_textview.setText("" + DiZhiEditActivity.this.sheng+ "-" + DiZhiEditActivity.this.shi+ "-" + DiZhiEditActivity.this.xian);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectAddressEvent(SelectAddressEvent bean) {
        sheng = bean.province;
        shi = bean.city;
        xian = bean.town;
        // An empty city, or one equal to the tv_select_city placeholder, shows only the province.
        // A city with no district shows province-city, and otherwise all three parts are shown.
        if (!TextUtils.isEmpty(shi)) {
            if (!TextUtils.isEmpty(shi) && shi.equals(getString(R.string.tv_select_city))) {
                wheel_textview.setText("" + sheng);
            } else {
                if (TextUtils.isEmpty(xian)) {
                    wheel_textview.setText("" + sheng + "-" + shi);
                } else {
                    wheel_textview.setText("" + sheng + "-" + shi + "-" + xian);
                }
            }
        } else {
            wheel_textview.setText("" + sheng);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
