/*
 * Shows a full-screen vertical list of videos that advances one item per swipe. The URLs, titles,
 * subtitles and covers come from static arrays on Swipe_VideoPlayer. onCreate requests storage
 * permissions, builds the layout and fills one MediaObject list, which both the
 * ExoPlayerRecyclerView and its adapter share. It then scrolls to Swipe_VideoPlayer.play_position
 * and starts playback there shortly after. Lifecycle callbacks are forwarded to Enhance, and they
 * pause or resume the static player held on ExoPlayerRecyclerView. The static fields activity,
 * context, size and mRecyclerView are only assigned during onCreate.
 */
package yt.DeepHost.Swipe_VideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.fgl.enhance.Enhance;
import com.fgl.enhance.injection.tools.Inject;
import com.fgl.enhance.injection.tools.InjectionMethod;
import com.fgl.enhance.injection.tools.InjectionUtils;
import com.fgl.enhance.injection.tools.InsertionLocation;

import java.util.ArrayList;

import yt.DeepHost.Swipe_VideoPlayer.Layout.activity_main;
import yt.DeepHost.Swipe_VideoPlayer.Layout.asset_image;
import yt.DeepHost.Swipe_VideoPlayer.Layout.design_size;
import yt.DeepHost.Swipe_VideoPlayer.Unit.adapter.MediaRecyclerAdapter;
import yt.DeepHost.Swipe_VideoPlayer.Unit.model.MediaObject;
import yt.DeepHost.Swipe_VideoPlayer.Unit.ui.ExoPlayerRecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import yt.DeepHost.Swipe_VideoPlayer.libary.viewpager.SnapHelperOneByOne;

public class Test extends Activity {
    public static final String APP_NAME = "Video_RecyclerView";
    public static ExoPlayerRecyclerView mRecyclerView;
    public static int item_touch_helper_previous_elevation=0;
    public static String folder_name="Videos";
    public static design_size size;
    public static String file_name;
    /**
     * Matched against requestCode in onActivityResult, where the returned "current_time" extra is
     * read.
     */
    public static final int SECOND_ACTIVITY_REQUEST_CODE = 0;
    /**
     * Starts at 3000 and is replaced only through Controller_Timeout.
     */
    public static int video_controller_timeout=3000;
    public static Activity activity;
    public static Context context;

    private ArrayList<MediaObject> mediaObjectList = new ArrayList<>();
    private MediaRecyclerAdapter mAdapter;

    @Override
    @Inject(
            method=InjectionMethod.INSERT_OR_APPEND,
            insertion=InsertionLocation.AFTER_SUPER
    )
    protected void onStart() {
        super.onStart();
        // The START_INJECTION and END_INJECTION markers bracket the Enhance call that the Inject
        // annotation places after super.onStart().
        InjectionUtils.START_INJECTION();
        Enhance.onActivityStart(this);
        InjectionUtils.END_INJECTION();
    }

    /**
     * Lets the delayed runnable in onCreate start the first video only once.
     */
    private boolean firstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Enhance.onActivityCreate(this, savedInstanceState);
        startWindowFullscreen(this);
        context = this;
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 1 is the case that onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this,permissions,1);
        size = new design_size(this);
        activity = this;
        activity_main.layout layout = new activity_main.layout(this);
        setContentView(layout);
        initView( layout );
        // The list must be filled before it is handed over, because the recycler view and the
        // adapter both receive this same list object.
        prepareVideoList();
        mRecyclerView.setMediaObjects(mediaObjectList);
        mAdapter = new MediaRecyclerAdapter( mediaObjectList);
        mRecyclerView.setAdapter(mAdapter);


        // Attaching this snap helper makes a fling settle on a single item instead of scrolling
        // freely.
        LinearSnapHelper linearSnapHelper = new SnapHelperOneByOne();
        linearSnapHelper.attachToRecyclerView(mRecyclerView);


        // Resets the shared volume state to ON each time the activity is created, discarding any
        // earlier OFF choice.
        VolumeState(true);
        mRecyclerView.scrollToPosition(Swipe_VideoPlayer.play_position);
        // Playback is posted to run 100 ms after the scroll request rather than being started
        // immediately.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(firstTime) {
                    mRecyclerView.playVideo(Swipe_VideoPlayer.play_position);
                    firstTime = false;
                }

            }
        },100);
    }

    @Override
    @Inject(
            method = InjectionMethod.INSERT_OR_APPEND,
            insertion = InsertionLocation.START_OF_METHOD
    )
    public void sendBroadcast(Intent intent) {
        InjectionUtils.START_INJECTION();
        // Intents with the action "com.fgl.INVOKE" are handed to Enhance and never broadcast.
        // Every other intent reaches super.sendBroadcast, and END_INJECTION is reached only on
        // that branch.
        if (intent.getAction().equals("com.fgl.INVOKE")) {
            Enhance.emulateBroadcastReceive(this, intent);
        } else {
            InjectionUtils.END_INJECTION();
            super.sendBroadcast(intent);
        }
    }
    public void Controller_Timeout(int timeout){
        video_controller_timeout=timeout;
    }
    /**
     * Writes the static volume state that ExoPlayerRecyclerView and onActivityResult read. true
     * maps to ON and false maps to OFF.
     */
    public void VolumeState(boolean state){
        if(state){
            ExoPlayerRecyclerView.volumeState = ExoPlayerRecyclerView.VolumeState.ON;
        }else{
            ExoPlayerRecyclerView.volumeState = ExoPlayerRecyclerView.VolumeState.OFF;
        }
    }

    @Inject(
            method = InjectionMethod.INSERT_OR_APPEND,
            insertion = InsertionLocation.START_OF_METHOD
    )
    @Override
    public void startActivity(Intent intent){
        InjectionUtils.START_INJECTION();
        // When Enhance reports that it handled the intent, the method returns and the activity is
        // never started.
        if (Enhance.interceptIntent(this, intent)) return;
        InjectionUtils.END_INJECTION();
        super.startActivity(intent);
    }
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult){
        switch (requestCode) {
            case 1:
                // Only the first result is checked, which is the read permission. A grant does
                // nothing, while denial or an empty result shows a toast.
                if (grantResult.length > 0
                        && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this,"Permission denied to read your External storage",Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    private void initView(View mainView){
        // The layout must contain a view tagged "exoPlayerRecyclerView", and the cast assumes that
        // view is an ExoPlayerRecyclerView.
        mRecyclerView = mainView.findViewWithTag("exoPlayerRecyclerView");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(defaultItemAnimator);
    }
    @Override
    protected void onDestroy() {
        Enhance.onActivityDestroy(this);
        // mRecyclerView is static, so this guard covers the case where it was never assigned.
        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onDestroy();
    }



    private void prepareVideoList(){
        // The number of items comes from video_url alone. If title, subtitle or cover arrays are
        // present, they are indexed with the same i, so each must be at least as long as
        // video_url. For example, index 0 becomes id 1, and a null title array gives every item
        // the title "".
        for (int i=0;i<Swipe_VideoPlayer.video_url.length;i++) {
            MediaObject mediaObject = new MediaObject();
            mediaObject.setId(i+1);
            if(Swipe_VideoPlayer.video_title!=null){
                mediaObject.setTitle(Swipe_VideoPlayer.video_title[i]);
            }else{
                mediaObject.setTitle("");
            }
            if(Swipe_VideoPlayer.video_subtitle!=null){
                mediaObject.setSubtitle(Swipe_VideoPlayer.video_subtitle[i]);
            } else{
                mediaObject.setSubtitle("");
            }
            if(Swipe_VideoPlayer.video_cover!=null){
                mediaObject.setCoverUrl(Swipe_VideoPlayer.video_cover[i]);
            }else{
                mediaObject.setCoverUrl("");
            }
            mediaObject.setUrl(Swipe_VideoPlayer.video_url[i]);
            mediaObjectList.add(mediaObject);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Enhance.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if(resultCode == RESULT_OK){
                // The extra is parsed as a long, so "15000" becomes 15000 and is passed to seekTo.
                // Playback then resumes, and volume 0f or 1f is reapplied along with the matching
                // sound icon according to the shared volume state.
                String result=data.getStringExtra("current_time");
                ExoPlayerRecyclerView.current_time= Long.valueOf(result);
                ExoPlayerRecyclerView.videoPlayer.seekTo(ExoPlayerRecyclerView.current_time);
                ExoPlayerRecyclerView.videoPlayer.setPlayWhenReady(true);
                if (ExoPlayerRecyclerView.volumeState == ExoPlayerRecyclerView.VolumeState.OFF) {
                    ExoPlayerRecyclerView.videoPlayer.setVolume(0f);
                    if(ExoPlayerRecyclerView.btn_sound_item!=null){
                        ExoPlayerRecyclerView.btn_sound_item.setImageBitmap(asset_image.load(context,"ic_volume_off.png"));
                    }
                } else if (ExoPlayerRecyclerView.volumeState == ExoPlayerRecyclerView.VolumeState.ON) {
                    ExoPlayerRecyclerView.videoPlayer.setVolume(1f);
                    if(ExoPlayerRecyclerView.btn_sound_item!=null) {
                        ExoPlayerRecyclerView.btn_sound_item.setImageBitmap(asset_image.load(context,"ic_volume_on.png"));
                    }
                }
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        Enhance.onActivityStop(this);
    }
    @Override
    protected void onPause() {
        Enhance.onActivityPause(this);
        super.onPause();
        // Stops playback and shows the play overlay. onResume reverses both of these steps.
        ExoPlayerRecyclerView.videoPlayer.setPlayWhenReady(false);
        ExoPlayerRecyclerView.play.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Enhance.onActivityResume(this);
        ExoPlayerRecyclerView.videoPlayer.setPlayWhenReady(true);
        // Reapplies the fullscreen window flag every time the activity returns to the foreground.
        startWindowFullscreen(this);
        ExoPlayerRecyclerView.play.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onBackPressed() {
        Enhance.onActivityBackPressed(this);
        super.onBackPressed();
        // exitWindowFullscreen only locks the orientation to portrait and does not clear the
        // fullscreen flag.
        exitWindowFullscreen(this);
        finish();
    }
    public void startWindowFullscreen(Activity activity){
        // Adds the flag to the window of the activity passed in, and is called from both onCreate
        // and onResume.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public void exitWindowFullscreen(Activity activity){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }




}
