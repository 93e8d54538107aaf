package net.zalnovel.xhlzn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.databinding.DialogUpdataapkBinding;

/**
 * App update prompt (dialog_updataapk) with the new version's name and release notes. The
 * buttons report 1 for update, 2 for ignoring this version and 0 for later. A forced update
 * (update_type 2) shows only the update button and cannot be dismissed otherwise.
 */
public class UpdataApkDialog extends Dialog {

    /** update_type of a forced update (0 none, 1 suggested, 2 forced). */
    private static final int UPDATE_FORCED = 2;

    public UpdataApkDialog(Context context, int theme) {
        super(context, theme);
    }

    public UpdataApkDialog(Context context) {
        super(context);
    }

    private UpdataApkDialog mProgressDialog = null;

    public interface OnClickUpdataDialog {
        public void onClick(int index);
    }

    /**
     * Closes any dialog this instance showed before. Returns null if building the dialog throws.
     */
    public UpdataApkDialog show(Context context, String remark, String versionName, int updateType,
                                final OnClickUpdataDialog onClickUpdata) {
        try {
            close(); // 关闭原来的对话框
            mProgressDialog = new UpdataApkDialog(context, R.style.progress_dialog);
            DialogUpdataapkBinding binding = DialogUpdataapkBinding.inflate(LayoutInflater.from(context));
            mProgressDialog.setContentView(binding.getRoot());
            binding.tvNewversion.setText(versionName);
            binding.dialogText.setText(remark);
            boolean forced = updateType == UPDATE_FORCED;
            binding.dialogCancle.setVisibility(forced ? View.GONE : View.VISIBLE);
            binding.dialogHulue.setVisibility(forced ? View.GONE : View.VISIBLE);
            bindButton(binding.dialogEnter, 1, onClickUpdata);
            bindButton(binding.dialogHulue, 2, onClickUpdata);
            bindButton(binding.dialogCancle, 0, onClickUpdata);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(!forced);
            mProgressDialog.show();
            return mProgressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void bindButton(View button, final int index, final OnClickUpdataDialog onClickUpdata) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                if (onClickUpdata != null) {
                    onClickUpdata.onClick(index);
                }
            }
        });
    }

    public void close() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
