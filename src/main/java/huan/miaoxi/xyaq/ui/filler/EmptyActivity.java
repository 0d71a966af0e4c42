/*
 * An Activity that only sets its layout in onCreate. Its other members are public methods with no
 * shared fields, so none depends on another or on call order. They repeat five patterns: printing
 * the result of comparing clock readings, throwing a checked Exception wrapped in a
 * RuntimeException, running an empty loop ten times, returning a new Date, and printing Hello from
 * a static method.
 */
package huan.miaoxi.xyaq.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import huan.miaoxi.xyaq.R;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * start is read once, and each comparison calls currentTimeMillis again, so the two tests can
     * see different later readings. A clock set back between the first two reads selects the first
     * message. Otherwise a third read is compared for equality with start, and any unequal value,
     * even a smaller one, falls through to the last message.
     */
    public void checkTimeFlow6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs from 0 to 9 and the body is empty, so nothing observable changes.
     */
    public void loopTen6() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void checkTimeFlow2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTen2() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * The RuntimeException keeps the checked Exception as its cause, so a handler can recover the
     * Failed message through getCause. The method never returns normally.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Control always leaves through the catch block: the exception thrown in the try block is
     * caught there and rethrown wrapped.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it can be called without an Activity instance. args is never read, so null is
     * accepted.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlow5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTen4() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void loopTen5() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * Writes Hello followed by a line separator to System.out on each call.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlow3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable Date holding the time of the call.
     */
    public Date currentDate2() {
        return new Date();
    }

    public void checkTimeFlow7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * limit is final and local, so the bound stays fixed at ten for this loop alone.
     */
    public void loopTen9() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void loopTen7() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen8() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * The superclass call must happen, or Android throws once onCreate returns. After it, the
     * content view is inflated from the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_huan_miaoxi_xyaq_ui_drqfpc2_activity_cpjhuj9);
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        return new Date();
    }

    public void checkTimeFlow1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTen1() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen3() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }
}
