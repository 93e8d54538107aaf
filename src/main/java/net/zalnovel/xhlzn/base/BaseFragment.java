package net.zalnovel.xhlzn.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aihook.alertview.library.AlertView;

import net.zalnovel.xhlzn.R;

/**
 * Base of the app's fragments. onCreateView inflates setView(); init(view) runs once the view
 * exists, so a subclass that binds views in its onCreateView override after calling super finds
 * them bound in init. initData gets the saved state in onCreate. onResumee, onPausee and
 * onActivityResultt follow the Fragment callbacks of the same name.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity, set while attached. */
    protected Activity mActivity;

    /** The layout the fragment shows. */
    protected abstract int setView();

    protected abstract void init(View view);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void onResumee();

    protected abstract void onPausee();

    protected abstract void onActivityResultt(int requestCode, int resultCode, Intent data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumee();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPausee();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultt(requestCode, resultCode, data);
    }

    public void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /** A message with a single confirm button, as BaseActivity.showErrorDialog; skipped once detached. */
    public void showErrorDialog(String msg) {
        if (!isAdded()) {
            return;
        }
        new AlertView(getString(R.string.tishi), msg, getString(R.string.queding), null, null, mActivity,
                AlertView.Style.Alert, new com.aihook.alertview.library.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true).show();
    }
}
