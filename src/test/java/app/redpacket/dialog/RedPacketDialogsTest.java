/*
 * Runs the red packet dialogs in a Robolectric FragmentActivity and checks their content, the log
 * lines tagged AdEvent and Analytics, and the result code each dialog closes with. show collects
 * every code that the dialog's result observer emits into codes. idleFor advances the looper
 * clock, so a timed close is tested at both edges of its window, for example nothing at 4900 ms
 * and the close by 5100 ms. The codes seen are -3 for the video dialog's timed close, -2 for a tap
 * on a close control, and -1 for the animation and landing dialogs' own close or button.
 */
package app.redpacket.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dialog.BaseDialog;
import app.redpacket.R;
import app.redpacket.award.RedPacketAwards;
import app.redpacket.databinding.AdsRedPacketAnimDialogBinding;
import app.redpacket.databinding.AdsVideoShowDialogBinding;
import base.award.config.AwardConfig;
import feature.core.config.model.FlowPath;

@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogsTest {
    private final List<Integer> codes = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Builds a fresh activity for each test, so no dialog fragment from one test remains in
        // the next.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void show(BaseDialog dialog) {
        // Every emitted code is appended, so a repeated emission would show up as a second entry;
        // the tests expect exactly one.
        dialog.getResultObserver().showDialog(activity.getSupportFragmentManager(), "dialog", dialog).subscribe(codes::add);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long millis) {
        // Moves the looper's clock forward by the given time and runs whatever was posted to fall
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertClosedWith(int code) {
        assertEquals(Collections.singletonList(code), codes);
        // The dialog is shown under the tag "dialog", so a null lookup means it was dismissed, not
        // only that a code was sent.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps only the message text of each log line that Robolectric captured for the tag, in
        // the order logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void videoDialogAddsTheAwardShowsTheAdAndClosesAfterFiveSeconds() {
        AwardConfig config = AwardConfig.Companion.getInstance();
        // The expected balance is taken before showing, since the dialog itself adds the 1.5
        // award: a stored 2.00, for example, must display "3.50元".
        String balance = config.formatMoney(config.getBalance() + 1.5f) + "元";
        AdsVideoDialog dialog = AdsVideoDialog.Companion.newInstance(1.5f);
        show(dialog);

        AdsVideoShowDialogBinding binding = dialog.getBinding();
        assertEquals("1.50元", binding.textRecNum.getText().toString());
        assertEquals(balance, binding.accountMoney.getText().toString());
        assertEquals(1, binding.adsRedpacketContainer.getChildCount());
        // The ad events must arrive in this order: dialog shown, ad loading, ad shown.
        assertEquals(Arrays.asList("dialog_show", "ad_loading", "ad_show"), logs("AdEvent"));
        // Five-second close: no code at 4900 ms, and exactly one -3 once 5100 ms have passed.
        idleFor(4900);
        assertTrue(codes.isEmpty());
        idleFor(200);
        assertClosedWith(-3);
    }

    @Test
    public void videoDialogRecreatedWithItsActivityAddsTheAwardOnce() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AwardConfig config = AwardConfig.Companion.getInstance();
        float balance = config.getBalance() + 1.5f;
        AdsVideoDialog.Companion.newInstance(1.5f).show(controller.get().getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation restores the dialog fragment into the new activity; the balance must still be
        // only 1.5 above the start, so the award is not added a second time.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(balance, config.getBalance(), 0.001f);
    }

    @Test
    public void finishDialogColoursTheStatusBarAndClosesOnATap() {
        AdsFinishDialog dialog = AdsFinishDialog.Companion.newInstance();
        show(dialog);
        // The status bar takes the dialog's dark background colour while the dialog shows.
        assertEquals(ContextCompat.getColor(activity, R.color.redpacketBlackBg), activity.getWindow().getStatusBarColor());

        dialog.getBinding().toastLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertClosedWith(-2);
        // After three more seconds codes still holds one entry: nothing emits again after the tap.
        idleFor(3000);
        assertEquals(1, codes.size());
    }

    private AdsRedPacketAnimDialogBinding playPastAwards(RedPacketAnimDialog dialog) throws InterruptedException {
        show(dialog);
        // Lottie loads its composition on its own thread.
        for (int i = 0; i < 200 && dialog.binding.redPacketAnimGroup.getVisibility() != View.VISIBLE; i++) {
            // Polls at most 200 times, sleeping 10 ms for the loader thread and advancing the
            // looper 50 ms in each round, until the group is visible. The bound stops a group that
            // never shows from hanging the test.
            Thread.sleep(10);
            idleFor(50);
        }
        return dialog.binding;
    }

    @Test
    public void animDialogWithoutFlowPathShowsTheDrawnAmountsThenClosesWithoutAButton() throws InterruptedException {
        AdsRedPacketAnimDialogBinding binding = playPastAwards(RedPacketAnimDialog.Companion.newInstance(null, false));

        String largest = RedPacketAwards.INSTANCE.firstAward();
        assertEquals(View.VISIBLE, binding.redPacketAnimGroup.getVisibility());
        CharSequence title = binding.redPacketAnimAwardTitle.getText();
        assertEquals("获得" + largest + "元红包", title.toString());
        // The span at index 2, where the amount starts after the two-character prefix, must have
        // size 45.
        AbsoluteSizeSpan[] spans = ((Spanned) title).getSpans(2, 3, AbsoluteSizeSpan.class);
        assertEquals(45, spans[0].getSize());
        assertEquals(largest + "元", binding.redPacketAnimCenterAwardTv.getText().toString());
        // With no FlowPath, the event params fall back to type unlock and source unknown.
        assertEquals(Collections.singletonList("B_popup_function_animation_show {type=unlock, source=unknown}"), logs("Analytics"));

        // With false as the second argument, the close button stays hidden: one second in there is
        // no button and no code, and by two seconds the dialog closes itself with -1.
        idleFor(1000);
        assertEquals(View.GONE, binding.redPacketAnimCloseIv.getVisibility());
        assertTrue(codes.isEmpty());
        idleFor(1000);
        assertClosedWith(-1);
    }

    @Test
    public void animDialogThatMayCloseShowsTheButtonWhichGivesMinusTwo() throws InterruptedException {
        // Bit 8 of the mask makes FlowPath ignore the null extra and use an empty map.
        FlowPath path = new FlowPath("unlock", "home", Collections.emptyList(), null, 8, null);
        AdsRedPacketAnimDialogBinding binding = playPastAwards(RedPacketAnimDialog.Companion.newInstance(path, true));
        idleFor(1000);
        // With true as the second argument, the close button shows within a second of the awards,
        // and tapping it closes the dialog with -2.
        assertEquals(View.VISIBLE, binding.redPacketAnimCloseIv.getVisibility());

        binding.redPacketAnimCloseIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertClosedWith(-2);
        // Two more seconds, past the point where the other variant closed itself, still leave one
        // code, so the tap's -2 is the only result.
        idleFor(2000);
        assertEquals(1, codes.size());
    }

    @Test
    public void landingDialogTitlesTheLastDrawTracksItsAdAndClosesAfterTheConfiguredDelay() {
        // The landing title shows the largest amount of the latest draw, so the test draws first
        // and reads entry 0.
        String largest = RedPacketAwards.INSTANCE.generateAwards().get(0);
        RedPacketLandingDialog dialog = RedPacketLandingDialog.Companion.newInstance(
                new FlowPath("unlock", "home", Collections.emptyList(), Collections.singletonMap("step", "3")));
        show(dialog);

        assertEquals("获得" + largest + "元红包", dialog.binding.redPacketLandingAwardTitle.getText().toString());
        assertEquals(1, dialog.binding.redPacketLandingAd.getChildCount());
        // The extra step=3 follows type and source in each event's params, in the order
        // FlowPath.getParams builds them.
        assertEquals(Arrays.asList("B_popup_function_level_show {type=unlock, source=home, step=3}",
                "B_popup_function_level_ad_show {type=unlock, source=home, step=3}"), logs("Analytics"));
        // Close at 3000 ms: no code at 2900 ms, and -1 by 3100 ms.
        idleFor(2900);
        assertTrue(codes.isEmpty());
        idleFor(200);
        assertClosedWith(-1);
    }

    @Test
    public void landingDialogButtonClosesWithMinusOne() {
        RedPacketAwards.INSTANCE.generateAwards();
        RedPacketLandingDialog dialog = RedPacketLandingDialog.Companion.newInstance(null);
        show(dialog);

        dialog.binding.redPacketOpenBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertClosedWith(-1);
        // With a null FlowPath the close event carries type unlock and source unknown, and the
        // button closes with -1 rather than -2.
        assertTrue(logs("Analytics").contains("B_popup_function_level_close {type=unlock, source=unknown}"));
    }
}
