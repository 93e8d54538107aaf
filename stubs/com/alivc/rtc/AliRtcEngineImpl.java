/*
 * Stand-in for com.alivc.rtc.AliRtcEngineImpl (AliRTC SDK), written from this app's callers. The
 * AliRTC service and its native engine are not available in this build, so the engine accepts its
 * settings and answers as an engine that cannot reach the service: joinChannel reports, on the
 * main thread, connection status Failed and a failed join (a non-zero result); leaveChannel
 * reports a completed leave. No remote user ever appears, so the notify callbacks never run.
 */
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AliRtcEngineImpl extends AliRtcEngine {
    private static final int JOIN_FAILED = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener eventListener;
    private boolean joining;

    AliRtcEngineImpl(Context context) {
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
    }

    public int setChannelProfile(AliRTCSdkChannelProfile profile) {
        return 0;
    }

    public int setClientRole(AliRTCSdkClientRole role) {
        return 0;
    }

    public int setAudioProfile(AliRtcAudioProfile profile, AliRtcAudioScenario scenario) {
        return 0;
    }

    public int refreshAuthInfo(String token) {
        return 0;
    }

    /**
     * token is the single-parameter token (it names the channel and user); the results arrive on
     * the event listener.
     */
    public int joinChannel(String token, String channelId, String userId, final String userName) {
        joining = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!joining) {
                    return;
                }
                joining = false;
                if (eventListener != null) {
                    eventListener.onConnectionStatusChange(AliRtcConnectionStatus.AliRtcConnectionStatusFailed,
                            AliRtcConnectionStatusChangeReason.AliRtcConnectionJoinFailed);
                    eventListener.onJoinChannelResult(JOIN_FAILED, channelId, userName, 0);
                }
            }
        });
        return 0;
    }

    public int leaveChannel() {
        joining = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onLeaveChannelResult(0, new AliRtcStats());
                }
            }
        });
        return 0;
    }

    public SurfaceView createRenderSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        return 0;
    }
}
