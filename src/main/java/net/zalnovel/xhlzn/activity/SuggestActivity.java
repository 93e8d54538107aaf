/*
 * A feedback screen where the user picks one issue category, types a description, optionally
 * attaches up to four pictures, and submits. Each picture is uploaded as soon as it comes back
 * from the camera or album, and the id the server returns is kept in pics. On submit, those ids
 * are joined with commas and sent together with the phone text, the description and the category
 * id. The category adapter sets top_type, the text watcher sets content_length, and the picture
 * adapter and the upload code share the same pics list. setSelectStyle must run before the album
 * picker is opened, because the picker uses the style it builds.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.JuShouTopBean;
import net.zalnovel.xhlzn.bean.PicSelectBean1;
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

public class SuggestActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gridview)
    myGridView gridview;
    @BindView(R.id.gridview_pics)
    myGridView gridviewPics;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_picsize)
    TextView tvPicsize;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.tv_suggest_permisson)
    TextView tvSuggestPermisson;
    /**
     * Pictures whose upload succeeded. The same list object is passed to every PickPicAdapter, so
     * adding or removing here changes what the grid shows once it is notified or given a new
     * adapter.
     */
    List<PicSelectBean1> pics = new ArrayList<PicSelectBean1>();
    /**
     * Id of the chosen issue category. -1 means nothing is chosen yet and blocks submission; the
     * "other" category uses id 0, so 0 is a valid choice.
     */
    int top_type = -1;
    /**
     * Length of the description, refreshed after every edit. Submission needs at least 5.
     */
    int content_length = 0;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_feedback));
        getTitleBack().setOnClickListener(this);
        // Builds selectorStyle, which setSalePic later hands to the album picker.
        setSelectStyle();
        // Every category starts unchecked. The third constructor argument is the id sent as the
        // issue type, so picking the fifth entry sends 5 and picking the last sends 0.
        List<JuShouTopBean> suggest_list = new ArrayList<JuShouTopBean>();
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_surface), 1));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_install), 2));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_after_sales), 3));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_function), 4));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_design), 5));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_operate), 6));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_safe), 7));
        suggest_list.add(new JuShouTopBean(false, getString(R.string.tv_other), 0));
        gridview.setAdapter(new Adapter(suggest_list));
        gridviewPics.setAdapter(new PickPicAdapter(pics));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-measures the whole text rather than the changed span, so typing, pasting and
                // deleting all keep the counter exact. The "/100" is only displayed; no limit is
                // enforced here.
                content_length = etContent.getText().toString().length();
                tvContentLength.setText(content_length + "/100");
            }
        });
    }

    /**
     * Adapter for the category grid that behaves as a single-choice group and writes the choice
     * into top_type.
     */
    private class Adapter extends BaseAdapter {
        List<JuShouTopBean> temp_list;

        public Adapter(List<JuShouTopBean> temp_list) {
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
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SuggestActivity.this).inflate(R.layout.item_suggest_gridview, null);
                holder = new ViewHolder();
                holder.tv_item_content = (TextView) convertView.findViewById(R.id.tv_item_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // String concatenation turns a null content into the text "null" instead of throwing.
            holder.tv_item_content.setText(temp_list.get(position).getContent() + "");
            if (temp_list.get(position).isIs_check()) {
                holder.tv_item_content.setTextColor(getResources().getColor(R.color.white));
                holder.tv_item_content.setBackground(getResources().getDrawable(R.drawable.jushou_tv_bg));
            } else {
                holder.tv_item_content.setTextColor(getResources().getColor(R.color.app_text_hui));
                holder.tv_item_content.setBackground(getResources().getDrawable(R.drawable.jushou_false_tv_bg));
            }
            // The listener is recreated on every bind, so a recycled view always acts on the
            // position it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every item before checking one keeps at most one item checked.
                    // Tapping the item that is already checked leaves it selected.
                    for (JuShouTopBean value : temp_list) {
                        value.setIs_check(false);
                    }
                    temp_list.get(position).setIs_check(true);
                    // For example, tapping the last cell sets top_type to 0.
                    top_type = temp_list.get(position).getId();
                    // Redraws all cells so the old choice loses its highlight colours and the new
                    // one gains them.
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tv_item_content;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;

        }
    }

    /**
     * Returns true only when the permission is currently granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adapter for the picture grid: one cell per uploaded picture, followed by an add cell while
     * fewer than four pictures are attached.
     */
    public class PickPicAdapter extends BaseAdapter {
        List<PicSelectBean1> temp_list = new ArrayList<PicSelectBean1>();

        public PickPicAdapter(List<PicSelectBean1> temp_list) {
            this.temp_list = temp_list;
        }

        @Override
        public int getCount() {
            // one extra cell for the add-picture button until four pictures are chosen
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
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LinearLayout.inflate(getApplicationContext(), R.layout.item_pic_select, null);
                holder.iv_delete = (ImageView) convertView.findViewById(R.id.delete);
                holder.iv_pic = (CustomRoundAngleImageView) convertView.findViewById(R.id.image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The add cell sits at the index just past the last picture. With 2 pictures,
            // positions 0 and 1 show images and position 2 shows the add icon. At 4 pictures
            // getCount returns 4, so this branch is never reached.
            if (position == (temp_list.size())) {
                holder.iv_pic.setImageResource(R.drawable.pick_picture_icn);
                // INVISIBLE hides the delete icon but keeps its space, so the add cell lines up
                // with the picture cells.
                holder.iv_delete.setVisibility(View.INVISIBLE);
                // Both branches set the image click listener, so a recycled view never keeps the
                // action from its previous role.
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnClickCamera();
                    }
                });
            } else {
                Glide.with(SuggestActivity.this)
                        .load(temp_list.get(position).getUrl())
                        .into(holder.iv_pic);

                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the picture from the shared list at the position captured during
                        // binding. The label and the grid are then refreshed, and rebinding
                        // assigns fresh positions to the remaining cells.
                        pics.remove(position);
                        tvPicsize.setText(getString(R.string.tv_upload_pictures) + "(" + pics.size() + "/4)");
                        PickPicAdapter.this.notifyDataSetChanged();
                    }
                });
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!pics.get(position).equals("")) {
                            Intent intent = new Intent(getApplication(), ImageZoomActivity.class);
                            // Opens the zoom screen with this picture's file name under the key
                            // "url".
                            intent.putExtra("url", pics.get(position).getFileName());
                            startActivity(intent);
                            overridePendingTransition(R.anim.zoomin, 0);
                        }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Checks the category first and then the description length. The request is sent only when
     * both checks pass.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String ph_id = "";
        if (top_type == -1) {
            showErrorDialog(getString(R.string.tv_issue_type_hint));
        } else if (content_length < 5) {
            showErrorDialog(getString(R.string.tv_issue_detail));
        } else {
            // With no pictures, ph_id stays empty.
            if (pics.size() != 0) {
                StringBuffer str_ids = new StringBuffer();
                for (PicSelectBean1 value : pics) {
                    str_ids.append(value.getId() + ",");
                }
                String buf = str_ids.toString();
                // Drops the trailing comma: ids 12 and 34 build "12,34," and this leaves "12,34".
                ph_id = buf.substring(0, buf.length() - 1);
            }
            MyProgressDialog.show(SuggestActivity.this, getString(R.string.tv_is_submitting));
            // The category id is sent as text, for example "0" for the last category.
            MainApplication.api.submitSuggest(MainApplication.mParame.submitSuggest(etPhone.getText().toString(), ph_id, etContent.getText().toString(), top_type + ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultBean -> {
                LogCat.aaa("sendCode::" + mJson.toJson(resultBean));
                MyProgressDialog.close();
                // An err of 0 means the server accepted the feedback and a confirmation is shown.
                // Any other value shows the server's data text instead.
                if (resultBean.getErr() == 0) {
                    showErrorDialogAndFinsh(getString(R.string.tv_issue_submit_hint));
                } else {
                    showErrorDialog(resultBean.getData() + "");
                }
            }, throwable -> {
                // Any error, not only a network error, closes the progress dialog and shows the
                // no-network message.
                MyProgressDialog.close();
                showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
            });
        }
    }
    /**
     * Shows the permission notice before the chooser opens. It is hidden again only when a picture
     * comes back.
     */
    public void OnClickCamera() {
        tvSuggestPermisson.setVisibility(View.VISIBLE);
        setSalePic();
    }

    private void setSalePic() {
        // Action sheet with two items: position 0 opens the camera and position 1 opens the album.
        new AlertView(getString(R.string.tv_please_choose), null, getString(R.string.quxiao), null, new String[]{getString(R.string.tv_take_phone), getString(R.string.tv_choose_album)}, this
                , AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                LogCat.aaa("position" + position);
                if (position == 0) {
                    // The camera result returns with request code 909.
                    PictureSelector.create(SuggestActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResultActivity(909);
                } else if (position == 1) {
                    // The album allows a single image, hides its in-grid camera entry, and returns
                    // with request code 188.
                    PictureSelector.create(SuggestActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .forResult(188);
                }


            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.aaa("activityresult" + requestCode + resultCode);
        // Cancelled picks are ignored and leave the permission notice visible.
        if (resultCode == Activity.RESULT_OK) {
            String state = Environment.getExternalStorageState();
            // If external storage is not mounted, even a successful pick is dropped.
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Log.i("TestFile", "SD card is not avaiable/writeable right now.");
                return;
            }
            // Both request codes share this path, and only the first selected item is used.
            if (requestCode == 188 || requestCode == 909) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    tvSuggestPermisson.setVisibility(View.GONE);
                    if (selectList != null && selectList.size() > 0) {
                        String fileName = selectList.get(0).getPath();
                        // A content-style path cannot be opened as a File, so the real filesystem
                        // path is used instead.
                        fileName = PictureMimeType.isContent(selectList.get(0).getPath()) ? selectList.get(0).getRealPath() : fileName;
                        upPic(fileName);
                    }
                }


            }
        }


    }


    /**
     * Uploads one file as a multipart part named "file". On success it appends the file to pics
     * with the id the server returned.
     */
    private void upPic(String fileName) {
        LogCat.aaa("UpPic:fileName=" + fileName);
        File mFile = new File(fileName);
        LogCat.aaa("UpPic:fileName=" + mFile.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                mFile.getName(), requestBody);
        MyProgressDialog.show(SuggestActivity.this, getString(R.string.tv_uploading));
        // The request runs on an IO thread, and the result is delivered on the main thread so it
        // can update views.
        MainApplication.api.UpLoadSuggestPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    LogCat.aaa("上传图片返回::" + mJson.toJson(resultBean));
                    MyProgressDialog.close();
                    if (resultBean.getErr() != 0) {
                        toast(resultBean.getData() + "");
                    } else {
                        // Only successful uploads are added, so the count shown and the ids
                        // submitted both match pictures the server accepted.
                        pics.add(new PicSelectBean1(resultBean.getData().getId(), fileName, mFile.getAbsolutePath()));
                        // For example, after the third successful upload the label ends with
                        // "(3/4)".
                        tvPicsize.setText(getString(R.string.tv_upload_pictures)+"(" + pics.size() + "/4)");
                        // Attaches a new adapter over the same list, which redraws the grid with
                        // the new picture and moves the add cell.
                        gridviewPics.setAdapter(new PickPicAdapter(pics));
                    }
                }, throwable -> {
                    toast(getString(R.string.tv_upload_failed));
                    MyProgressDialog.close();
                    LogCat.aaa("上传图片返回::" + throwable.getMessage());
                });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }
    /**
     * Style for the album picker, built once in setSelectStyle.
     */
    private PictureSelectorStyle selectorStyle;
    private void setSelectStyle() {
        selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.text_color));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.ps_done_front_num);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        // 底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.text_color));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

    }
    /**
     * Responds to a denied picker permission by showing a short toast.
     */
    private class MeOnPermissionDeniedListener implements OnPermissionDeniedListener{
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            Toast.makeText(SuggestActivity.this, getString(R.string.tv_deny_permission_hint), Toast.LENGTH_SHORT).show();
        }
    }
}
