/*
 * Checks the lock-screen show policy against settings that the tests inject through ShippedConfig,
 * which tearDown resets after each test, and checks the weighted picker. In the policy tests,
 * checks alone do not use anything up: setPending(false) is the step after which later checks are
 * refused.
 */
package app.module.lock.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellafen.groupapp.config.ShippedConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.module.common.WeightedPicker;

@RunWith(RobolectricTestRunner.class)
public class LockRulesTest {
    private final LockShowPolicy policy = LockShowPolicy.INSTANCE;

    @After
    public void tearDown() throws Exception {
        ShippedConfig.reset();
    }

    @Test
    public void noShowWithinTheDelayAfterTheLastShow() throws Exception {
        // With delayTime 600, the check made right after the recorded show falls inside the delay
        // and is refused.
        ShippedConfig.set("lockSettings", "{\"delayTime\":600}");
        assertTrue(policy.checkCanShow().blockingGet());
        policy.setPending(false);
        assertFalse(policy.checkCanShow().blockingGet());
    }

    @Test
    public void onlyShownContentCountsTowardsTheDailyLimit() throws Exception {
        ShippedConfig.set("lockSettings", "{\"limitNum\":1}");
        assertTrue(policy.checkCanShow().blockingGet());
        // The second passing check shows that checks alone do not count against limitNum 1; only
        // the setPending(false) after them uses up the day's one show.
        assertTrue(policy.checkCanShow().blockingGet());
        policy.setPending(false);
        assertFalse(policy.checkCanShow().blockingGet());
    }

    @Test
    public void pickerNeverPicksWeightlessItems() {
        WeightedPicker<String> picker = new WeightedPicker<>();
        // An empty picker returns null, and so does one whose only item weighs 0. Once a weight-2
        // item is added, all 20 draws must return it, so an item of weight zero is never drawn.
        assertNull(picker.pick());
        picker.add(new WeightedPicker.Item<>("none"), 0);
        assertNull(picker.pick());
        picker.add(new WeightedPicker.Item<>("card"), 2);
        for (int i = 0; i < 20; i++) {
            assertEquals("card", picker.pick());
        }
    }
}
