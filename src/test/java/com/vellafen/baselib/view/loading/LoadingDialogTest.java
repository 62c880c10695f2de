/*
 * Checks, under Robolectric, that a LoadingDialog shows a message set before show() in its text
 * view. It also checks that an empty message hides that view and that a later non-empty one shows
 * it again with the new text.
 */
package com.vellafen.baselib.view.loading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.modules.base.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void messageSetBeforeOrAfterCreateShowsAndEmptyHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        // The message is set before show() creates the dialog's views, so the dialog has to keep
        // it and apply it once the text view exists.
        dialog.setMessage("加载中");
        dialog.show();

        TextView text = dialog.findViewById(R.id.loading_text_tv);
        assertEquals("加载中", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // The dialog is already showing here, so an empty message must turn this same text view
        // GONE rather than just leave it blank.
        dialog.setMessage("");
        assertEquals(View.GONE, text.getVisibility());
        dialog.setMessage("请稍候");
        assertEquals("请稍候", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
