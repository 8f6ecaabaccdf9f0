/*
 * Groups helper methods that share no state: static methods that print one fixed line and ignore
 * their argument, instance methods that each return a new Date, methods that always throw an
 * unchecked exception, a clock comparison, and counting loops with empty bodies. No method calls
 * another, so they can be called in any order and any number of times.
 */
package cn.eldatia.sztk.ui.demo;

import java.util.Date;

public class DemoFour {
    public static void printHelloOne(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped, so no throws
     * clause is needed, and callers get a RuntimeException whose getCause() holds the message
     * "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. The first reading is stored, and each comparison reads
     * the clock again. The first branch runs only if the wall clock was set back between reads.
     * The second runs when the third read falls in the same millisecond as the first.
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

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    public static void printHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The body is empty, so i only counts from 0 to 9 and the method returns with no visible
     * effect.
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

}
