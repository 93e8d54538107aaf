/*
 * Binds the activity_wi_fi_config_first layout: a LinearLayout root with one Button child, both
 * held as final fields. inflate creates the tree and passes it to bind. bind either finds the
 * button and builds the binding or throws, naming the missing ID. The class name and the layout
 * name differ in form (WiFi versus wi_fi), and inflate refers to the layout by its resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("ALL")
public final class ActivityWiFiConfigFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Private; only bind creates instances, after finding the button.
     */
    private ActivityWiFiConfigFirstBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext) {
        this.rootView = rootView;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWiFiConfigFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWiFiConfigFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false keeps the layout root as the return value; attaching to a given parent is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_wi_fi_config_first, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWiFiConfigFirstBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup is made, so a break means btn_next is absent.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityWiFiConfigFirstBinding((LinearLayout) rootView, btnNext);
        }
        // Turns btn_next's numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
