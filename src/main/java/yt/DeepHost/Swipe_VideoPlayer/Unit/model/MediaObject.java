/*
 * Holds one video's id, title, subtitle, cover URL and stream URL with plain getters and setters.
 * The adapter reads the texts and the cover, and the list reads the stream URL when it plays the
 * item.
 */
package yt.DeepHost.Swipe_VideoPlayer.Unit.model;

public class MediaObject {
    private int id;
    private String title;
    private String subtitle;
    private String coverUrl;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
