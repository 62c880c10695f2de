/*
 * Attaches the listener to the view directly, replacing any listener that was already set.
 */
package j.s.j.n;

import android.view.View;

public final class ClickUtil {
    private ClickUtil() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
