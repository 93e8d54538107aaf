/*
 * Wraps the activity_esp_setting layout, whose root is a LinearLayout, as typed references to one
 * ImageView, four RelativeLayouts and one TextView. inflate creates the views and passes the root
 * to bind. bind looks up each required child and either builds the binding through the private
 * constructor or throws, naming the first id it did not find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityEspSettingBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView ivMaoyanName;

  @NotNull
  public final RelativeLayout rlEditName;

  @NotNull
  public final RelativeLayout rlEvent;

  @NotNull
  public final RelativeLayout rlShare;

  @NotNull
  public final RelativeLayout rlUnbindDevice;

  @NotNull
  public final TextView tvDeviceName;

  /**
   * Private, so the only way to get an instance is bind, which supplies six non-null views plus
   * the root.
   */
  private ActivityEspSettingBinding(@NotNull LinearLayout rootView,
      @NotNull ImageView ivMaoyanName, @NotNull RelativeLayout rlEditName,
      @NotNull RelativeLayout rlEvent, @NotNull RelativeLayout rlShare,
      @NotNull RelativeLayout rlUnbindDevice, @NotNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivMaoyanName = ivMaoyanName;
    this.rlEditName = rlEditName;
    this.rlEvent = rlEvent;
    this.rlShare = rlShare;
    this.rlUnbindDevice = rlUnbindDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityEspSettingBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityEspSettingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent.
    // Attaching happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_esp_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityEspSettingBinding bind(@NotNull View rootView) {
    int id;
    // A lookup miss breaks out of this block with id still set to the missing view's id, skipping
    // the return. A layout without rl_share, for example, passes the first three lookups and
    // reports rl_share.
    missingId: {
      id = R.id.iv_maoyan_name;
      ImageView ivMaoyanName = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanName == null) {
        break missingId;
      }

      id = R.id.rl_edit_name;
      RelativeLayout rlEditName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditName == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_unbind_device;
      RelativeLayout rlUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlUnbindDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityEspSettingBinding((LinearLayout) rootView, ivMaoyanName, rlEditName,
          rlEvent, rlShare, rlUnbindDevice, tvDeviceName);
    }
    // getResourceName yields the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
