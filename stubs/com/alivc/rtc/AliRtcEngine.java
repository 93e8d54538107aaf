/*
 * Stand-in for com.alivc.rtc.AliRtcEngine (Alibaba Cloud AliRTC SDK), written from this app's
 * callers: the engine entry point and the types the callers name. There is no RTC service in this
 * build: see AliRtcEngineImpl for what the engine does.
 */
package com.alivc.rtc;

import android.content.Context;
import android.view.SurfaceView;

public abstract class AliRtcEngine {
    private static AliRtcEngineImpl instance;

    public static synchronized AliRtcEngineImpl getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngineImpl(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Releases the engine; the next getInstance makes a new one.
     */
    public void destroy() {
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public enum AliRTCSdkChannelProfile {
        AliRTCSdkInteractiveLive
    }

    public enum AliRTCSdkClientRole {
        AliRTCSdkInteractive
    }

    public enum AliRtcAudioProfile {
        AliRtcEngineStereoHighQualityMode
    }

    public enum AliRtcAudioScenario {
        AliRtcSceneEducationMode
    }

    public enum AliRtcConnectionStatus {
        AliRtcConnectionStatusFailed
    }

    public enum AliRtcConnectionStatusChangeReason {
        AliRtcConnectionJoinFailed
    }

    public enum AliRtcEngineLocalDeviceType {
    }

    public enum AliRtcEngineLocalDeviceExceptionType {
    }

    public enum AliRtcUserOfflineReason {
    }

    public enum AliRtcAudioTrack {
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackCamera,
        AliRtcVideoTrackBoth
    }

    /**
     * Where a user's video is drawn.
     */
    public static class AliRtcVideoCanvas {
        public SurfaceView view;
    }

    /**
     * Call statistics, handed to onLeaveChannelResult.
     */
    public static class AliRtcStats {
    }
}
