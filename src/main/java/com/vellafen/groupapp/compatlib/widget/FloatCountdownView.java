/*
 * A text view that shows a count of seconds as mm:ss in red and steps it down with a one-second
 * RxJava interval. It switches to a default label in white when the count reaches zero or when the
 * start value is out of range. startCountdown sets the first text and subscribes, and each tick
 * calls setCountdownText. Once the count reaches zero, setCountdownText ends the subscription
 * through cancelCountdown. isCountdownStopped reports whether a subscription is still held.
 */
package com.vellafen.groupapp.compatlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.modules.feature.compat.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;


public final class FloatCountdownView extends AppCompatTextView {

    /**
     * Null means no countdown is running. isCountdownStopped depends on cancelCountdown setting
     * this back to null.
     */
    public Disposable countdownDisposable;

    public String defaultText;

    public FloatCountdownView(Context context) {

        this(context, null, 0);

    }

    public FloatCountdownView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public FloatCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This built-in label is used when the floatDefaultText attribute is absent from the XML.
        String text = "领取奖励";

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView);

        String customText = typedArray.getString(R.styleable.FloatCountdownView_floatDefaultText);

        if (customText != null) {

            text = customText;

        }

        // The TypedArray is recycled once the attribute has been read, because
        // obtainStyledAttributes hands out pooled arrays.
        typedArray.recycle();

        this.defaultText = text;

    }

    public final void setIndex(final int index, final int layout) {

    }

    // Shows the remaining time as mm:ss, or the default text once it has run out
    private final void setCountdownText(long duration) {

        String text;

        // Zero and negative values both end the countdown. Positive values are treated as seconds:
        // 125 gives minute 2 and second 5, so "02:05", and 3600 gives "60:00", because minutes are
        // not capped.
        if (duration <= 0L) {

            // This can run from inside the tick consumer, which disposes the very subscription
            // that is calling it.
            this.cancelCountdown();

            this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));

            text = this.defaultText;

        } else {

            long minute = duration / 60L;

            long second = duration % 60L;

            text = String.format(Locale.getDefault(), "%02d:%02d", minute, second);

        }

        this.setText(text);

    }

    public final void cancelCountdown() {

        Disposable disposable = this.countdownDisposable;

        if (disposable != null) {

            disposable.dispose();

        }

        // Resetting to null makes isCountdownStopped return true and makes a repeated cancel do
        // nothing.
        this.countdownDisposable = null;

    }

    public final boolean isCountdownStopped() {

        return this.countdownDisposable == null;

    }

    public final void startCountdown(long duration) {

        // A value of 600000 or more skips the countdown and shows the default label at once, the
        // same as passing 0.
        if (duration < 600000L) {

            if (duration <= 0L) {

                this.setCountdownText(duration);

            } else {

                // The full value is shown right away because the interval's first emission only
                // comes after one second.
                this.setCountdownText(duration);

                this.setTextColor(ContextCompat.getColor(this.getContext(), R.color.red));

                // ticks once a second on the main thread
                this.countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public final void accept(Long it) {

                        // Tick values start at 0. For duration 3 the text reads 00:03 at the
                        // start, then 00:03, 00:02 and 00:01 on ticks 0 to 2, then the default
                        // label on tick 3.
                        setCountdownText(duration - it);

                    }
                });

            }

        } else {

            this.setCountdownText(0L);

        }

    }

    /**
     * Only stores the label. The current text changes only the next time the count reaches zero.
     */
    public final void setDefaultText(String defaultText) {

        this.defaultText = defaultText;

    }

}
