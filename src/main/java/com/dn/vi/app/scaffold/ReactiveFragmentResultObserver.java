/*
 * Turns the showing of a fragment or dialog into an RxJava Observable whose values are pushed
 * later through emitResult. Each show method makes a new ResultObservable, disposes the emitter of
 * the previous one, and stores the new one in currentObservable. It then either commits the
 * fragment or, when a fragment with that tag already exists, returns a one-item Observable of
 * provideResult(). An emitter exists only after someone subscribes, so emitResult and dispose have
 * no effect on the subscriber before that. With the lifecycle constructor, ON_DESTROY of the owner
 * calls dispose, which completes and disposes the current emitter.
 */
package com.dn.vi.app.scaffold;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.dn.vi.app.base.app.BaseFragment;
import j.j.a.a.b.c.LogUtils;
import j.j.a.a.b.c.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 观察{@link androidx.fragment.app.Fragment}的展示结果
 */
public abstract class ReactiveFragmentResultObserver<R> implements
        Disposable,
        LifecycleObserver {
    /**
     * Shared by the show methods, emitResult, dispose and isDisposed; only the latest observable
     * is tracked, so a replaced one no longer receives results.
     */
    public ResultObservable currentObservable;

    @Override
    public void dispose() {
        // Completes before disposing because complete() checks isDisposed(); in the reverse order
        // the subscriber would never get onComplete.
        if (currentObservable != null) {
            ResultObservable.ResultEmitter disposable = currentObservable.getCurrentEmitter();
            if (disposable != null) {
                disposable.complete();
                disposable.dispose();
            }
        }
        // Logs even when there was no emitter to dispose.
        if (LogUtils.isLoggable(1)) {
            Logger.log("BIO destroy");
        }
    }

    @Override
    public boolean isDisposed() {
        if (currentObservable != null) {
            MainThreadDisposable disposable = currentObservable.getCurrentEmitter();
            // With no subscriber yet, this reports disposed, so a fresh unsubscribed observable
            // counts as disposed.
            return disposable == null ? true : disposable.isDisposed();
        }
        return true;
    }

    /**
     * Called only on the already-shown path of the show methods; the value becomes the single item
     * of the returned Observable.
     */
    public abstract R provideResult();

    /**
     * Drops the result when nothing is tracked, nobody has subscribed, or the emitter is disposed;
     * each call that gets through produces one onNext, so it may be called many times.
     */
    public final void emitResult(R result) {
        if (currentObservable != null) {
            ResultObservable.ResultEmitter emitter = currentObservable.getCurrentEmitter();
            if (emitter != null) {
                emitter.emit(result);
            }
        }
    }

    public ReactiveFragmentResultObserver(LifecycleOwner lifecycleOwner) {
        super();
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Ties disposal to the owner's lifecycle so the subscriber receives onComplete when the
        // owner is destroyed.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ReactiveFragmentResultObserver.this.dispose();
                }
            }
        });
    }

    /**
     * Without an owner, dispose is never triggered by the lifecycle and must be called by the user
     * of this class.
     */
    public ReactiveFragmentResultObserver() {
    }

    public final Observable<R> showFragment(FragmentManager manager, String tag, BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ResultObservable observable = new ResultObservable();
        if (currentObservable != null) {
            MainThreadDisposable disposable = currentObservable.getCurrentEmitter();
            if (disposable != null) {
                // The old emitter is disposed without complete(), so a replaced subscriber gets no
                // onComplete.
                disposable.dispose();
            }
        }
        // Set before the tag check so that dispose() below acts on the new observable, not the
        // retired one.
        currentObservable = observable;
        Fragment f = manager.findFragmentByTag(tag);
        if (f != null) {
            if (LogUtils.isLoggable(1)) {
                Logger.log("fragment " + tag + " already shown");
            }
            // The new observable has no subscriber yet, so this only logs; the Observable returned
            // next is not tracked, so later emitResult calls cannot reach its subscriber.
            dispose();
            // Nobody can have subscribed yet, so the result goes to whoever subscribes to what is returned.
            return Observable.just(provideResult());
        } else {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            // The fragment is added without a container id; commit schedules the transaction
            // instead of running it at once, so the caller can subscribe before the fragment
            // appears.
            transaction.add(fragment, tag);
            transaction.commit();
        }
        return observable;
    }

    public final Observable<R> showFragmentInContainer(FragmentManager manager, int containerId, String tag, BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ResultObservable observable = new ResultObservable();
        if (currentObservable != null) {
            MainThreadDisposable disposable = currentObservable.getCurrentEmitter();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        currentObservable = observable;
        Fragment f = manager.findFragmentByTag(tag);
        if (f != null) {
            if (LogUtils.isLoggable(1)) {
                Logger.log("fragment " + tag + " already shown");
            }
            dispose();
            // Nobody can have subscribed yet, so the result goes to whoever subscribes to what is returned.
            return Observable.just(provideResult());
        } else {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            // replace removes the fragments already in containerId before adding this one under
            // tag.
            transaction.replace(containerId, fragment, tag);
            transaction.commit();
        }
        return observable;
    }

    public final Observable<R> showDialog(FragmentManager manager, String tag, AppCompatDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ResultObservable observable = new ResultObservable();
        if (currentObservable != null) {
            MainThreadDisposable disposable = currentObservable.getCurrentEmitter();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        currentObservable = observable;
        Fragment f = manager.findFragmentByTag(tag);
        if (f != null) {
            if (LogUtils.isLoggable(1)) {
                Logger.log("dialog " + tag + " already shown");
            }
            dispose();
            // Nobody can have subscribed yet, so the result goes to whoever subscribes to what is returned.
            return Observable.just(provideResult());
        } else {
            // DialogFragment.show adds the dialog under tag, so a later call with the same tag
            // while it is shown takes the already-shown path.
            dialog.show(manager, tag);
        }
        return observable;
    }

    /**
     * Each subscription replaces currentEmitter, so with several subscribers only the last one
     * receives emitted results and completion.
     */
    public final class ResultObservable extends Observable<R> {
        public ResultEmitter currentEmitter;

        @Override
        public void subscribeActual(Observer<? super R> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            currentEmitter = new ResultEmitter(observer);
            // Hands the emitter to the observer as its Disposable, so disposing the subscription
            // stops further emit and complete calls.
            observer.onSubscribe(currentEmitter);
        }

        public final ResultEmitter getCurrentEmitter() {
            return currentEmitter;
        }

        /**
         * onDispose is empty: disposal only sets the flag that emit and complete check.
         */
        public final class ResultEmitter extends MainThreadDisposable {
            public final Observer<? super R> observer;
            public final AtomicBoolean completed;

            @Override
            public void onDispose() {
            }

            public ResultEmitter(Observer<? super R> observer) {
                super();
                Intrinsics.checkNotNullParameter(observer, "observer");
                this.observer = observer;
                this.completed = new AtomicBoolean();
            }

            public final void complete() {
                // compareAndSet makes onComplete fire at most once even if complete is called
                // repeatedly.
                if (!isDisposed() && completed.compareAndSet(false, true)) {
                    observer.onComplete();
                }
            }

            public final void emit(R result) {
                // Results passed after disposal are dropped.
                if (!isDisposed()) {
                    observer.onNext(result);
                }
            }
        }
    }
}
