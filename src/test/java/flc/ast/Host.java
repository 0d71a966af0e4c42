/*
 * Supplies what the tests need from the device: a loop that runs the main looper until a condition
 * holds, the text of the latest toast, a media store served by a ContentProvider, and short video
 * files made with ffmpeg. mediaStore must run before code inserts media; its static row list is
 * cleared on each call, so ids restart at 1.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the device does for the tests: the media store, the main looper, toasts, test clips. */
public class Host {

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void pumpUntil(BooleanSupplier done) {
        // The deadline is wall-clock; the condition is checked before each pass, so one already
        // true returns without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the tasks due on the paused main looper; the 5 ms sleep lets other threads
            // post work before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, which ToastUtils draws in its own view. */
    public static String toast() {
        // Idling first lets a toast still queued become the latest one; null means none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first in child order, returning the first TextView's text: for a layout holding an
     * ImageView then a TextView reading OK, the result is OK, and a tree with no TextView gives
     * null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Installs the media store; its rows are returned. */
    public static List<MediaStoreProvider.Row> mediaStore() {
        // Mounted state lets code that checks storage go on; the list is static and outlives a
        // test, hence the clear, and the same object is returned so later inserts appear in it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreProvider.rows.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        return MediaStoreProvider.rows;
    }

    /** Makes a clip with a moving pattern and a tone, seconds long. */
    public static File clip(double seconds) throws IOException, InterruptedException {
        File file = File.createTempFile("clip", ".mp4");
        // Needs ffmpeg on the PATH; -t cuts both generated inputs to the given length, and a
        // non-zero exit becomes an IOException.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p",
                file.getPath()).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IOException("ffmpeg failed");
        }
        return file;
    }

    /** The system media store: rows with a file each. */
    public static class MediaStoreProvider extends ContentProvider {
        public static class Row {
            public Uri collection;
            public ContentValues values;
            public File file;
        }

        static final List<Row> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Row row = new Row();
            row.collection = uri;
            row.values = new ContentValues(values);
            try {
                // A DATA path in the values becomes the row's file; otherwise a temp file is made
                // with the display name as suffix, the default .tmp when that is null.
                row.file = values.containsKey(MediaStore.MediaColumns.DATA) ? new File(values.getAsString(MediaStore.MediaColumns.DATA))
                        : File.createTempFile("media", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            rows.add(row);
            // The id is the list size after adding, so the first insert gets 1 and the second 2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Subtracting one turns the id back into an index; an id never issued throws
                // IndexOutOfBoundsException.
                return ParcelFileDescriptor.open(rows.get((int) ContentUris.parseId(uri) - 1).file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                Row row = rows.get(i);
                // A URI ending in digits selects the one row with that id; any other selects the
                // rows inserted under that exact URI. Selection, arguments and sort order are
                // ignored.
                boolean one = uri.getLastPathSegment().matches("\\d+");
                if (one ? ContentUris.parseId(uri) == i + 1 : row.collection.equals(uri)) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        // DATA always reports the backing file's path; other columns are null when
                        // not inserted.
                        values[c] = MediaStore.MediaColumns.DATA.equals(projection[c]) ? row.file.getPath() : row.values.get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed without changing anything.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
