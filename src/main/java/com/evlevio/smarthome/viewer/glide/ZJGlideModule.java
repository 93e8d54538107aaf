/*
 * Registers loaders that let Glide load HMRecordImageModel and HMCloudImageModel objects as
 * ByteBuffer data, which Glide's decoders then turn into images.
 */
package com.evlevio.smarthome.viewer.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;
import com.evlevio.smarthome.viewer.glide.cloudImage.CloudImageLoaderFactory;
import com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel;
import com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModel;
import com.evlevio.smarthome.viewer.glide.recordImage.RecordImageLoaderFactory;

import java.nio.ByteBuffer;

public class ZJGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend places these factories ahead of any other loaders registered for the same model
        // and data types.
        registry.prepend(HMRecordImageModel.class, ByteBuffer.class, new RecordImageLoaderFactory());
        registry.prepend(HMCloudImageModel.class, ByteBuffer.class, new CloudImageLoaderFactory());

    }
}
