/*
 * Lets the user report a device mailed back for a service order: it lists courier companies in a
 * spinner, shows the return name, phone and address from APPConfig, and submits a tracking number.
 * initView reads service_id from the intent, starts the courier request and fills the address
 * fields. The courier reply fills spinnerData and preselects the first company, and later spinner
 * picks overwrite post_id and post_code. submit sends service_id, the typed tracking number and
 * post_id, and the button stays disabled until a reply or an error arrives.
 */
package net.zalnovel.xhlzn.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.KDListBean;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.angmarch.views.NiceSpinner;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostOldActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.tv_post_old_post_no)
    NiceSpinner tvPostOldPostNo;
    @BindView(R.id.tv_post_old_name)
    TextView tvPostOldName;
    @BindView(R.id.tv_post_old_phone)
    TextView tvPostOldPhone;
    @BindView(R.id.tv_post_old_address)
    TextView tvPostOldAddress;
    @BindView(R.id.tv_post_old_post_code)
    EditText tvPostOldPostCode;
    @BindView(R.id.tv_post_old_copy)
    TextView tvPostOldCopy;
    @BindView(R.id.tv_post_old_submit)
    TextView tvPostOldSubmit;

    /**
     * Company names for the spinner, in the same order as list_kdcom, so one spinner position
     * indexes both lists.
     */
    List<String> spinnerData =new LinkedList<>();
    /**
     * post_id is the chosen company's id as text and post_code is its factory code; both take the
     * first company's values once the list loads, and post_id is null before that.
     */
    String post_id,
            post_code="";
    /**
     * Read from the service_id intent extra, and 0 when that extra is absent.
     */
    int service_id=0;

    List<KDListBean.Data> list_kdcom;
    boolean check =false;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_repair_information));
        getTitleBack().setOnClickListener(this);
        service_id = getIntent().getIntExtra("service_id",0);
        LogCat.aaa("service_id="+service_id);
        getKDcom();
        // Position i indexes list_kdcom directly because spinnerData was built from it in order;
        // for example, picking the third name sets post_id to the third entry's id.
        tvPostOldPostNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LogCat.aaa("id ="+list_kdcom.get(i).getId());
                post_id=list_kdcom.get(i).getId()+"";
                post_code=list_kdcom.get(i).getFactory_code();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tvPostOldName.setText(APPConfig.custom_mailed_old_name);
        tvPostOldAddress.setText(APPConfig.custom_mailed_old_address);
        tvPostOldPhone.setText(APPConfig.custom_mailed_old_phone);
    }

    private void getKDcom(){
        // Adds every factory name to spinnerData, attaches it to the spinner and preselects entry
        // 0; get(0) assumes the list holds at least one company.
        MainApplication.api.getKDcom(MainApplication.mParame.getKDcom()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            LogCat.aaa("快递公司列表::"+mJson.toJson(bean));
            list_kdcom = bean.getData();
            for (int i=0;i<list_kdcom.size();i++){
                spinnerData.add(list_kdcom.get(i).getFactory_name());
            }
            tvPostOldPostNo.attachDataSource(spinnerData);
            post_code=list_kdcom.get(0).getFactory_code();
            tvPostOldPostNo.setBackgroundResource(R.drawable.jushou_false_tv_bg_no_corners);
            post_id=list_kdcom.get(0).getId()+"";

        }, throwable -> {
            MyProgressDialog.close();
            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }

    @OnClick(R.id.tv_post_old_copy)
    public void copy(){
        // Copies the trimmed return address shown on screen to the clipboard.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(tvPostOldAddress.getText().toString().trim());
        toast(getString(R.string.tv_copy_address_success));
    }
    @OnClick(R.id.tv_post_old_submit)
    public void submit(){
        checkPost();
    }


    /**
     * Disabling the button blocks a second submit while the request runs, and both the success and
     * the error paths enable it again. When err is 0 the server's data is passed to
     * showErrorDialogAndFinsh; any other err shows data in a plain error dialog.
     */
    private void checkPost(){
        tvPostOldSubmit.setEnabled(false);
        // The tracking number is the trimmed EditText text, and post_id comes from the last
        // company chosen.
        MainApplication.api.PostOldDevice(MainApplication.mParame.PostOldDevice(service_id+""
                ,tvPostOldPostCode.getText().toString().trim()
                ,post_id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            tvPostOldSubmit.setEnabled(true);
            LogCat.aaa("submit::"+mJson.toJson(bean));
            if (bean.getErr()==0){
                showErrorDialogAndFinsh(bean.getData());
            }else {
                showErrorDialog(bean.getData()+"");
            }

        }, throwable -> {
            tvPostOldSubmit.setEnabled(true);
            toast(getString(R.string.meiyouwangluoqingchongshi));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_old;
    }
}
