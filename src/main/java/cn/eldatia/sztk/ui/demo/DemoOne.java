/*
 * Holds independent, stateless helpers: printers that write one fixed line to standard output,
 * factories for a new Date, methods that throw a wrapped exception on every call, two identical
 * clock comparisons and empty counting loops. No member keeps a field or calls another, so call
 * order never changes any result.
 */
package cn.eldatia.sztk.ui.demo;

import java.util.Date;

public class DemoOne {
    Date currentDate() {
        return new Date();
    }

    /**
     * Never returns normally. Wrapping the checked Exception in a RuntimeException lets the method
     * skip a throws clause, and the cause still carries the message "Failed" for whoever catches
     * it.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloOne(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        return new Date();
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading instead of reusing one. The message therefore
     * depends on how much time passes between reads, and on whether the wall clock was moved
     * backward meanwhile.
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


    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }


    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        return new Date();
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        return new Date();
    }

    /**
     * An empty loop body means i goes from 0 to 9 and nothing else happens.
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

}
