/*
 * An Activity whose onCreate calls the superclass and then sets one layout as its content. No
 * field holds state, so every other method stands alone and can be called in any order. Those
 * methods come in five repeated shapes: clock comparisons that print a line, methods that always
 * throw an unchecked wrapper, empty ten-step loops, methods returning a new Date, and static
 * methods that print Hello.
 */
package huan.miaoxi.xyaq.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import huan.miaoxi.xyaq.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Reads the clock up to three times: once for start, once for the less-than test, and once
     * more for the equality test only if that test failed, so the branches compare different
     * readings. currentTimeMillis is wall-clock time and can step back if the system clock is set
     * back, which is the only way the first branch runs.
     */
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

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with the
     * message Failed. The wrapping lets the method omit a throws clause; callers that need the
     * original must catch the RuntimeException and call getCause.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Prints Hello to standard output and never reads args, so null or empty input is fine. It has
     * main's parameter list but not its name, so it is not a Java entry point.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, set to the current time in milliseconds, so a caller may
     * change it without affecting later results.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the loop has no effect beyond running its ten
     * iterations.
     */
    public void loopTen3() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen4() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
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

    public void loopTen5() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void loopTen6() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * super.onCreate must be called, or Android throws when this callback returns; the layout
     * resource is set as the content view after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_huan_miaoxi_xyaq_ui_drqfpc2_activity_cesgyh7);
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

    /**
     * Same wrapping as throwWrapped4: the try block cannot complete normally, so the method exits
     * only by throwing.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * limit is a local constant, so changing it alters only this loop's iteration count.
     */
    public void loopTen1() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * Each call yields a separate Date instance holding the time of that call.
     */
    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void loopTen2() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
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

    /**
     * Static, so it can be called without an Activity instance; output goes to System.out, not to
     * the Android log API.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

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

    public Date currentDate1() {
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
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

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
}
