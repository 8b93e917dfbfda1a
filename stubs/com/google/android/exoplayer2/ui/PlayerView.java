// Stand-in for ExoPlayer's PlayerView (not served; a renderer is not rebuilt): an empty view that
// shows no player and keeps its controller's show timeout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context) { super(context); }

    public void setPlayer(SimpleExoPlayer player) {}

    public void setControllerShowTimeoutMs(int timeoutMs) { controllerShowTimeoutMs = timeoutMs; }

    public int getControllerShowTimeoutMs() { return controllerShowTimeoutMs; }
}
