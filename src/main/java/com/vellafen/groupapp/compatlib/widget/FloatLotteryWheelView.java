/*
 * A frame view that inflates its wheel layout into itself on its first attach and unbinds that
 * binding each time it detaches.
 */
package com.vellafen.groupapp.compatlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.modules.feature.compat.databinding.CompatViewFloatLotteryWheelBinding;

/**
 * Inflates its binding when first attached, so binding is null before the first
 * onAttachedToWindow and any use of it then fails.
 */
public final class FloatLotteryWheelView extends FrameLayout {
    public CompatViewFloatLotteryWheelBinding binding;

    public FloatLotteryWheelView(Context context) {
        this(context, null, 0);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout is inflated only once, so reattaching does not add a second copy of it.
        if (this.binding == null) {
            this.binding = CompatViewFloatLotteryWheelBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // binding stays assigned after unbind, so a later attach skips inflation and keeps the
        // same child views.
        this.binding.unbind();
    }
}
