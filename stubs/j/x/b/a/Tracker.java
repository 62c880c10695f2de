/*
 * Stand-in for the analytics SDK's event tracker (no analytics service here): logs each event
 * under the tag "Tracker".
 */
package j.x.b.a;

import android.util.Log;

public final class Tracker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void track(String event) {
            Log.i("Tracker", event);
        }
    }
}
