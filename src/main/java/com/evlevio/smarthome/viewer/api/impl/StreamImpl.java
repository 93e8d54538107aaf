package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 流服务实现类
 */
public class StreamImpl implements IZJViewerStream {

    /**
     * Decoders for each stream id. They are created in getStreamDesc and released in closeStream.
     * Decoded-frame calls return -1 for any stream that has no entry.
     */
    private Map<Integer, DecoderHandles> decoders = new ConcurrentHashMap<Integer, DecoderHandles>();
    /**
     * The last value written to decode[0] for each stream, which is fed back into the next video
     * decode.
     */
    private Map<Integer, Integer> lastVideoTimestamps = new ConcurrentHashMap<Integer, Integer>();

    private static class InstanceHolder {
        private final static StreamImpl instance = new StreamImpl();
    }

    //私有化构造方法,防止被其他实例化
    private StreamImpl() {
    }

    /**
     * Synchronized lazy access. The holder class already makes creation happen only once.
     */
    static synchronized StreamImpl getInstance() {
        return StreamImpl.InstanceHolder.instance;
    }

    /**
     * 根据流编号关闭流，并释放对应的解码器
     *
     * @param streamId 播放窗口的流编号
     */
    @Override
    public void closeStream(int streamId) {
        // Holds the same class lock as getVideoDecodedFrame, so a video decoder is not destroyed
        // while a decode on it is running.
        synchronized (StreamImpl.class) {
            // The native stream is closed and its frame entry dropped even when no decoders were
            // ever created for this stream.
            NativeMedia.getInstance().closeStream(streamId);
            lastVideoTimestamps.remove(streamId);
            DecoderHandles decoderHandles = decoders.get(streamId);
            if (decoderHandles == null) {
                return;
            }
            NativeMedia.getInstance().destroyVideoDecoder(decoderHandles.getVideoDecoder());
            NativeMedia.getInstance().destroyAudioDecoder(decoderHandles.getAudioDecoder());
            // The entry is removed only after both native decoders have been destroyed.
            decoders.remove(streamId);
        }
    }

    /**
     * 根据流编号,获取音频帧
     *
     * @param streamId 播放窗口的流编号
     * @param buffer   音频存储空间
     * @param info     帧信息
     */
    @Override
    public int getAudioFrame(int streamId, byte[] buffer, int[] info) {
        return NativeMedia.getInstance().getAudioFrame(streamId, buffer, info);
    }

    /**
     * 获取解码的音频帧
     *
     * @param streamId      播放窗口的流编号
     * @param pDecodeBuffer 音频存储空间
     * @return 没有对应的解码器时返回-1
     */
    @Override
    public int getAudioDecodedFrame(int streamId, short[] pDecodeBuffer) {
        synchronized (StreamImpl.class) {
            // Returns -1 if getStreamDesc has not run for this stream or the stream has been closed.
            DecoderHandles decoderHandles = decoders.get(streamId);
            if (decoderHandles == null) {
                return -1;
            }
            return NativeMedia.getInstance().getAudioDecodedFrameEx(streamId, decoderHandles.getAudioDecoder(), pDecodeBuffer);
        }
    }

    /**
     * 根据流编号,获取视频帧
     *
     * @param streamId 播放窗口的流编号
     * @param buffer   视频存储空间
     * @param info     帧信息
     */
    @Override
    public int getVideoFrame(int streamId, byte[] buffer, int[] info) {
        return NativeMedia.getInstance().getVideoFrame(streamId, buffer, info);
    }

    /**
     * 根据流编号,获取解码后的视频帧
     *
     * @param streamId 播放窗口的流编号
     * @param y        Y分量缓冲区
     * @param u        U分量缓冲区
     * @param v        V分量缓冲区
     * @param decode   decode[0]会被记录下来，下次解码时传回
     * @param result   解码结果
     * @return 没有对应的解码器时返回-1
     */
    @Override
    public int getVideoDecodedFrame(int streamId, byte[] y, byte[] u, byte[] v, int[] decode, int[] result) {
        synchronized (StreamImpl.class) {
            DecoderHandles decoderHandles = decoders.get(streamId);
            if (decoderHandles == null) {
                return -1;
            }
            long videoDecoder = decoderHandles.getVideoDecoder();
            // The first decode after getStreamDesc or closeStream passes 0 as the previous
            // timestamp.
            Integer lastFrame = lastVideoTimestamps.get(streamId);
            int lastVideoTimeStamp = 0;
            if (lastFrame != null) {
                lastVideoTimeStamp = lastFrame.intValue();
            }
            int ret = NativeMedia.getInstance().getVideoDecodedFrame(streamId, videoDecoder, y, u, v, lastVideoTimeStamp, decode, result);
            // decode[0] is stored whatever ret is. If the call leaves 4000 in decode[0], the next
            // call for this stream passes 4000.
            lastVideoTimestamps.put(streamId, decode[0]);
            return ret;

        }
    }


    /**
     * 根据流编号, 获取流描述并创建对应的解码器
     *
     * @param streamId 播放窗口的流编号
     * @return 流描述 {@link StreamDescBean}
     */
    @Override
    public StreamDescBean getStreamDesc(int streamId) {
        // getStreamDesc must run before any decoded-frame call, because only this method creates
        // the decoders. The decoders are built from the video encode type and from the audio
        // encoding, sample rate, channel count and depth that the native call fills in.
        StreamDescBean out = new StreamDescBean();
        NativeMedia.getInstance().getStreamDesc(streamId, out);
        // 创建视频、音频解码器
        long vDecoder = NativeMedia.getInstance().initVideoDecoder(out.getVideoParam().getEncodeType().intValue());
        long aDecoder = NativeMedia.getInstance().initAudioDecoder(out.getAudioParam().getEncType().intValue(), out.getAudioParam().getSampleRate(), out.getAudioParam().getChannel(), out.getAudioParam().getDepth());
        DecoderHandles decoderHandles = new StreamImpl.DecoderHandles();
        decoderHandles.setVideoDecoder(vDecoder);
        decoderHandles.setAudioDecoder(aDecoder);
        // Putting the entry under an existing stream id replaces the earlier handles in the map,
        // and the earlier native decoders are destroyed.
        synchronized (StreamImpl.class) {
            DecoderHandles previous = decoders.put(streamId, decoderHandles);
            if (previous != null) {
                NativeMedia.getInstance().destroyVideoDecoder(previous.getVideoDecoder());
                NativeMedia.getInstance().destroyAudioDecoder(previous.getAudioDecoder());
            }
        }
        return out;
    }

    /**
     * 打开视频直播流
     *
     * @param iotID      设备id
     * @param channel    通道号
     * @param streamAttr 流的连接属性
     * @return int 流编号
     */
    @Override
    public int openLiveStream(String iotID, int channel, int streamAttr) {
        return NativeMedia.getInstance().openLiveStream(iotID, channel, 0, streamAttr);
    }


    /**
     * 打开本地文件流
     *
     * @param inRecordFormat 录像描述
     * @return int 流编号
     */
    @Override
    public int openLocalFileStream(String inRecordFormat) {
        return NativeMedia.getInstance().openLocalFileStream(inRecordFormat);
    }


    /**
     * 打开云录像流
     *
     * @param iotID          设备id
     * @param inRecordFormat 录像描述
     * @return int 流编号
     */
    @Override
    public int openCloudStream(String iotID, String inRecordFormat) {
        return NativeMedia.getInstance().openCloudStream(iotID, 0, inRecordFormat);
    }

    /**
     * 打开录像流
     *
     * @param iotID  设备id
     * @param option 可选项字段
     * @return int 流编号
     */
    @Override
    public int openRecordStream(String iotID, String option) {
        return NativeMedia.getInstance().openRecordStream(iotID, 0, option);
    }

    /**
     * 根据流编号,播放当前暂停的流
     *
     * @param streamId 播放窗口的流编号
     */
    @Override
    public void resumeStream(int streamId) {
        NativeMedia.getInstance().resumeStream(streamId);
    }

    /**
     * 根据流编号,暂停当前播放的流
     *
     * @param streamId 播放窗口的流编号
     */
    @Override
    public void pauseStream(int streamId) {
        NativeMedia.getInstance().pauseStream(streamId);
    }

    /**
     * 根据流编号,设置录像流的播放进度
     *
     * @param streamId 播放窗口的流编号
     * @param time     录像流片段的字符串
     */
    @Override
    public void seekStream(int streamId, String time) {
        NativeMedia.getInstance().seekStream(streamId, time);
    }


    /**
     * 根据流编号,开启录像MP4到本地路径
     *
     * @param streamId 播放窗口的流编号
     * @param path     文件路径
     */
    @Override
    public void startRecordMP4(int streamId, String path) {
        NativeMedia.getInstance().startRecordMP4(streamId, path);
    }


    /**
     * 停止录制MP4
     *
     * @param streamId 播放窗口的流编号
     */
    @Override
    public void stopRecordMP4(int streamId) {
        NativeMedia.getInstance().stopRecordMP4(streamId);
    }


    /**
     * 设置推送音频参数，参数为空时不处理
     *
     * @param param 音频参数
     */
    @Override
    public void setPushAudioParam(AudioParamBean param) {
        // A null parameter is ignored and nothing is sent to the native layer.
        if (param == null) {
            return;
        }
        NativeMedia.getInstance().setPushAudioParam(param.getSampleRate(), param.getChannel(),
                param.getDepth(), param.getEncType().intValue());
    }

    /**
     * 开始推送音频流
     *
     * @param deviceId 推送目标
     */

    @Override
    public int startPushAudioStream(String deviceId) {
        return NativeMedia.getInstance().startPushAudioStream(deviceId);
    }

    /**
     * 停止推送音频流
     *
     * @param streamId 流编号
     */

    @Override
    public void stopPushAudioStream(int streamId) {
        NativeMedia.getInstance().stopPushAudioStream(streamId);
    }

    /**
     * 写入推送的音频帧，数据为空或长度不大于0时不处理
     *
     * @param audioInfo 数据
     * @param length    数据长度
     */
    @Override
    public void writePushAudioFrame(short[] audioInfo, int length) {
        // A null array or a non-positive length is ignored. This method does not check length
        // against the array size.
        if (audioInfo == null || length <= 0) {
            return;
        }
        NativeMedia.getInstance().writePushAudioFrame(audioInfo, length);
    }


    /**
     * pcma
     *
     * @param bIn  输入数据
     * @param bOut 输出数据
     */
    @Override
    public int encodeG711a(byte[] bIn, byte[] bOut) {
        return NativeMedia.getInstance().encodeG711a(bIn, bOut);
    }


    /**
     * pcmu
     *
     * @param bIn  输入数据
     * @param bOut 输出数据
     */
    @Override
    public int encodeG711u(byte[] bIn, byte[] bOut) {
        return NativeMedia.getInstance().encodeG711u(bIn, bOut);
    }


    /**
     * 解码器容器，保存一路流的视频与音频解码器
     */
    class DecoderHandles {

        /**
         * Native decoder handles, stored as long values and passed back to the native destroy and
         * decode calls.
         */
        private long videoDecoder;
        private long audioDecoder;

        public long getAudioDecoder() {
            return audioDecoder;
        }

        public long getVideoDecoder() {
            return videoDecoder;
        }

        public void setAudioDecoder(long audioDecoder) {
            this.audioDecoder = audioDecoder;
        }

        public void setVideoDecoder(long videoDecoder) {
            this.videoDecoder = videoDecoder;
        }
    }
}
