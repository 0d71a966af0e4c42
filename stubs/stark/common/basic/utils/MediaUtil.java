// Stand-in for the app SDK's MediaUtil: a media file's duration in ms, measured by ffprobe.
package stark.common.basic.utils;

import VideoHandle.EpEditor;

public class MediaUtil {
    public static long getDuration(String path) {
        return EpEditor.durationMs(path);
    }
}
