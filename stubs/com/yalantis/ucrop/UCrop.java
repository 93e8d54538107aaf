/*
 * Stand-in for com.yalantis.ucrop.UCrop (LuckSiege's uCrop fork, the API PictureSelector v3's
 * CropFileEngine uses), written from this app's callers. start() opens UCropActivity (declared in
 * the manifest), which returns the cropped image the way PictureSelector reads it.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    static final String EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    static final String EXTRA_TOOL_BAR_WIDGET_COLOR = "com.yalantis.ucrop.UcropToolbarWidgetColor";
    static final String EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR = "com.yalantis.ucrop.UcropColorControlsWidgetActive";
    static final String EXTRA_CROP_FRAME_COLOR = "com.yalantis.ucrop.CropFrameColor";
    static final String EXTRA_CROP_GRID_COLOR = "com.yalantis.ucrop.CropGridColor";

    // The engine the crop screen loads its image with (static in the library too).
    static UCropImageEngine imageEngine;

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * dataSource lists the paths of a multiple-image crop; a single image is cropped here.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.optionBundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        cropIntent.setClass(context, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        fragment.startActivityForResult(cropIntent, requestCode);
    }

    public static class Options {
        final Bundle optionBundle = new Bundle();

        /**
         * The image is always centred in the frame here; accepted for the library's API.
         */
        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {
        }

        /**
         * GIF and WebP images are cropped to a still JPEG here; accepted for the library's API.
         */
        public void isForbidCropGifWebp(boolean isForbidCropGifWebp) {
        }

        /**
         * A single image is cropped here; accepted for the library's API.
         */
        public void isForbidSkipMultipleCrop(boolean isForbidSkipMultipleCrop) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        /**
         * The crop screen here does not zoom; accepted for the library's API.
         */
        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_WIDGET_COLOR, color);
        }

        public void setActiveControlsWidgetColor(int color) {
            optionBundle.putInt(EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, color);
        }

        public void setCropFrameColor(int color) {
            optionBundle.putInt(EXTRA_CROP_FRAME_COLOR, color);
        }

        public void setCropGridColor(int color) {
            optionBundle.putInt(EXTRA_CROP_GRID_COLOR, color);
        }
    }
}
