/*
 * Sends messages on the main looper to a callback held only through a WeakReference; after the
 * callback is collected, messages are silently dropped.
 */
package app.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {

    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback) {
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<T>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        final T callback = callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
