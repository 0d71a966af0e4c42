/*
 * Finds the launcher Activity's class by name from the package manager's launch intent and builds
 * it through the full Robolectric lifecycle. It then walks the view tree depth first from the
 * content root. Each printed line holds indentation, the view's simple class name, its resource
 * entry name and, for text views, the quoted text.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches the manifest's launcher Activity under Robolectric and
 * prints each shown view with its id and text. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent only names the class, so the class is loaded by reflection; the
        // unchecked cast is what the method's SuppressWarnings covers.
        Class<Activity> cls = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed on so the activity sees the same intent a real launch would
        // give it.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("== " + cls.getName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id, such as those with NO_ID (-1), print "-" instead of a
        // resource name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        // Any TextView subclass, such as Button or EditText, also prints its text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " #" + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces, so depth can be read from the indentation.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
