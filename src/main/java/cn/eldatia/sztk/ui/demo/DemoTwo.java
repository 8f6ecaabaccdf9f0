/*
 * Gathers methods that touch no fields and depend on no call order. Failure methods throw an
 * unchecked wrapper every time. Date methods stamp the current moment. Seven identical clock
 * comparisons print one of three lines, and six loops count without doing work. The only outside
 * effects are lines printed to standard output and the exceptions thrown.
 */
package cn.eldatia.sztk.ui.demo;

import java.util.Date;

public class DemoTwo {
    /**
     * Always ends in an exception. The checked Exception is caught right away and wrapped, so the
     * method compiles without a throws clause. The wrapper's getCause() returns the original with
     * message "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is stored once, but both if tests call the clock again. Any two branches
     * can therefore see different times, and whichever runs depends on the timing between the
     * three reads.
     */
    void compareSystemTime() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date per call, set from the clock at construction, so two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    void compareSystemTimeTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTimeThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTimeFour() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTimeFive() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Worked case: the stored reading is 1000 and the second read is also 1000, so 1000 < 1000 is
     * false. The equality test then reads 1001, so 1001 == 1000 is false too. The last message
     * prints even though no time had passed at the second read.
     */
    void compareSystemTimeSix() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTimeSeven() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    /**
     * With an empty body, i simply runs 0 through 9 and the method returns.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimesSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
