/*
 * Swaps RxJava's computation scheduler for a TestScheduler, so EventTracker's per-image timer
 * moves only when the test advances the clock. Exit events are then read back from Robolectric's
 * log under the FirebaseAnalytics tag.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import trackparams.ExitType;

/** The per-image timer counts seconds, keeps them across sessions, and exits report first, then other. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    @After
    public void resetClock() {
        // Resetting the handlers after each test stops the TestScheduler from driving computation
        // work in later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void timerCountsKeepsAndExitsReportFirstThenOther() {
        TestScheduler clock = new TestScheduler();
        // The handler is installed before startTimers, so a timer started afterwards on the
        // computation scheduler runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        EventTracker tracker = EventTracker.getInstance();
        tracker.startTimers("pic-timer");
        // Eleven virtual seconds pass at once, and the expected completionTime of 11 shows that
        // each second is counted exactly once.
        clock.advanceTimeBy(11, TimeUnit.SECONDS);
        tracker.stopTimers();
        tracker.saveCompletionTime();
        tracker.startTimers("other-pic");
        // Switching to another picture and back must restore pic-timer's saved 11 seconds instead
        // of restarting from zero.
        tracker.startTimers("pic-timer");
        assertEquals(11, tracker.completionTime);

        tracker.reportImageExit("pic-timer", 40, ExitType.Back);
        tracker.reportImageExit("pic-timer", 60, ExitType.Finish);
        List<String> exits = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("event img_exit")).collect(Collectors.toList());
        // The first exit of the picture is expected as first_click=first carrying
        // completion_time_s=11, and the second as first_click=other with exit_type=finish.
        assertTrue(exits.get(0).contains("first_click=first") && exits.get(0).contains("completion_time_s=11"));
        assertTrue(exits.get(1).contains("first_click=other") && exits.get(1).contains("exit_type=finish"));
        // Stopping again leaves no timer scheduled on the test clock once the test ends.
        tracker.stopTimers();
    }
}
