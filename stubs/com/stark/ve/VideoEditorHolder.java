// Stand-in for the video editing library's holder of the editor that the app installs.
package com.stark.ve;

import com.stark.ve.core.VideoEditor;

public class VideoEditorHolder {
    public static VideoEditor editor;
}
