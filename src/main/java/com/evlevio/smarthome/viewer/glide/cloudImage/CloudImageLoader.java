/*
 * Glide model loader that maps an HMCloudImageModel to a CloudImageFetcher, keyed by the model
 * itself, so the model's equals and hashCode decide cache hits.
 */
package com.evlevio.smarthome.viewer.glide.cloudImage;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

public class CloudImageLoader implements ModelLoader<HMCloudImageModel, ByteBuffer> {

    /**
     * Width, height and options are ignored, so the same bytes are fetched for any target size.
     */
    @Override
    public LoadData<ByteBuffer> buildLoadData(HMCloudImageModel model, int width, int height, Options options) {
        //ObjectKey需要一个Object的实现类作为入参
        return new LoadData<>(new ObjectKey(model), new CloudImageFetcher(model));
    }

    @Override
    public boolean handles(HMCloudImageModel model) {
        return true;
    }
}
