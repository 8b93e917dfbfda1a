/*
 * Plays one video full screen in its own ExoPlayer, starting at the position passed in. When the
 * user presses back, it hands the position it reached back to the caller, and it releases the
 * player when the activity is destroyed.
 */
package yt.DeepHost.Swipe_VideoPlayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import yt.DeepHost.Swipe_VideoPlayer.Unit.ui.ExoPlayerRecyclerView;

/** Plays "video_url" from "current_time"; back returns RESULT_OK with "current_time", in ms as text. */
public class FullScreenPlayer extends Activity {
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new SimpleExoPlayer.Builder(this).build();
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("video_url")));
        player.prepare();
        // Long.valueOf throws NumberFormatException when the extra is missing or is not a whole
        // number of milliseconds.
        player.seekTo(Long.valueOf(getIntent().getStringExtra("current_time")));
        // Mirrors the list's shared volume state, so a muted list stays muted here; a null state
        // plays at full volume.
        player.setVolume(ExoPlayerRecyclerView.volumeState == ExoPlayerRecyclerView.VolumeState.OFF ? 0f : 1f);
        player.setPlayWhenReady(true);
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(player);
        setContentView(playerView);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives the result.
        setResult(RESULT_OK, new Intent().putExtra("current_time", String.valueOf(player.getCurrentPosition())));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
