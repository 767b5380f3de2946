/*
 * Tests four groups of TimingDemo methods. Each group is gathered into a list of method references
 * and checked the same way. Greetings must print exactly "Hello" and a line separator. Clock
 * checks must print one of three known lines. Date methods must return a new Date taken during the
 * call. Failure methods must throw a plain RuntimeException around a plain Exception with the
 * message "Failed". Printed output is captured by printed(), which swaps System.out for the
 * duration of one action.
 */
package com.braronix.xinjie.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** TimingDemo's kinds of method: greetings, clock checks, dates and wrapped failures. */
public class TimingDemoTest {
    /**
     * These are the only lines a clock check may print; they are compared after trimming.
     */
    private static final List<String> CLOCK_LINES = Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
            "Ok, time still moving forward");
    private final TimingDemo demo = new TimingDemo();

    @Test
    public void everyGreetingPrintsHello() {
        List<Consumer<String[]>> greetings = Arrays.asList(TimingDemo::sayHello, TimingDemo::greetWorld,
                TimingDemo::showGreeting, TimingDemo::printGreeting, TimingDemo::announceHello, TimingDemo::displayHello,
                TimingDemo::outputHello, TimingDemo::echoHello, TimingDemo::writeGreeting, TimingDemo::broadcastHello,
                TimingDemo::printWelcome, TimingDemo::sayHi, TimingDemo::displayGreeting, TimingDemo::showHello,
                TimingDemo::printHelloLine, TimingDemo::greetUser, TimingDemo::shoutHello);
        for (Consumer<String[]> greeting : greetings) {
            // Passing null as the arguments means a greeting must not read them. The exact match
            // allows no extra output.
            assertEquals("Hello" + System.lineSeparator(), printed(() -> greeting.accept(null)));
        }
    }

    @Test
    public void everyClockCheckPrintsOneOfItsThreeLines() {
        List<Runnable> checks = Arrays.asList(demo::compareClockTime, demo::reportClockDrift, demo::verifyClockMonotonic,
                demo::checkClockAgain, demo::inspectClockSkew, demo::checkTimeTravel, demo::testTimeElapsed,
                demo::probeWallClock, demo::measureTimeShift, demo::reportTimeStill, demo::checkForwardTime,
                demo::logClockState, demo::reviewTimeFlow, demo::tellTimeDirection, demo::scanClockTicks,
                demo::auditClockOrder, demo::examineTimeProgress, demo::verifyClockStill, demo::traceClockDirection,
                demo::confirmTimeMoving);
        for (Runnable check : checks) {
            String line = printed(check);
            // The line itself is the assertion message, so a failure shows what was printed.
            assertTrue(line, line.endsWith(System.lineSeparator()));
            assertTrue(line, CLOCK_LINES.contains(line.trim()));
        }
    }

    @Test
    public void everyDateIsANewDateOfTheCurrentTime() {
        List<Supplier<Date>> dates = Arrays.asList(demo::currentDate, demo::systemDate, demo::todayDate,
                demo::anotherDate, demo::dateNow, demo::freshDate, demo::dateSnapshot, demo::newDateValue,
                demo::clockDate, demo::instantDate);
        for (Supplier<Date> date : dates) {
            // Reading the clock on both sides of the call gives the window the date must fall in.
            // With before 1000 and after 1002, getTime() must be between 1000 and 1002.
            long before = System.currentTimeMillis();
            Date got = date.get();
            long after = System.currentTimeMillis();
            assertTrue(got.getTime() >= before && got.getTime() <= after);
            // A second call must give another object, so returning a shared or cached Date fails.
            assertNotSame(got, date.get());
        }
    }

    @Test
    public void everyFailureIsARuntimeExceptionAroundFailed() {
        List<Runnable> failures = Arrays.asList(demo::raiseWrappedFailure, demo::triggerFailure, demo::rethrowAsRuntime,
                demo::abortWithFailure, demo::signalFailure, demo::forceFailure, demo::crashWithWrap,
                demo::throwRuntimeWrap, demo::throwWrappedError, demo::throwFailedState, demo::escalateFailure,
                demo::propagateFailure, demo::wrapFailureThrow, demo::generateFailure, demo::emitFailure,
                demo::failAndRethrow, demo::throwChainedError, demo::chainFailure, demo::produceFailure,
                demo::issueFailure, demo::crashOnFailure);
        for (Runnable failure : failures) {
            try {
                failure.run();
                // fail throws AssertionError, which is not a RuntimeException, so the catch below
                // does not hide a method that returns normally.
                fail("no failure");
            } catch (RuntimeException e) {
                // Both exact class checks make any subclass fail, for the outer exception and for
                // the cause.
                assertEquals(RuntimeException.class, e.getClass());
                assertEquals(Exception.class, e.getCause().getClass());
                assertEquals("Failed", e.getCause().getMessage());
            }
        }
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes sure everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even when the
            // action throws.
            System.setOut(out);
        }
        return printed.toString();
    }
}
