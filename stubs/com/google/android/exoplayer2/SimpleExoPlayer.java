// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served; a media player is not
// rebuilt): it plays nothing and keeps what it is told. Only seekTo moves its position.
package com.google.android.exoplayer2;

import android.content.Context;

public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1, STATE_READY = 3;
    private MediaItem mediaItem;
    private boolean prepared, playWhenReady;
    private long position;
    private float volume = 1f;

    public static final class Builder {
        public Builder(Context context) {}

        public SimpleExoPlayer build() { return new SimpleExoPlayer(); }
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        prepared = false;
        position = 0;
    }

    public MediaItem getCurrentMediaItem() { return mediaItem; }

    public void prepare() { prepared = true; }

    public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public int getPlaybackState() { return prepared ? STATE_READY : STATE_IDLE; }

    public void seekTo(long positionMs) { position = positionMs; }

    public long getCurrentPosition() { return position; }

    public void setVolume(float volume) { this.volume = volume; }

    public float getVolume() { return volume; }

    public void release() { prepared = false; }
}
