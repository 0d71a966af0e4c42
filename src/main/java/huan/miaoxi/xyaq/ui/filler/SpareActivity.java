/*
 * An Activity whose only lifecycle work is setting its content layout in onCreate. The other
 * methods read and write no fields, so they can run in any order and any number of times without
 * affecting each other. Each one follows one of five shapes: print a message chosen by comparing
 * clock readings, throw a wrapped checked exception, spin an empty ten-step loop, return a new
 * Date, or statically print Hello.
 */
package huan.miaoxi.xyaq.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import huan.miaoxi.xyaq.R;

import java.util.Date;

public class SpareActivity extends Activity {

    /**
     * The checked Exception is caught by the enclosing catch and rethrown as the cause of a
     * RuntimeException, so callers see an unchecked exception and need no throws clause.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * i takes the values 0 through 9; the empty body means the loop ends without any side effect.
     */
    public void loopTen4() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen1() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen5() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * Returns a new Date carrying the millisecond time of the call; callers never share an
     * instance across calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void loopTen3() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * Compares a fresh clock reading with start, and the equality test takes yet another reading.
     * Only a backward wall-clock adjustment between the first two reads makes the first branch
     * run. Two reads in the same millisecond print the middle message.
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is ignored, so any array or null works; the only effect is one line of output.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void loopTen2() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public void loopTen7() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void loopTen9() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public void loopTen8() {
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

    public void loopTen6() {
        final int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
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

    /**
     * Ends by throwing in every case, so any caller code after the call is reached only through a
     * catch.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * super.onCreate is required by Android before this callback returns; the content view is then
     * set from the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_huan_miaoxi_xyaq_ui_drqfpc2_activity_dkdbdm12);
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each message goes to System.out; which one prints depends only on the clock readings taken
     * here.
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
     * Static, so it can be called without creating this Activity.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
}
