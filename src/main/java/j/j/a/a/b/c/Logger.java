/*
 * Writes each message at debug level under the fixed tag "Logger", with no level check.
 */
package j.j.a.a.b.c;

import android.util.Log;

/** The project's logger. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
