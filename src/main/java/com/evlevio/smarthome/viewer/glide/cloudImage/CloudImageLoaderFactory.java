/*
 * Supplies Glide with a new CloudImageLoader whenever it builds its loader chain; the factory
 * holds nothing, so teardown has nothing to release.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;

public class CloudImageLoaderFactory implements ModelLoaderFactory<HMCloudImageModel, ByteBuffer> {

    @Override
    public ModelLoader<HMCloudImageModel, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
        return new CloudImageLoader();
    }

    @Override
    public void teardown() {
    }

}
