/*
 * Prepares the face-capture step by choosing its two images. It uses remote URLs from APPConfig
 * when face_video_bg_img_url is set. Otherwise it uses the new_face drawables, chosen when any
 * passed tag contains "YishengFace" or, when no tags are passed, when show_name contains the
 * literal name string. The start button forwards show_name to AddFaceActivity and closes this
 * screen. Tapping the top image opens a tutorial WebViewActivity unless the name contains that
 * string. onActivityResult passes a RESULT_OK on to this screen's caller.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.tools.APPConfig;

public class FacePrepareAvtivity extends BaseActivity {
    private String name;
private    List<LockSetBean.Data.App_funct_params.ParamsTag> param_tag;
    @Override
    public void initView() {

        ImageView tv_top = (ImageView) findViewById(R.id.tv_top);
        ImageView iv_face1 = (ImageView) findViewById(R.id.iv_face1);
name=getIntent().getStringExtra("show_name");
// The cast is unchecked, and the value is null when the "tag_name" extra is absent.
param_tag= (List<LockSetBean.Data.App_funct_params.ParamsTag>) getIntent().getSerializableExtra("tag_name");
        getTitleCenter().setText(getString(R.string.tv_face_recognition));
        // Only the background URL is tested; once it is set, the intro URL is loaded too, at its
        // original size.
        if (!TextUtils.isEmpty(APPConfig.face_video_bg_img_url)) {
            Glide.with(FacePrepareAvtivity.this).load(APPConfig.face_video_bg_img_url).into(tv_top);
            Glide.with(FacePrepareAvtivity.this).load(APPConfig.face_introduce_img_url).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(iv_face1);
        }else {
            if (param_tag!=null&&param_tag.size()>0){
            for (LockSetBean.Data.App_funct_params.ParamsTag p:param_tag
                 ) {
                // Any matching tag sets the same pair of drawables, so further matches repeat the
                // same result.
                if (p.param_tag.contains("YishengFace")){
                    tv_top.setImageResource(R.drawable.new_face);
                    iv_face1.setImageResource(R.drawable.new_face1);

                }

            }
            }else {
                // The name fallback applies only when param_tag is null or empty, and the null
                // check keeps contains from throwing.
                if (name!=null&&name.contains("易晟人脸")){
                    tv_top.setImageResource(R.drawable.new_face);
                    iv_face1.setImageResource(R.drawable.new_face1);
                }

            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_faceprepare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding attaches the three @OnClick handlers, and findRequiredView throws unless the
        // layout's views exist by this point.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_star)
    public void onViewClickedStar() {
        Intent intent1 = new Intent();
       intent1.putExtra("show_name",name);
        intent1.setClass(FacePrepareAvtivity.this, AddFaceActivity.class);
        startActivity(intent1);
        // finish() right after startActivity takes this screen out of the back stack, so going
        // back from AddFaceActivity skips it.
        finish();
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        backMyActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK coming back is handed on to this activity's caller before closing.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.tv_top)
    public void onViewClicked() {
        // The tutorial opens when name is null or lacks the literal string; otherwise the tap does
        // nothing.
        if (name==null){
            Intent intent = new Intent(FacePrepareAvtivity.this, WebViewActivity.class);
            intent.putExtra("title", getString(R.string.tv_video_tutorials));
            intent.putExtra("url", APPConfig.face_vedio_course);
            startActivity(intent);
        }else if (!name.contains("易晟人脸")){
            Intent intent = new Intent(FacePrepareAvtivity.this, WebViewActivity.class);
            intent.putExtra("title", getString(R.string.tv_video_tutorials));
            intent.putExtra("url", APPConfig.face_vedio_course);
            startActivity(intent);
        }

    }
}
