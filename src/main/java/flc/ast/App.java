/*
 * Initialises the utility library at startup and installs the shared video editor that the editing
 * screens later cast and call.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        VideoEditorHolder.editor = new EpVideoEditor();
    }
}
