/*
 * Stand-in for com.alivc.rtc.AliRtcEngineNotify (AliRTC SDK), written from this app's callers:
 * notices about the channel and remote users; a class whose methods do nothing until overridden.
 */
package com.alivc.rtc;

public class AliRtcEngineNotify {

    public void onAuthInfoWillExpire() {
    }

    public void onBye(int code) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }
}
