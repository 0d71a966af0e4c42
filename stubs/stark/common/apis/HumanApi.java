// Stand-in for the cloud body-segmentation service: cuts the person out of a photo on the device.
// The background colour is taken from the photo's border and flood-filled to transparent from the
// border inwards; a photo in which nothing but background is found has no person, and fails.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.a;

public class HumanApi {
    /** Largest summed RGB distance from the background colour that still counts as background. */
    private static final int TOLERANCE = 60;
    /** Share of the photo that must stay opaque for a person to be found. */
    private static final float MIN_PERSON = 0.01f;

    public void hmBodySegBmp(LifecycleOwner owner, Bitmap bitmap, a<Bitmap> callback) {
        Single.fromCallable(() -> new Bitmap[]{segment(bitmap)})
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> callback.onResult(r[0] != null, r[0] != null ? "" : "no person found", r[0]),
                        e -> callback.onResult(false, e.getMessage(), null));
    }

    static Bitmap segment(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int bg = borderColour(px, w, h);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(x);
            queue.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            queue.add(y * w);
            queue.add(y * w + w - 1);
        }
        int cleared = 0;
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (seen[i] || distance(px[i], bg) > TOLERANCE) {
                continue;
            }
            seen[i] = true;
            px[i] = Color.TRANSPARENT;
            cleared++;
            int x = i % w;
            if (x > 0) queue.add(i - 1);
            if (x < w - 1) queue.add(i + 1);
            if (i >= w) queue.add(i - w);
            if (i < w * (h - 1)) queue.add(i + w);
        }
        if (w * h - cleared < w * h * MIN_PERSON) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** The most frequent colour on the border, in steps of 16 per channel. */
    private static int borderColour(int[] px, int w, int h) {
        Map<Integer, Integer> counts = new HashMap<>();
        Map<Integer, Integer> samples = new HashMap<>();
        int best = px[0];
        int bestCount = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w;
            int y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) {
                continue;
            }
            int key = px[i] & 0xF0F0F0;
            int count = counts.merge(key, 1, Integer::sum);
            samples.putIfAbsent(key, px[i]);
            if (count > bestCount) {
                bestCount = count;
                best = samples.get(key);
            }
        }
        return best;
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }
}
