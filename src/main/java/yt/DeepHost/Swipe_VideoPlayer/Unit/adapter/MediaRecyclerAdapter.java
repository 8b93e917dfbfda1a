/*
 * Supplies the list's item views and fills them from MediaObject entries. Each ViewHolder is built
 * in code as stacked layers: a cover image, an empty media_container into which
 * ExoPlayerRecyclerView moves its shared player view, a bottom text panel and two corner buttons.
 * Binding sets the texts at once. For a non-empty cover URL it fetches the image on a new thread
 * and posts it back to the view only if the holder still wants that URL.
 */
package yt.DeepHost.Swipe_VideoPlayer.Unit.adapter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import yt.DeepHost.Swipe_VideoPlayer.Layout.asset_image;
import yt.DeepHost.Swipe_VideoPlayer.Test;
import yt.DeepHost.Swipe_VideoPlayer.Unit.model.MediaObject;

/** One item a video, as tall as the list. */
public class MediaRecyclerAdapter extends RecyclerView.Adapter<MediaRecyclerAdapter.ViewHolder> {
    /**
     * The caller's list itself; changes to it show only after a notify call on the adapter.
     */
    private final ArrayList<MediaObject> mediaObjects;

    public MediaRecyclerAdapter(ArrayList<MediaObject> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaObject mediaObject = mediaObjects.get(position);
        holder.title.setText(mediaObject.getTitle());
        holder.subtitle.setText(mediaObject.getSubtitle());
        // getCoverUrl must not be null; an empty URL means no cover and starts no thread.
        loadCover(holder.cover, mediaObject.getCoverUrl());
    }

    @Override
    public int getItemCount() {
        return mediaObjects.size();
    }

    /** Loads the cover off the main thread; a holder bound again meanwhile keeps its new cover. */
    private static void loadCover(final ImageView cover, final String url) {
        // Clearing first keeps a recycled holder from showing the previous item's cover while the
        // new one loads.
        cover.setImageDrawable(null);
        // The tag records which URL the view now wants, and the posted check below compares
        // against it.
        cover.setTag(url);
        if (url.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream image = new URL(url).openStream()) {
                    // decodeStream yields null for data it cannot decode, which leaves the view
                    // empty.
                    final Bitmap bitmap = BitmapFactory.decodeStream(image);
                    cover.post(new Runnable() {
                        @Override
                        public void run() {
                            // If the holder was bound to another URL in the meantime, this late
                            // bitmap is dropped.
                            if (url.equals(cover.getTag())) {
                                cover.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    // MalformedURLException is an IOException too, so a bad URL is only logged.
                    Log.w(Test.APP_NAME, "No cover from " + url, e);
                }
            }
        }).start();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout media_container;
        public final ImageView cover, btn_sound, btn_fullscreen;
        public final TextView title, subtitle;

        ViewHolder(Context context) {
            // itemView is a FrameLayout, which add casts back to; later children draw over earlier
            // ones, so the texts and buttons sit above the video.
            super(new FrameLayout(context));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            cover = add(new ImageView(context), MATCH_PARENT, MATCH_PARENT, Gravity.NO_GRAVITY);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            media_container = add(new FrameLayout(context), MATCH_PARENT, MATCH_PARENT, Gravity.NO_GRAVITY);
            // Test.size must be set before the first holder is made; for example, at density 2 the
            // margin is 32 px and the button 96 px.
            int margin = Test.size.getPixels(16);
            int button = Test.size.getPixels(48);
            LinearLayout texts = add(new LinearLayout(context), MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM);
            texts.setOrientation(LinearLayout.VERTICAL);
            // A right padding of button plus margin keeps the text clear of the sound button at
            // the bottom end; for example, 128 px at density 2.
            texts.setPadding(margin, margin, button + margin, margin);
            title = new TextView(context);
            title.setTextColor(Color.WHITE);
            title.setTextSize(18);
            subtitle = new TextView(context);
            subtitle.setTextColor(Color.LTGRAY);
            texts.addView(title);
            texts.addView(subtitle);
            btn_sound = add(new ImageView(context), button, button, Gravity.BOTTOM | Gravity.END);
            btn_fullscreen = add(new ImageView(context), button, button, Gravity.TOP | Gravity.END);
            btn_fullscreen.setImageBitmap(asset_image.load(context, "ic_fullscreen.png"));
        }

        private <V extends android.view.View> V add(V view, int width, int height, int gravity) {
            ((FrameLayout) itemView).addView(view, new FrameLayout.LayoutParams(width, height, gravity));
            return view;
        }
    }
}
