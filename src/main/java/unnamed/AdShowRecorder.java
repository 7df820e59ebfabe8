/*
 * A process-wide singleton holding the last shown ad id and a count of finished videos; its writes
 * are synchronized.
 */
package unnamed;

import android.content.Context;

/**
 * 视频广告的展示记录：最近展示的广告和看完的视频数
 */
public class AdShowRecorder {
    private static volatile AdShowRecorder instance;

    private String lastShown;
    private int completedVideos;

    public static AdShowRecorder getInstance(Context context) {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (AdShowRecorder.class) {
                if (instance == null) {
                    instance = new AdShowRecorder();
                }
            }
        }
        return instance;
    }

    /** 广告已展示 */
    public synchronized void onAdShown(String adId) {
        lastShown = adId;
    }

    /** 视频已播完 */
    public synchronized void onVideoCompleted() {
        completedVideos++;
    }
}
