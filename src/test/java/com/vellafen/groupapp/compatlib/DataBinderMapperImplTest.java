/*
 * Checks the compat module's DataBinderMapperImpl in both directions. Inflating each of its four
 * layouts through DataBindingUtil yields the matching generated binding class, and a root tag
 * string maps back to its layout id. A tag for another layout, or no tag at all, throws. A layout
 * or tag the mapper does not know gives null or 0, leaving it to other mappers.
 */
package com.vellafen.groupapp.compatlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.modules.feature.compat.R;
import app.modules.feature.compat.databinding.CompatIncludeFloatBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatGoldBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatLotteryBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatLotteryWheelBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void theFourLayoutsBindFromTheirTaggedRoots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params; with attachToParent false nothing is added to
        // it, and only the type of the returned binding is checked.
        FrameLayout parent = new FrameLayout(activity);

        assertTrue(DataBindingUtil.inflate(inflater, R.layout.compat_include_float, parent, false) instanceof CompatIncludeFloatBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.compat_view_float_gold, parent, false) instanceof CompatViewFloatGoldBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.compat_view_float_lottery, parent, false) instanceof CompatViewFloatLotteryBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.compat_view_float_lottery_wheel, parent, false) instanceof CompatViewFloatLotteryWheelBindingImpl);
        // getLayoutId works from the tag string alone, with no view, and must give back the gold
        // layout's resource id.
        assertEquals(R.layout.compat_view_float_gold, new DataBinderMapperImpl().getLayoutId("layout/compat_view_float_gold_0"));
    }

    @Test
    public void wrongOrMissingTagsFailAndOtherLayoutsAreLeftToOtherMappers() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        // The view carries the gold layout's tag but is offered as the lottery layout, so the
        // mapper must reject the mismatch and name the layout it was asked for.
        view.setTag("layout/compat_view_float_gold_0");
        try {
            mapper.getDataBinder(null, view, R.layout.compat_view_float_lottery);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("compat_view_float_lottery"));
        }
        // Without a tag the mapper cannot tell which binding to build, and it must fail with
        // exactly this message.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.compat_include_float);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A platform layout is none of the four, so null comes back instead of an exception, just
        // as an unknown tag gives id 0.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
    }
}
