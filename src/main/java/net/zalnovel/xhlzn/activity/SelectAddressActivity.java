/*
 * Walks the user through picking a province, then a city, then a district, fetching each list from
 * the server with the parent's area code. Entries are tagged with a pinyin initial, sorted and
 * shown in a RecyclerView, and a letter side bar jumps between them. Tapping an entry advances
 * mCurrentState and queries the next level. A pick at the last level, or an empty result at any
 * level, posts a SelectAddressEvent with the chosen names and finishes. The province and city
 * labels let the user step back to an earlier level.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.SelectAddressAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.AddressListBean;
import net.zalnovel.xhlzn.bleutils.SelectAddressEvent;
import net.zalnovel.xhlzn.tools.CharacterParser;
import net.zalnovel.xhlzn.tools.PinyinComparator;
import net.zalnovel.xhlzn.view.MyProgressDialog;
import net.zalnovel.xhlzn.view.QuickLocationBar;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectAddressActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.ly_side_bar)
    QuickLocationBar sideBar;
    @BindView(R.id.rv_code_name)
    RecyclerView rvCodeName;
    @BindView(R.id.tv_catelog_hint)
    TextView tvCateLogHint;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city_name)
    RelativeLayout rlCityName;


    private SelectAddressAdapter mAdapter;
    private CharacterParser mParser;
    private PinyinComparator mComparator;

    private List<AddressListBean.Data> mList;

    /**
     * Parent code sent with each query: empty requests provinces, otherwise it holds the chosen
     * province or city code.
     */
    private String mAreaCode = "";
    private String mProvinceCode = "";
    /**
     * mCurrentState moves ahead as soon as a tap starts a query, while mListState only changes
     * when that query succeeds. A failed query copies mListState back, so the next tap is read
     * against the list still on screen.
     */
    private String mCityCode = "";
    // 1: 选择省, 2: 选择市, 3: 选择区
    private int mCurrentState = 1;
    // The step that the entries in mList belong to.
    private int mListState = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initView() {

        getTitleCenter().setText(getResources().getString(R.string.tv_select_province_city));

        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCodeName.setLayoutManager(layoutManager);
        mAdapter = new SelectAddressAdapter(this);
        rvCodeName.setAdapter(mAdapter);
        sideBar.setTextDialog(tvCateLogHint);
        mParser = CharacterParser.getInstance();
        mComparator = new PinyinComparator();
        // The first query loads provinces, since mAreaCode starts empty.
        queryAddress();

    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        sideBar.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            @Override
            public void touchLetterChanged(String text) {
                // getPositionForSection returns -1 when no entry has that letter, and the list
                // then stays where it is.
                int position = mAdapter.getPositionForSection(text.charAt(0));
                if (position != -1) {
                    rvCodeName.scrollToPosition(position);
                }
            }
        });
        mAdapter.setOnItemClickLitener(new SelectAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a tap on a position beyond the current list.
                if (mList.size() > position) {
                    if (mCurrentState == 1) {
                        tvProvince.setText(mList.get(position).name);
                        mCurrentState = 2;
                        // The province code becomes the parent for the city query, and the city
                        // label is reset and shown.
                        mProvinceCode = mList.get(position).area_code;
                        mAreaCode = mProvinceCode;
                        queryAddress();
                        tvCity.setText(R.string.tv_select_city);
                        rlCityName.setVisibility(View.VISIBLE);
                    } else if (mCurrentState == 2) {
                        mCurrentState = 3;
                        tvCity.setText(mList.get(position).name);
                        mCityCode = mList.get(position).area_code;
                        mAreaCode = mCityCode;
                        queryAddress();
                    } else {
                        // At the last level the province and city names come from the labels and
                        // the district from the tapped entry.
                        EventBus.getDefault().post(new SelectAddressEvent(tvProvince.getText().toString(), tvCity.getText().toString(), mList.get(position).name));
                        finish();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province:
                // Clearing mAreaCode makes the next query return the top level again.
                mAreaCode = "";
                mCurrentState = 1;
                queryAddress();
                break;
            case R.id.tv_city:
                // mProvinceCode still holds the chosen province, so this reloads its cities.
                mAreaCode = mProvinceCode;
                mCurrentState = 2;
                queryAddress();
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void queryAddress() {
        MyProgressDialog.show(this, getString(R.string.tv_in_load));
        MainApplication.api.loadProvince(MainApplication.mParame.loadAddress(mAreaCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    MyProgressDialog.close();
                    if (bean.err == 0) {
                        // An empty list means the chosen area has no lower level, so selection
                        // ends here with an empty district name.
                        if (bean.data.size() > 0) {
                            mList = filledData(bean.data);
                            // Only a successful, non-empty result updates mListState, which keeps
                            // it tied to what mAdapter shows.
                            mListState = mCurrentState;

                            // 根据a-z进行排序源数据
                            Collections.sort(mList, mComparator);

                            mAdapter.setDatas(mList);

                        } else {
                            EventBus.getDefault().post(new SelectAddressEvent(tvProvince.getText().toString(), tvCity.getText().toString(), ""));
                            finish();
                        }

                    } else {
                        // A server error, like a failed request below, restores mCurrentState so
                        // taps still match the list on screen.
                        mCurrentState = mListState;
                        showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                    }
                }, e -> {
                    MyProgressDialog.close();
                    mCurrentState = mListState;
                    showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                });
    }

    /**
     * 为数据填充排序首字母
     */
    private List<AddressListBean.Data> filledData(List<AddressListBean.Data> date) {
        // Changes the given entries in place and returns the same list. Example: if getSelling
        // returns "beijing", sortString is "B" and becomes the letter; pinyin starting with
        // anything outside A-Z gets "#".
        for (int i = 0; i < date.size(); i++) {
            // 汉字转换成拼音
            String pinyin = mParser.getSelling(date.get(i).name);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                date.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                date.get(i).setSortLetters("#");
            }
        }
        return date;

    }
}
