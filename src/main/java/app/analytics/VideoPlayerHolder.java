/*
 * Process-wide holder for one shared BCVideoPlayer reference; getInstance creates a new holder
 * only if the static field has been set to null.
 */
package app.analytics;

import cn.zaldavex.back.ui.widget.BCVideoPlayer;

public class VideoPlayerHolder {

    public static VideoPlayerHolder instance = new VideoPlayerHolder();
    public BCVideoPlayer videoPlayer;

    public static VideoPlayerHolder getInstance() {
        if (null == instance) {
            instance = new VideoPlayerHolder();
        }
        return instance;
    }
}
