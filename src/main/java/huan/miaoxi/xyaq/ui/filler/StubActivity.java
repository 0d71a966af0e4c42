/*
 * An Activity that sets one layout in onCreate and keeps no fields. Every other method is
 * independent of the rest and of any Activity state. They fall into five kinds: clock-comparison
 * printers, methods that throw a RuntimeException wrapping a checked Exception, empty ten-step
 * loops, methods returning a new Date, and static methods printing Hello.
 */
package huan.miaoxi.xyaq.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import huan.miaoxi.xyaq.R;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * The Exception thrown in the try block is caught at once and rethrown as the cause of a
     * RuntimeException, so the method always fails with an unchecked exception holding the message
     * Failed.
     */
    public void throwWrapped2() {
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns its own Date set to the current time in milliseconds, so changing one
     * result leaves others untouched.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Prints Hello once; args is never read, so null or an empty array behaves the same.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs with i from 0 to 9 and does nothing in its body.
     */
    public void loopTen4() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void loopTen5() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Takes start, then compares two more clock readings against it. A later reading can be
     * smaller only if the wall clock is set back. If the first comparison fails, a third reading
     * equal to start prints the middle message, and anything else prints the last one.
     */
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

    public void loopTen2() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen3() {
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

    public void loopTen7() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * super.onCreate must be called or Android throws after this callback; the layout resource
     * then becomes the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_huan_miaoxi_xyaq_ui_drqfpc2_activity_dbpfut19);
    }

    public Date currentDate5() {
        return new Date();
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        return new Date();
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
     * Never returns normally; a caller wanting the original Failed message must unwrap it with
     * getCause.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void loopTen6() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * The readings come from the wall clock, not a monotonic source, so the printed branch can
     * vary with system time changes.
     */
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
     * limit is final and local, fixing this loop at ten iterations.
     */
    public void loopTen1() {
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

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Allocates a new Date per call; no instance is cached in the Activity.
     */
    public Date currentDate3() {
        return new Date();
    }
}
