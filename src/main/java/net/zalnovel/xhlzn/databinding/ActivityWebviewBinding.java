/*
 * Binds the activity_webview layout, whose root LinearLayout holds a FrameLayout, a TextView and a
 * WebView as final fields. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing ID.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("ALL")
public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final TextView tvWebviewPermisson;

    @NonNull
    public final WebView webview;

    /**
     * Private; instances come only from bind after every lookup has succeeded.
     */
    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideoContainer,
                                   @NonNull TextView tvWebviewPermisson, @NonNull WebView webview) {
        this.rootView = rootView;
        this.flVideoContainer = flVideoContainer;
        this.tvWebviewPermisson = tvWebviewPermisson;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false keeps inflate returning the layout root; a non-null parent only contributes layout
        // params.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so breaking out leaves the missing
        // one for the message.
        missingId: {
            // This resource ID is camel-cased, unlike the snake_case IDs below, and the field
            // keeps the same name.
            id = R.id.flVideoContainer;
            FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.tv_webview_permisson;
            TextView tvWebviewPermisson = ViewBindings.findChildViewById(rootView, id);
            if (tvWebviewPermisson == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout and throws ClassCastException for any other
            // root type.
            return new ActivityWebviewBinding((LinearLayout) rootView, flVideoContainer, tvWebviewPermisson, webview);
        }
        // Turns the failing ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
