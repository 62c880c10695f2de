/*
 * Drives a Drone tied to an activity through the main looper on Robolectric's paused clock. It
 * checks that a task runs only once its delay has passed and that a cancelled task never runs. It
 * also checks that tasks still pending when the activity is destroyed, and tasks posted after
 * that, are dropped.
 */
package app.resources.timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DroneTest {

    @Test
    public void runsDueTasksOnlyAndPendingOnesEndWithTheOwner() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Drone drone = new Drone(controller.get());
        List<String> ran = new ArrayList<>();
        drone.postDelayed(1000L, () -> ran.add("due"));
        // cancel() is called on the value that postDelayed returns, so the 500 ms task is
        // withdrawn before the clock moves at all.
        drone.postDelayed(500L, () -> ran.add("cancelled")).cancel();
        drone.postDelayed(5000L, () -> ran.add("pending"));
        // Two seconds pass the 1000 ms task but not the 5000 ms one, so "pending" is still queued
        // when the owner is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.destroy();
        drone.postDelayed(0L, () -> ran.add("late"));
        // Ten more seconds would reach both the 5000 ms task and the zero-delay "late" one, yet
        // the assertion allows neither to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(Arrays.asList("due"), ran);
    }
}
