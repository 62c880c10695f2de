/*
 * Subclasses supply the binding, the theme style, the window colour and a view-cache hook.
 * onCreate applies the style without a title, onCreateDialog paints the window with
 * createBackground, onCreateView keeps the binding in viewBinding, and onDestroyView unbinds it.
 * setResultCode stores an int that the observer reads through provideResult and that onDestroy
 * emits before disposing the observer.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

/**
 * A dialog whose view is a binding. Its result code reaches whoever showed it through
 * {@link #getResultObserver()}'s showDialog once the dialog is gone.
 */
public abstract class BaseDialog extends AppCompatDialogFragment {
    /**
     * Set in onCreateView and unbound in onDestroyView; the field is not cleared afterwards, so it
     * still points at the unbound binding.
     */
    protected ViewDataBinding viewBinding;
    /**
     * Stays 0 until setResultCode runs; the last value set before onDestroy is the one emitted.
     */
    private int resultCode;
    /**
     * Reads resultCode at call time, so it returns the latest setResultCode value rather than one
     * captured at construction.
     */
    private final ReactiveFragmentResultObserver<Integer> resultObserver = new ReactiveFragmentResultObserver<Integer>() {
        @Override
        public Integer provideResult() {
            return resultCode;
        }
    };

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract int getThemeStyle();

    public abstract int getThemeColor();

    public abstract void clearViewCache();

    /**
     * By default a flat ColorDrawable of getThemeColor; override it to give the window a different
     * drawable.
     */
    public Drawable createBackground() {
        return new ColorDrawable(getThemeColor());
    }

    public final void setResultCode(int code) {
        resultCode = code;
    }

    /**
     * Works only while the view exists; getViewLifecycleOwner throws before onCreateView and after
     * onDestroyView.
     */
    public final LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public final ReactiveFragmentResultObserver<Integer> getResultObserver() {
        return resultObserver;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built in onCreateDialog, which is why it belongs
        // in onCreate.
        setStyle(STYLE_NO_TITLE, getThemeStyle());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the theme's window background with the subclass's drawable.
        dialog.getWindow().setBackgroundDrawable(createBackground());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = createBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's hold on the destroyed view hierarchy.
        viewBinding.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialogs set their code right after dismissing, so it is read once the dialog is gone.
        resultObserver.emitResult(resultCode);
        // The observer is disposed right after this emit.
        resultObserver.dispose();
    }
}
