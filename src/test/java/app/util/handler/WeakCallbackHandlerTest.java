/*
 * Checks that WeakCallbackHandler hands messages to the Handler.Callback it holds in callbackRef
 * on the main looper. It also checks that a message already queued is dropped once that reference
 * is cleared.
 */
package app.util.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeakCallbackHandlerTest {

    /**
     * Records each message's what code and the looper it ran on, so a test can check both the
     * delivery and the thread.
     */
    static final class Recorder implements Handler.Callback {
        final List<Integer> what = new ArrayList<>();
        Looper looper;

        @Override
        public boolean handleMessage(Message msg) {
            what.add(msg.what);
            looper = Looper.myLooper();
            // Returning true marks the message as handled.
            return true;
        }
    }

    @Test
    public void deliversOnTheMainLooperWhileTheCallbackLives() {
        Recorder recorder = new Recorder();
        WeakCallbackHandler<Recorder> handler = new WeakCallbackHandler<>(recorder);
        handler.sendEmptyMessage(7);
        // The handler is built with no looper argument, yet delivery happens when the main looper
        // idles, and the recorded looper must be the main one.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(7), recorder.what);
        assertSame(Looper.getMainLooper(), recorder.looper);
    }

    @Test
    public void dropsMessagesOnceTheCallbackIsGone() {
        Recorder recorder = new Recorder();
        WeakCallbackHandler<Recorder> handler = new WeakCallbackHandler<>(recorder);
        handler.sendEmptyMessage(1);
        // Clearing the reference after the send but before the looper runs means the message
        // arrives with no callback, so nothing is recorded.
        handler.callbackRef.clear();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(), recorder.what);
    }
}
