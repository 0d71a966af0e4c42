package flc.ast.bean;

import android.graphics.Bitmap;

/** One tile of a split picture and its place, row by row. */
public class SplitImageBean {
    public int index;
    public Bitmap bitmap;
}
