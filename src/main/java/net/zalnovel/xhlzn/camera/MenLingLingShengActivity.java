/*
 * Shows four doorbell rings as a list and, on a tap, marks only the tapped row as selected, plays
 * a local preview and asks the doorbell service to switch the device's ring. initView reads the
 * device id from the intent, builds the rows and creates three MediaPlayers, then gets the
 * DoorbellManager and wires the adapter. The tap handler, setSwitchDoorRing and its result
 * callback share arrayList and selectedBell; the error branch uses them to restore the last
 * accepted row. onDestroy releases the preview players that initView created.
 */
package net.zalnovel.xhlzn.camera;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import java.util.ArrayList;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.adapter.BellAdapter;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.BellBean;

public class MenLingLingShengActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_bell)
    RecyclerView rvBell;

    /**
     * Row labels in list order; the list position is also the index that setSwitchDoorRing and
     * setMidiaPlay switch on, so the two must keep the same order.
     */
    String[] bellName = {"静音", "叮咚", "叮铃", "空竹声"};
    int[] music = {R.raw.dingdong, R.raw.dingdong, R.raw.dingdingding, R.raw.kognzhu};

    /**
     * Filled once by getBellData with one BellBean per name; every loop over it runs i from 0 to 3
     * and so expects exactly four entries.
     */
    ArrayList<BellBean> arrayList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_menling_lingsheng;
    }
    ArrayList mediaArrayList = new ArrayList();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("铃声设置");
        // The device id is passed to every DoorbellManager call in this class.
        devId = getIntent().getStringExtra("id");
        online_id = getIntent().getIntExtra("online_id",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBell.setLayoutManager(linearLayoutManager);
        getBellData();
        final MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.dingdong);
        final MediaPlayer mediaPlayer2 = MediaPlayer.create(this, R.raw.dingdingding);
        final MediaPlayer mediaPlayer3 = MediaPlayer.create(this, R.raw.kognzhu);
        // Kept only so onDestroy can release the same three players the click handler uses.
        mediaPlayers = new MediaPlayer[]{mediaPlayer1, mediaPlayer2, mediaPlayer3};
        doorbellManager = (DoorbellManager) (ZJViewerSdk.getInstance().getSystemService("doorbell_service"));
        doorbellManager.getDoorbellParam(devId);
        final BellAdapter bellAdapter = new BellAdapter(arrayList);
        bellAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index gets isSelect true, so at most one row is selected;
                // tapping position 2 leaves rows 0, 1 and 3 false.
                for (int i = 0; i <= 3; i++) {
                    BellBean bellBean = arrayList.get(i);
                    if (position == i) {
                        bellBean.isSelect = true;
                    } else {
                        bellBean.isSelect = false;
                    }

                }
                // The preview and the refreshed list appear at once, before the device answers;
                // the callback in setSwitchDoorRing undoes the selection if the switch fails.
                setMidiaPlay(mediaPlayer1, mediaPlayer2, mediaPlayer3, position);
                setSwitchDoorRing(position);
                bellAdapter.notifyDataSetChanged();
            }
        });
        rvBell.setAdapter(bellAdapter);


    }

    private void setSwitchDoorRing(int position) {
        // Position 0 keeps this empty string and sends it as the ring name.
        String ring = "";
        switch (position) {
            case 0:
                //静音
                break;
            case 1:
                //叮咚
                ring = "叮咚";
                break;
            case 2:
                //叮铃
                ring = "叮铃";
                break;
            case 3:
                ring = "空竹声";
                break;
        }
        // On failure the device kept its ring, so the list goes back to the last ring it took.
        doorbellManager.switchDoorbellRing(devId, ring, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Recorded only after the device accepts, so selectedBell always names the last
                // ring actually switched.
                selectedBell = position;
            }

            @Override
            public void onError(int errCode) {
                // Example: with selectedBell 1, a failed switch to 3 reselects row 1; with
                // selectedBell still -1, no row stays selected.
                for (int i = 0; i <= 3; i++) {
                    arrayList.get(i).isSelect = i == selectedBell;
                }
                rvBell.getAdapter().notifyDataSetChanged();
                showToast(getString(R.string.tv_failure) + errCode);
            }
        });
    }

    /**
     * Pauses the two players not matching the position and starts the matching one; position 0
     * starts none. Paused players are not reset, so starting one again continues from where it was
     * paused.
     */
    private void setMidiaPlay(MediaPlayer mp1, MediaPlayer mp2, MediaPlayer mp3, int position) {
        if (position == 0) {
            if (mp3.isPlaying()) {
                mp3.pause();
            }
            if (mp2.isPlaying()) {
                mp2.pause();
            }
            if (mp1.isPlaying()) {
                mp1.pause();
            }
        }
        if (position == 1) {
            if (mp3.isPlaying()) {
                mp3.pause();
            }
            if (mp2.isPlaying()) {
                mp2.pause();
            }
            mp1.start();
        }
        if (position == 2) {
            if (mp1.isPlaying()) {
                mp1.pause();
            }
            if (mp3.isPlaying()) {
                mp3.pause();
            }
            mp2.start();
        }
        if (position == 3) {
            if (mp1.isPlaying()) {
                mp1.pause();
            }
            if (mp2.isPlaying()) {
                mp2.pause();
            }
            mp3.start();
        }
    }

    String devId;
    /** The ring the device last took, as a list position; -1 while none was set here. */
    int selectedBell = -1;
    private DoorbellManager doorbellManager;
    int online_id;
    /**
     * Null until initView runs and again after onDestroy has released the players.
     */
    private MediaPlayer[] mediaPlayers;

    /**
     * Appends rather than replaces, so a second call would add four more rows; initView calls it
     * once, before the adapter is built.
     */
    private void getBellData() {
        for (int i = 0; i <= 3; i++) {
            BellBean bell = new BellBean();
            bell.name = bellName[i];
            arrayList.add(bell);
        }
    }

    private void getMusic() {
    }


    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.title_back:
                backMyActivity();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Each non-null player is released, and the array is then set to null so a repeated call
        // finds nothing left to release.
        if (mediaPlayers != null) {
            for (MediaPlayer mp : mediaPlayers) {
                if (mp != null) {
                    mp.release();
                }
            }
            mediaPlayers = null;
        }
        super.onDestroy();
    }

}
