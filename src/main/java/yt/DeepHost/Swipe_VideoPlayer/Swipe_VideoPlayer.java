package yt.DeepHost.Swipe_VideoPlayer;

/** What the extension sets before it starts Test. Title, subtitle and cover may be null. */
public class Swipe_VideoPlayer {
    public static int play_position;
    public static String[] video_url;
    public static String[] video_title;
    public static String[] video_subtitle;
    public static String[] video_cover;
}
