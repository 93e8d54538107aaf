/*
 * Wraps a MediaMuxer that writes an MPEG-4 file with one AVC video track. The constructor opens
 * the file and adds the track with codec config bytes chosen by frame size; start must be called
 * before the muxer accepts samples, and stop finishes and releases it. getPTSUs supplies
 * microsecond timestamps from System.nanoTime.
 */
package net.zalnovel.xhlzn.esp;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public class EspVideoRecord {



    private MediaMuxer mMuxer;
    private int mVideoTrackIndex;//视频轨
    private int mAudioTrackIndex;

    /**
     * Any failure here is thrown as an IllegalStateException, so no object is created without its
     * muxer and video track.
     */
    public EspVideoRecord(String filePath, int width, int height) {
        try {
            mMuxer = new MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                    width, height);

            byte[] spsb = {0, 0, 0, 1, 103, 77, 0, 42, (byte) 157,
                    (byte) 168, 30, 0, (byte) 137, (byte) 249, 102, (byte) 224, 32, 32, 32, 64};
            byte[] ppsb = {0, 0, 0, 1, 104, (byte) 238, 60, (byte) 128};
            byte[] sps = {0, 0, 0, 1, 103, 77, 0, 31, (byte) 157, (byte) 168, 20, 1, (byte) 110, (byte) 155, (byte) 128, (byte) 128, (byte) 128, (byte) 129};
            byte[] pps = {0, 0, 0, 1, 104, (byte) 238, 60, (byte) 128};
            byte[] sps1 = {0, 0, 0, 1, 103, 77, 0, 30, (byte) 157, (byte) 168, 40, 11, (byte) 254, 89, (byte) 184, 8, 8, 8, 16};
            byte[] pps1 = {0, 0, 0, 1, 104, (byte) 238, 60, (byte) 128};

            // The exact size picks the csd-0/csd-1 pair: 640x360 uses sps1/pps1 with a max input
            // of 640*360 = 230400 bytes, 1280x720 uses sps/pps with 921600, and any other size,
            // including a swapped 360x640, falls to spsb/ppsb with a fixed 2073600. All three set
            // the same planar YUV420 color format and capture rate 20.
            if (width==640&&height==360) {
                format.setByteBuffer("csd-0", ByteBuffer.wrap(sps1));
                format.setByteBuffer("csd-1", ByteBuffer.wrap(pps1));//csd-1   pps
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, width * height);    //这个值应该按照一帧最多的可能来设计（建议大一点）
                format.setInteger(MediaFormat.KEY_CAPTURE_RATE, 20);
            } else if (width==1280&&height==720){
                format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
                format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));//csd-1   pps
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, width * height);    //这个值应该按照一帧最多的可能来设计（建议大一点）
                format.setInteger(MediaFormat.KEY_CAPTURE_RATE, 20);
            } else {
                format.setByteBuffer("csd-0", ByteBuffer.wrap(spsb));
                format.setByteBuffer("csd-1", ByteBuffer.wrap(ppsb));//csd-1   pps
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2073600);    //这个值应该按照一帧最多的可能来设计（建议大一点）
                format.setInteger(MediaFormat.KEY_CAPTURE_RATE, 20);
            }
            // Index assigned by the muxer; tracks must be added before start.
            mVideoTrackIndex=mMuxer.addTrack(format);
        } catch (Exception e1){
            throw new IllegalStateException(e1);
        }
    }
    public void start(){
        // MediaMuxer allows one start, after addTrack and before any sample is written.
        mMuxer.start();
    }


    public void writePCM(){

    }

    public void writeImage(Bitmap bmp){
    }

    public void stop() {
        try {
            // Any exception from stopping or releasing the muxer is only printed.
            if (mMuxer != null) {
                try {
                    // release runs in finally, so the muxer's resources are freed even when stop
                    // throws, for example if start was never called.
                    mMuxer.stop();
                } finally {
                    mMuxer.release();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private long prevOutputPTSUs = 0;
    private MediaCodec.BufferInfo bufferInfo = null;
    private MediaCodec.BufferInfo audioBufferInfo = null;

    /**
     * get next encoding presentationTimeUs
     */
    protected long getPTSUs() {
        // The monotonic clock in microseconds, raised to prevOutputPTSUs if it falls behind.
        // Example: prevOutputPTSUs 5000 and a reading of 4800 give 4800 + 200 = 5000. This method
        // does not update prevOutputPTSUs.
        long result = System.nanoTime() / 1000L;
        if (result < prevOutputPTSUs) {
            result += (prevOutputPTSUs - result);
        }
        return result;
    }

}
