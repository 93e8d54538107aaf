/*
 * Stand-in for com.alivc.rtc.AliRtcEngineEventListener (AliRTC SDK), written from this app's
 * callers: engine events; a class whose methods do nothing until overridden.
 */
package com.alivc.rtc;

public class AliRtcEngineEventListener {

    public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status,
                                         AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
    }

    public void OnLocalDeviceException(AliRtcEngine.AliRtcEngineLocalDeviceType deviceType,
                                       AliRtcEngine.AliRtcEngineLocalDeviceExceptionType exceptionType,
                                       String msg) {
    }

    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
    }
}
