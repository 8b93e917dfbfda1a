/*
 * Drives the swipe player activity Test under Robolectric with three file URLs, starting at item
 * 1. It checks what plays, what each item shows, sound toggling, the controller timeout, the
 * permission toast, the fullscreen round trip, pause and resume, back, the broadcast and start
 * hooks, and release on destroy. The static import exposes the list's shared player, overlay and
 * current sound button, which the tests read directly. Main-looper time is advanced by hand with
 * idle, since the first item starts playing only after the looper runs.
 */
package yt.DeepHost.Swipe_VideoPlayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static yt.DeepHost.Swipe_VideoPlayer.Unit.ui.ExoPlayerRecyclerView.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import yt.DeepHost.Swipe_VideoPlayer.Layout.asset_image;
import yt.DeepHost.Swipe_VideoPlayer.Unit.adapter.MediaRecyclerAdapter;
import yt.DeepHost.Swipe_VideoPlayer.Unit.model.MediaObject;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipePlayerTest {
    private static final String[] URLS = {"file:///one.mp4", "file:///two.mp4", "file:///three.mp4"};

    private ActivityController<Test> controller;
    private Test player;

    @Before
    public void open() {
        // The statics are read when the activity is created, so they are set before buildActivity;
        // video_title is null to check that the items then get empty titles.
        Swipe_VideoPlayer.video_url = URLS;
        Swipe_VideoPlayer.video_title = null;
        Swipe_VideoPlayer.video_subtitle = new String[]{"First", "Second", "Third"};
        Swipe_VideoPlayer.play_position = 1;
        controller = Robolectric.buildActivity(Test.class).setup();
        player = controller.get();
    }

    public static void savePng(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must be laid out, because a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void idle(long milliseconds) {
        // Advances the paused main looper's clock and runs the tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    private static String playing(SimpleExoPlayer player) {
        // Throws NullPointerException when no media item is set.
        return player.getCurrentMediaItem().uri.toString();
    }

    private static MediaRecyclerAdapter.ViewHolder item(int position) {
        return (MediaRecyclerAdapter.ViewHolder) Test.mRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private void assertIcon(String name, ImageView button) {
        // Compares pixels with sameAs, since each asset load decodes a new bitmap object.
        assertTrue(name, ((BitmapDrawable) button.getDrawable()).getBitmap().sameAs(asset_image.load(player, name)));
    }

    /** Also the player's start: prints what plays and shows, and saves target/player.png. */
    @org.junit.Test
    public void opening() throws IOException {
        // Nothing plays until the main looper runs; 100 ms later item 1, the play_position, is
        // playing.
        assertNull(videoPlayer.getCurrentMediaItem());
        idle(100);
        System.out.println("Playing " + playing(videoPlayer) + " at volume " + videoPlayer.getVolume() + ", showing \""
                + item(1).title.getText() + "\" \"" + item(1).subtitle.getText() + "\"");
        savePng(player, "target/player.png");
        List<MediaObject> list = ReflectionHelpers.getField(player, "mediaObjectList");
        // Ids count from 1, so the third item has id 3.
        assertEquals(3, list.get(2).getId());
        assertEquals("", list.get(1).getTitle());
        assertEquals("Second", item(1).subtitle.getText().toString());
        assertEquals(URLS[1], playing(videoPlayer));
        assertTrue(videoPlayer.getPlayWhenReady());
        assertEquals(1f, videoPlayer.getVolume(), 0f);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
    }

    @org.junit.Test
    public void swipePlaysTheNextVideo() {
        idle(100);
        // The 40 px nudge leaves item 1 resting off position; the downward fling must end on item
        // 2, and 2000 ms lets the list come to rest so the idle state plays it.
        Test.mRecyclerView.scrollBy(0, 40);
        Test.mRecyclerView.fling(0, 8000);
        idle(2000);
        assertEquals(URLS[2], playing(videoPlayer));
    }

    @org.junit.Test
    public void sound() {
        player.VolumeState(false);
        idle(100);
        assertEquals(0f, videoPlayer.getVolume(), 0f);
        assertIcon("ic_volume_off.png", item(1).btn_sound);
        item(1).btn_sound.performClick();
        assertEquals(1f, videoPlayer.getVolume(), 0f);
        assertIcon("ic_volume_on.png", item(1).btn_sound);
    }

    @org.junit.Test
    public void controllerTimeout() {
        player.Controller_Timeout(7000);
        idle(100);
        // The play overlay's parent is the media_container, whose first child is the PlayerView
        // because playVideo adds it before the overlay.
        assertEquals(7000, ((PlayerView) ((ViewGroup) play.getParent()).getChildAt(0)).getControllerShowTimeoutMs());
    }

    @org.junit.Test
    public void onlyADeniedPermissionShowsTheToast() {
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED; only the denial must
        // produce the toast.
        player.onRequestPermissionsResult(1, read, new int[]{0});
        assertNull(ShadowToast.getTextOfLatestToast());
        player.onRequestPermissionsResult(1, read, new int[]{-1});
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
    }

    @org.junit.Test
    public void fullscreenAndBack() {
        player.VolumeState(false);
        idle(100);
        item(1).btn_fullscreen.performClick();
        Intent request = shadowOf(player).getNextStartedActivityForResult().intent;
        FullScreenPlayer fullscreen = Robolectric.buildActivity(FullScreenPlayer.class, request).setup().get();
        SimpleExoPlayer fullscreenPlayer = ReflectionHelpers.getField(fullscreen, "player");
        assertEquals(URLS[1], playing(fullscreenPlayer));
        fullscreenPlayer.seekTo(42000);
        // Pausing the list activity stands for it going behind the fullscreen one.
        controller.pause();
        fullscreen.onBackPressed();
        // Delivers the fullscreen result, with current_time 42000, back to the list; playback must
        // resume there at 42000 ms, still playing and still muted.
        shadowOf(player).receiveResult(request, shadowOf(fullscreen).getResultCode(), shadowOf(fullscreen).getResultIntent());
        assertEquals(42000, videoPlayer.getCurrentPosition());
        assertTrue(videoPlayer.getPlayWhenReady());
        assertEquals(0f, videoPlayer.getVolume(), 0f);
        assertIcon("ic_volume_off.png", btn_sound_item);
    }

    @org.junit.Test
    public void pauseAndResume() {
        // Pausing must stop playback and show the play overlay; resuming must reverse both.
        controller.pause();
        assertFalse(videoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.getVisibility());
        controller.resume();
        assertTrue(videoPlayer.getPlayWhenReady());
        assertEquals(View.INVISIBLE, play.getVisibility());
    }

    @org.junit.Test
    public void back() {
        player.onBackPressed();
        // Back must restore portrait orientation and finish the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(player.isFinishing());
    }

    @org.junit.Test
    public void enhanceHooks() {
        // The first broadcast must be swallowed, and only the second one recorded.
        player.sendBroadcast(new Intent("com.fgl.INVOKE"));
        player.sendBroadcast(new Intent("some.OTHER"));
        List<Intent> sent = shadowOf(player.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("some.OTHER", sent.get(0).getAction());
        Intent started = new Intent(player, FullScreenPlayer.class);
        player.startActivity(started);
        // The started intent must pass through as the same object.
        assertSame(started, shadowOf(player).getNextStartedActivity());
    }

    @org.junit.Test
    public void destroyReleasesThePlayer() {
        idle(100);
        controller.pause().stop().destroy();
        // Releasing the player leaves it in STATE_IDLE.
        assertEquals(SimpleExoPlayer.STATE_IDLE, videoPlayer.getPlaybackState());
    }
}
