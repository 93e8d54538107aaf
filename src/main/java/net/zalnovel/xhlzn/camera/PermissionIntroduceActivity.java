/*
 * Screen that explains permissions and asks at runtime for coarse and fine location through
 * AndPermission as soon as it is created. Both the granted and denied handlers are empty, so the
 * screen stays open and shows the same content whatever the user answers.
 */
package net.zalnovel.xhlzn.camera;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.permission.AndPermission;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;

public class PermissionIntroduceActivity extends BaseActivity {
    @BindView(R.id.ll_root) LinearLayout ll_root;
    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_introduce;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root layout is made non-clickable once views are bound, then the location request
        // starts.
        super.onCreate(savedInstanceState);
        // ll_root must be bound before the next line uses it.
        ButterKnife.bind(this);
        ll_root.setClickable(false);
        // Requests both location permissions in one runtime prompt; the result changes nothing on
        // this screen.
        AndPermission.with(this)
                .runtime()
                .permission(
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
                )
                .onGranted(permissions -> {
                })
                .onDenied(permissions -> {
                })
                .start();
    }

}
