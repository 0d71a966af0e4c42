// Stand-in for the app SDK's FileUtil: a new file path in the app's own files.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    public static String generateFilePath(String name, String extension) {
        return PathUtils.getInternalAppFilesPath() + name + System.currentTimeMillis() + extension;
    }
}
