/*
 * Routes BaseDialog's binding creation to the subclass's inflateBinding and hands the stored
 * binding back typed as T.
 */
package base.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.dialog.BaseDialog;

/** A {@link BaseDialog} that keeps its binding typed. */
public abstract class BindingDialog<T extends ViewDataBinding> extends BaseDialog {

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    /**
     * The cast is unchecked, so the base's viewBinding is returned as T with no type check here.
     */
    @SuppressWarnings("unchecked")
    public final T getBinding() {
        return (T) viewBinding;
    }
}
