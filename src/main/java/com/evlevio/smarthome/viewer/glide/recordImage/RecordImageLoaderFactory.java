/*
 * Plugs record pictures into Glide. The factory's loader turns each HMRecordImageModel into a load
 * keyed by the model itself and served by a new Fetcher. The Fetcher asks the viewer SDK to
 * download the named picture from the model's device, then memory-maps the downloaded local file
 * into a ByteBuffer for Glide. On a download error it tells the model's own callback as well as
 * Glide. Loads share no state.
 */
package com.evlevio.smarthome.viewer.glide.recordImage;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Loads a record picture from the device by its file name, through IZJViewerImage.downloadImageByFileId.
 */
public class RecordImageLoaderFactory implements ModelLoaderFactory<HMRecordImageModel, ByteBuffer> {

    @Override
    public ModelLoader<HMRecordImageModel, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<HMRecordImageModel, ByteBuffer>() {
            @Override
            public LoadData<ByteBuffer> buildLoadData(HMRecordImageModel model, int width, int height, Options options) {
                // The key relies on HMRecordImageModel's equals and hashCode, so one device and
                // name hit one cache entry whatever the size or callback.
                return new LoadData<>(new ObjectKey(model), new Fetcher(model));
            }

            @Override
            public boolean handles(HMRecordImageModel model) {
                // Every model of this type is accepted.
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }

    private static class Fetcher implements DataFetcher<ByteBuffer> {
        private final HMRecordImageModel model;

        Fetcher(HMRecordImageModel model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, final DataCallback<? super ByteBuffer> callback) {
            // The download runs in the SDK; the result comes back through the callback, on success
            // as a local file path.
            ZJViewerSdk.getInstance().newImageInstance(model.getDeviceId()).downloadImageByFileId(model.getImageName(),
                    new IImageLocalCallback() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            // The whole file is mapped read-only; try-with-resources closes the
                            // channel, and a mapping stays valid after its channel closes.
                            try (FileChannel channel = new FileInputStream(new File(fileUrl)).getChannel()) {
                                callback.onDataReady(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size()));
                            } catch (IOException e) {
                                // A missing or unreadable file ends as a Glide load failure.
                                callback.onLoadFailed(e);
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            // The model's callback gets the raw error code first, then Glide gets
                            // an exception whose message carries it.
                            if (model.getLoadCallback() != null) {
                                model.getLoadCallback().onError(errorCode);
                            }
                            callback.onLoadFailed(new Exception("download record image error:" + errorCode));
                        }
                    });
        }

        /**
         * Nothing to release here: the channel is already closed in onSuccess.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            // Tells Glide the bytes came from off the phone, which its disk-cache strategy takes
            // into account.
            return DataSource.REMOTE;
        }
    }
}
