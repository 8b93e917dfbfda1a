/*
 * Plays videos in a vertical list with one shared player. When scrolling comes to rest, the first
 * fully visible item, if it is new, gets the player view and the play overlay moved into its
 * media_container, and its URL is loaded and played. Its sound and fullscreen buttons are wired at
 * the same time. The player, the overlay, the current sound button and the volume state are static
 * and shared with Test and FullScreenPlayer, and setVolumeControl keeps the volume and the sound
 * icon in step.
 */
package yt.DeepHost.Swipe_VideoPlayer.Unit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import yt.DeepHost.Swipe_VideoPlayer.FullScreenPlayer;
import yt.DeepHost.Swipe_VideoPlayer.Layout.asset_image;
import yt.DeepHost.Swipe_VideoPlayer.Test;
import yt.DeepHost.Swipe_VideoPlayer.Unit.adapter.MediaRecyclerAdapter;
import yt.DeepHost.Swipe_VideoPlayer.Unit.model.MediaObject;

/** One player for the list; it plays the item that the list rests on. */
public class ExoPlayerRecyclerView extends RecyclerView {
    public enum VolumeState {
        ON, OFF
    }

    // Shared with Test, which uses them before the first playVideo.
    public static SimpleExoPlayer videoPlayer;
    public static ImageView play;
    public static ImageView btn_sound_item;
    /**
     * Null until set; setVolumeControl and FullScreenPlayer treat null like ON and play at full
     * volume.
     */
    public static VolumeState volumeState;
    public static long current_time;

    private final PlayerView videoSurfaceView;
    private ArrayList<MediaObject> mediaObjects = new ArrayList<>();
    /**
     * Starts as NO_POSITION, so the first resting item always counts as new.
     */
    private int playPosition = NO_POSITION;

    public ExoPlayerRecyclerView(Context context) {
        super(context);
        // Each new list replaces the static player and play overlay that other code reads.
        videoPlayer = new SimpleExoPlayer.Builder(context).build();
        videoSurfaceView = new PlayerView(context);
        videoSurfaceView.setPlayer(videoPlayer);
        play = new ImageView(context);
        play.setImageBitmap(asset_image.load(context, "ic_play.png"));
        play.setVisibility(INVISIBLE);
    }

    public void setMediaObjects(ArrayList<MediaObject> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // The layout manager must be a LinearLayoutManager; when the list rests between two
            // items, none is fully visible and NO_POSITION skips playing.
            int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (position != NO_POSITION && position != playPosition) {
                playVideo(position);
            }
        }
    }

    /** Moves the player view and the play overlay into the item, if it is laid out, and plays it. */
    public void playVideo(int position) {
        MediaRecyclerAdapter.ViewHolder holder = (MediaRecyclerAdapter.ViewHolder) findViewHolderForAdapterPosition(position);
        // Null while the item is not laid out; playPosition then stays unchanged, so the next
        // resting scroll can retry.
        if (holder == null) {
            return;
        }
        playPosition = position;
        moveInto(holder.media_container, videoSurfaceView);
        // Added after the player view, so the overlay draws on top and the player view stays the
        // container's first child.
        moveInto(holder.media_container, play);
        final String url = mediaObjects.get(position).getUrl();
        videoPlayer.setMediaItem(MediaItem.fromUri(url));
        videoPlayer.prepare();
        videoPlayer.setPlayWhenReady(true);
        videoSurfaceView.setControllerShowTimeoutMs(Test.video_controller_timeout);
        // Must be set before setVolumeControl below, which writes this button's icon.
        btn_sound_item = holder.btn_sound;
        btn_sound_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVolumeControl(volumeState == VolumeState.OFF ? VolumeState.ON : VolumeState.OFF);
            }
        });
        holder.btn_fullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FullScreenPlayer.class);
                intent.putExtra("video_url", url);
                // The position in milliseconds as text, the form FullScreenPlayer parses with
                // Long.valueOf.
                intent.putExtra("current_time", String.valueOf(videoPlayer.getCurrentPosition()));
                Test.activity.startActivityForResult(intent, Test.SECOND_ACTIVITY_REQUEST_CODE);
            }
        });
        // Applies the kept state to the new item, so a muted list stays muted after a swipe.
        setVolumeControl(volumeState);
    }

    private void setVolumeControl(VolumeState state) {
        volumeState = state;
        videoPlayer.setVolume(state == VolumeState.OFF ? 0f : 1f);
        // Decodes the icon from the assets on every call.
        btn_sound_item.setImageBitmap(asset_image.load(getContext(), state == VolumeState.OFF ? "ic_volume_off.png" : "ic_volume_on.png"));
    }

    private static void moveInto(FrameLayout container, View view) {
        // A view can have only one parent; addView would throw IllegalStateException if the view
        // were still inside the previous item.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void releasePlayer() {
        videoPlayer.release();
    }
}
