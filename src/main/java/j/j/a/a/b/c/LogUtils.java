package j.j.a.a.b.c;

/** The project's log level check: messages of a level below {@link #level} are left out. */
public final class LogUtils {
    public static int level = 1;

    private LogUtils() {
    }

    public static boolean isLoggable(int messageLevel) {
        return messageLevel >= level;
    }
}
