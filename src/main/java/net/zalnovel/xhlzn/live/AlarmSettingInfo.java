/*
 * Holds alarm settings that can be passed between Android components as a Parcelable: two byte
 * sensitivities, a start and end time as longs, and a byte delay. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same order and with the same widths. CREATOR is
 * the entry point the framework uses to rebuild instances from a Parcel. The public constructors
 * and setters store values as given, with no range checks.
 */
package net.zalnovel.xhlzn.live;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmSettingInfo implements Parcelable {


    private byte motionSen;//移动侦测灵敏度
    private byte voiceSen;//声音侦测灵敏度

    private long startTime;//布防开始时间
    private long endTime;//布防结束时间

    private byte delay;//延时时间


    public AlarmSettingInfo() {
    }

    public AlarmSettingInfo(byte motionSen, byte voiceSen, long startTime, long endTime, byte delay) {
        this.motionSen = motionSen;
        this.voiceSen = voiceSen;
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
    }

    public byte getMotionSen() {
        return motionSen;
    }

    public void setMotionSen(byte motionSen) {
        this.motionSen = motionSen;
    }

    public byte getVoiceSen() {
        return voiceSen;
    }

    public void setVoiceSen(byte voiceSen) {
        this.voiceSen = voiceSen;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public byte getDelay() {
        return delay;
    }

    public void setDelay(byte delay) {
        this.delay = delay;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reader constructor: byte, byte, long, long, byte. Reordering
     * or changing a width on only one side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.motionSen);
        dest.writeByte(this.voiceSen);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeByte(this.delay);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the two longs must be read
     * after both sensitivity bytes.
     */
    protected AlarmSettingInfo(Parcel in) {
        this.motionSen = in.readByte();
        this.voiceSen = in.readByte();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.delay = in.readByte();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class, so it must stay
     * public and static.
     */
    public static final Creator<AlarmSettingInfo> CREATOR = new Creator<AlarmSettingInfo>() {
        @Override
        public AlarmSettingInfo createFromParcel(Parcel source) {
            return new AlarmSettingInfo(source);
        }

        @Override
        public AlarmSettingInfo[] newArray(int size) {
            return new AlarmSettingInfo[size];
        }
    };
}
