// Stand-in for the app SDK's WorkPathUtil: new output files in the work folder that the editors
// clear when they close.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;

public class WorkPathUtil {
    public static String generateVideoFilePath(String sourcePath) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/work/video");
        dir.mkdirs();
        try {
            return File.createTempFile("video", ".mp4", dir).getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
