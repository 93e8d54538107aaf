package com.evlevio.smarthome.viewer.bean.config;

/**
 * Description of an open stream. Both parts exist from construction; the native layer fills them.
 */
public class StreamDescBean {
    private final VideoParamBean videoParam = new VideoParamBean();
    private final AudioParamBean audioParam = new AudioParamBean();

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public AudioParamBean getAudioParam() {
        return audioParam;
    }

    /**
     * Video format of a stream: encoding (see NativeMedia.ENC_*), picture size and frame rate.
     */
    public static class VideoParamBean {
        private Integer encodeType = 0;
        private int width;
        private int height;
        private int frameRate;

        public Integer getEncodeType() {
            return encodeType;
        }

        public void setEncodeType(int encodeType) {
            this.encodeType = encodeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }
    }
}
