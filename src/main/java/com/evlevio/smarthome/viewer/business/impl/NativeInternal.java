/*
 * Passes the native layer's answers and notices to Java callers through one process-wide instance.
 * A request starts with track, which stores a RequestTask under its taskId. Later, onTaskResult
 * posts to the main thread, removes the task and hands the error code or the data to that task's
 * callback; cancelTask or removeTask makes a late answer find nothing. Listeners are kept in lists
 * keyed by their interface and filled through the add/remove pairs, and each on* notice posts one
 * pass over the matching list. All delivery goes through post, so callbacks run later on the main
 * thread, not inside the native call.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.impl.RequestTask;
import com.evlevio.smarthome.viewer.api.purchase.bean.PackageNameBean;
import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.*;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the requests in flight and of the listeners, and the entry of every answer the
 * native layer sends up. Answers and notices are delivered on the main thread: a task's answer
 * goes to the typed callback it was started with, a notice to every listener of its kind.
 */
public class NativeInternal {
    /** A record download is running. */
    public static boolean isDownloading;
    /** A stream is open. */
    public static boolean streamOpened;

    /**
     * Created at class load; getInstance and track both reach this one instance.
     */
    private static final NativeInternal INSTANCE = new NativeInternal();

    /**
     * Maps each task id to its pending task; it is a concurrent map, so adding from any thread and
     * removing on the main thread need no lock.
     */
    private final Map<Integer, RequestTask> tasks = new ConcurrentHashMap<>();
    /**
     * Maps a listener interface class to its listeners. CopyOnWriteArrayList iterates over a
     * snapshot, so a listener that adds or removes listeners during a dispatch loop does not
     * disturb that loop.
     */
    private final Map<Class<?>, List<Object>> listeners = new ConcurrentHashMap<>();
    /**
     * Set by init, or lazily by post; both bind it to the main looper.
     */
    private Handler mainHandler;

    private NativeInternal() {
    }

    public static NativeInternal getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Optional before use, because post creates the same handler if this has not run.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Drops the requests in flight; listeners stay registered, as the facade holds them.
     */
    public void destroy() {
        // Answers that arrive after this find no task and are dropped; the static flags are reset
        // as well.
        tasks.clear();
        isDownloading = false;
        streamOpened = false;
    }

    public void addTask(int taskId, RequestTask task) {
        // A second task under the same id replaces the first, whose callback then never hears
        // back.
        tasks.put(taskId, task);
    }

    /** Registers a task for the request taskId whose answer goes to callback, and returns it. */
    public static ITask track(int taskId, IBaseCallback callback) {
        // The RequestTask wraps the callback that deliver later picks the onSuccess for.
        RequestTask task = new RequestTask(taskId, callback);
        INSTANCE.addTask(taskId, task);
        return task;
    }

    public void removeTask(int taskId) {
        tasks.remove(taskId);
    }

    /**
     * The task's callback is not called any more, whatever answer still arrives.
     */
    public void cancelTask(int taskId) {
        // Like removeTask, this only removes the entry. The result runnable looks the task up when
        // it runs, so even an answer that is already posted but has not yet run is dropped.
        tasks.remove(taskId);
    }

    private void add(Class<?> type, Object listener) {
        // Null listeners are ignored, and a listener added twice is stored once, because contains
        // compares with equals.
        if (listener == null) {
            return;
        }
        // The list is created on the first add of a type; removing the last listener leaves an
        // empty list in place.
        List<Object> list = listeners.get(type);
        if (list == null) {
            listeners.put(type, list = new CopyOnWriteArrayList<>());
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    private void remove(Class<?> type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> of(Class<T> type) {
        List<Object> list = listeners.get(type);
        // The cast holds because each list is filled only by the typed add methods, each of which
        // passes the class of its own listener type. A type never registered yields an empty list.
        return list == null ? Collections.<T>emptyList() : (List<T>) (List<?>) list;
    }

    private void post(Runnable r) {
        // Lazy creation lets answers posted before init still reach the main thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    /**
     * Each add/remove pair from here on ties one listener interface to its list. Adding a listener
     * twice has no further effect, and removing an unknown listener does nothing.
     */
    public void addDeviceStatusListener(IDeviceStatusListener listener) {
        add(IDeviceStatusListener.class, listener);
    }

    public void removeDeviceStatusListener(IDeviceStatusListener listener) {
        remove(IDeviceStatusListener.class, listener);
    }

    public void addGroupStatusListener(IGroupStatusListener listener) {
        add(IGroupStatusListener.class, listener);
    }

    public void removeGroupStatusListener(IGroupStatusListener listener) {
        remove(IGroupStatusListener.class, listener);
    }

    public void addServerStatusListener(IServerStatusListener listener) {
        add(IServerStatusListener.class, listener);
    }

    public void removeServerStatusListener(IServerStatusListener listener) {
        remove(IServerStatusListener.class, listener);
    }

    public void add4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        add(I4GPackageNoticeListener.class, listener);
    }

    public void remove4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        remove(I4GPackageNoticeListener.class, listener);
    }

    public void addDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        add(IDeviceCfgUpdateListener.class, listener);
    }

    public void removeDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        remove(IDeviceCfgUpdateListener.class, listener);
    }

    public void addOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        add(IOwnerCfgUpdateListener.class, listener);
    }

    public void removeOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        remove(IOwnerCfgUpdateListener.class, listener);
    }

    public void addEventNoticeListener(IEventNoticeListener listener) {
        add(IEventNoticeListener.class, listener);
    }

    public void removeEventNoticeListener(IEventNoticeListener listener) {
        remove(IEventNoticeListener.class, listener);
    }

    public void addLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        add(ILocalEventNoticeListener.class, listener);
    }

    public void removeLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        remove(ILocalEventNoticeListener.class, listener);
    }

    public void addUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        add(IUserCfgUpdateListener.class, listener);
    }

    public void removeUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        remove(IUserCfgUpdateListener.class, listener);
    }

    public void addRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        add(IRecvCustomCmdListener.class, listener);
    }

    public void removeRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        remove(IRecvCustomCmdListener.class, listener);
    }

    public void addLanSearchListener(ILanSearchListener listener) {
        add(ILanSearchListener.class, listener);
    }

    public void removeLanSearchListener(ILanSearchListener listener) {
        remove(ILanSearchListener.class, listener);
    }

    public void addSystemNoticeListener(ISystemNoticeListener listener) {
        add(ISystemNoticeListener.class, listener);
    }

    public void removeSystemNoticeListener(ISystemNoticeListener listener) {
        remove(ISystemNoticeListener.class, listener);
    }

    public void addUpgradeProgressListener(IUpgradeProgressListener listener) {
        add(IUpgradeProgressListener.class, listener);
    }

    public void removeUpgradeProgressListener(IUpgradeProgressListener listener) {
        remove(IUpgradeProgressListener.class, listener);
    }

    public void addDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        add(IDeviceP2PStatusListener.class, listener);
    }

    public void removeDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        remove(IDeviceP2PStatusListener.class, listener);
    }

    /**
     * Record listeners receive every finished MP4 path passed to onRecordMP4.
     */
    public void addRecordMP4Listener(IRecordMP4Listener listener) {
        add(IRecordMP4Listener.class, listener);
    }

    public void removeRecordMP4Listener(IRecordMP4Listener listener) {
        remove(IRecordMP4Listener.class, listener);
    }

    public void addNatTypeListener(INatTypeListener listener) {
        add(INatTypeListener.class, listener);
    }

    public void removeNatTypeListener(INatTypeListener listener) {
        remove(INatTypeListener.class, listener);
    }

    // ---- answers from the native layer ----

    /**
     * The answer to a request: errorCode 0 with the data of the callback's onSuccess, else the
     * error. The task is done once answered.
     */
    public void onTaskResult(final int taskId, final int errorCode, final Object... data) {
        post(new Runnable() {
            @Override
            public void run() {
                // Removed whether or not it has a callback, so each task is answered at most once;
                // a second answer for the same id finds nothing.
                RequestTask task = tasks.remove(taskId);
                if (task == null || task.getCallback() == null) {
                    return;
                }
                // Any nonzero code is an error and skips the data. On zero, the data must come in
                // the order and types that the callback's onSuccess takes.
                if (errorCode != 0) {
                    task.getCallback().onError(errorCode);
                } else {
                    deliver(task.getCallback(), data);
                }
            }
        });
    }

    /**
     * Progress of a download task; the task stays registered (its callback ends it).
     */
    public void onDownloadProgress(final int taskId, final int current, final int total) {
        post(new Runnable() {
            @Override
            public void run() {
                // Uses get rather than remove, because progress may arrive many times and only the
                // final onTaskResult clears the task. Progress for a callback that is not an
                // IDownloadProgressCallback is dropped.
                RequestTask task = tasks.get(taskId);
                if (task != null && task.getCallback() instanceof IDownloadProgressCallback) {
                    ((IDownloadProgressCallback) task.getCallback()).onDownloadProgress(current, total);
                }
            }
        });
    }

    /**
     * Callback of the SDK's own requests, which takes the answer's data as sent.
     */
    public interface RawCallback extends IBaseCallback {
        /**
         * Receives the native data array unchanged. deliver tests for this interface first, so a
         * RawCallback never reaches the typed branches, even if it also implements another
         * interface.
         */
        void onSuccess(Object... data);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(IBaseCallback cb, Object[] d) {
        // The first element, or null for an empty answer, so callbacks taking one value receive
        // null when no data came. ICreateGroupCallback and IGetTFCardInfoCallback also read d[1]
        // and d[2] directly, so their answers need two and three elements.
        Object first = d.length > 0 ? d[0] : null;
        // The chain is ordered and the first matching interface wins; a callback that implements
        // none of them gets no success call at all. IResultCallback takes no data.
        if (cb instanceof RawCallback) {
            ((RawCallback) cb).onSuccess(d);
        } else if (cb instanceof IResultCallback) {
            ((IResultCallback) cb).onSuccess();
        } else if (cb instanceof IChargePackageCallback) {
            ((IChargePackageCallback) cb).onSuccess((List<ChargePackageBean>) first);
        } else if (cb instanceof I4GChargePackageCallback) {
            ((I4GChargePackageCallback) cb).onSuccess((List<ChargePackageBean>) first);
        } else if (cb instanceof IGetSMSPackageCallback) {
            ((IGetSMSPackageCallback) cb).onSuccess((List<ChargePackageBean>) first);
        } else if (cb instanceof ICreateGroupCallback) {
            ((ICreateGroupCallback) cb).onSuccess((String) first, (String) d[1]);
        } else if (cb instanceof IDeviceShareQRCallback) {
            ((IDeviceShareQRCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IOwnerChangeQRCallback) {
            ((IOwnerChangeQRCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IImageLocalCallback) {
            ((IImageLocalCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IUploadFileCallback) {
            ((IUploadFileCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IAddFaceSampleCallback) {
            ((IAddFaceSampleCallback) cb).onSuccess((String) first);
        } else if (cb instanceof ICreateAIGroupCallback) {
            ((ICreateAIGroupCallback) cb).onSuccess((String) first);
        } else if (cb instanceof ICreateFaceLabelCallback) {
            ((ICreateFaceLabelCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IGetBindCodeCallback) {
            ((IGetBindCodeCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IGetUserIdCallback) {
            ((IGetUserIdCallback) cb).onSuccess((String) first);
        } else if (cb instanceof IEventListCallback) {
            ((IEventListCallback) cb).onSuccess((List<EventBean>) first);
        } else if (cb instanceof IImageListCallback) {
            ((IImageListCallback) cb).onSuccess((List<ImageBean>) first);
        } else if (cb instanceof IImageCloudCallback) {
            ((IImageCloudCallback) cb).onSuccess((List<Bitmap>) first);
        } else if (cb instanceof IFaceImageCallback) {
            ((IFaceImageCallback) cb).onSuccess((Bitmap) first);
        } else if (cb instanceof ILiveImageCallback) {
            ((ILiveImageCallback) cb).onSuccess((byte[]) first);
        } else if (cb instanceof IGetTFCardInfoCallback) {
            ((IGetTFCardInfoCallback) cb).onSuccess((Integer) first, (Integer) d[1], (Integer) d[2]);
        } else if (cb instanceof IDeployFaceSampleCallback) {
            ((IDeployFaceSampleCallback) cb).onSuccess((List<FaceSampleBean>) first);
        } else if (cb instanceof IFaceSampleCallback) {
            ((IFaceSampleCallback) cb).onSuccess((List<FaceSampleBean>) first);
        } else if (cb instanceof IFaceLabelCallback) {
            ((IFaceLabelCallback) cb).onSuccess((List<FaceLabelBean>) first);
        } else if (cb instanceof IGetAIGroupListCallback) {
            ((IGetAIGroupListCallback) cb).onSuccess((List<String>) first);
        } else if (cb instanceof IRecordListCallback) {
            ((IRecordListCallback) cb).onSuccess((List<String>) first);
        } else if (cb instanceof IRecordCalendarCallback) {
            ((IRecordCalendarCallback) cb).onSuccess((List<String>) first);
        } else if (cb instanceof ICacheSizeCallback) {
            ((ICacheSizeCallback) cb).onSuccess((Long) first);
        } else if (cb instanceof IRefreshVcardCallback) {
            ((IRefreshVcardCallback) cb).onSuccess((UserVCardBean) first);
        } else if (cb instanceof IGetPackageNameCallback) {
            ((IGetPackageNameCallback) cb).onGetPackageName((List<PackageNameBean>) first);
        } else if (cb instanceof IRedeemCodeCallback) {
            ((IRedeemCodeCallback) cb).onRedeemSuccess((RedeemCodeBean) first);
        }
    }

    public void onServerStatus(final int status, final int errorCode) {
        post(new Runnable() {
            @Override
            public void run() {
                // Only the CONNECT value maps to CONNECT; any other status, unknown ones included,
                // is reported as INTERRUPT.
                ServerStatusEnum s = status == ServerStatusEnum.CONNECT.intValue() ? ServerStatusEnum.CONNECT
                        : ServerStatusEnum.INTERRUPT;
                for (IServerStatusListener l : of(IServerStatusListener.class)) {
                    l.onServerStatusChange(s, errorCode);
                }
            }
        });
    }

    public void onDeviceStatus(final String groupId, final String deviceId, final int status) {
        post(new Runnable() {
            @Override
            public void run() {
                // OFFLINE is the fallback when no enum value matches the status. The loop checks
                // every value, so if two values share a number, the later one wins.
                DeviceStatusEnum s = DeviceStatusEnum.OFFLINE;
                for (DeviceStatusEnum e : DeviceStatusEnum.values()) {
                    if (e.intValue() == status) {
                        s = e;
                    }
                }
                for (IDeviceStatusListener l : of(IDeviceStatusListener.class)) {
                    l.onDeviceStatusChange(groupId, deviceId, s);
                }
            }
        });
    }

    public void onGroupStatus() {
        post(new Runnable() {
            @Override
            public void run() {
                // The notice carries no data; it only signals that groups changed.
                for (IGroupStatusListener l : of(IGroupStatusListener.class)) {
                    l.onGroupStatusChange();
                }
            }
        });
    }

    public void onDeviceCfgUpdate(final String deviceId, final int item) {
        post(new Runnable() {
            @Override
            public void run() {
                // item is taken as an ordinal of DeviceCfgItemEnum, so the native side must send a
                // number within its values.
                DeviceCfgItemEnum e = DeviceCfgItemEnum.values()[item];
                for (IDeviceCfgUpdateListener l : of(IDeviceCfgUpdateListener.class)) {
                    l.onDeviceConfigUpdate(deviceId, e);
                }
            }
        });
    }

    public void onEventNotice(final String deviceId, final int eventType, final String time) {
        post(new Runnable() {
            @Override
            public void run() {
                // eventType and time pass through as raw values, unlike the status notices, which
                // are mapped to enums.
                for (IEventNoticeListener l : of(IEventNoticeListener.class)) {
                    l.onNewEventNotify(deviceId, eventType, time);
                }
            }
        });
    }

    public void onLanSearch(final String license, final String deviceId, final String ip) {
        post(new Runnable() {
            @Override
            public void run() {
                for (ILanSearchListener l : of(ILanSearchListener.class)) {
                    // The OS type is always reported as LINUX, whichever device answered.
                    l.onLanSearchResult(license, deviceId, ip, OSTypeEnum.LINUX);
                }
            }
        });
    }

    public void onRecordMP4(final String path) {
        post(new Runnable() {
            @Override
            public void run() {
                // The loop runs over a snapshot, so a listener that unregisters itself inside
                // onRecordResult does not affect the others in this pass.
                for (IRecordMP4Listener l : of(IRecordMP4Listener.class)) {
                    l.onRecordResult(path);
                }
            }
        });
    }
}
