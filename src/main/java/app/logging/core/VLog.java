/*
 * Hands out Scoped loggers, each keeping one tag and writing info lines to Logcat under it.
 */
package app.logging.core;

import android.util.Log;

/** The app's log, with loggers tagged by scope. */
public final class VLog {
    private VLog() {
    }

    /**
     * Each call builds a new Scoped.
     */
    public static Scoped scoped(String tag) {
        return new Scoped(tag);
    }

    public static final class Scoped {
        private final String tag;

        Scoped(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, message);
        }
    }
}
