/*
 * A frame view that inflates its layout into itself on the first attach. When its context resolves
 * to a ComponentActivity, it ties the layout's lotteryIv image to that activity's lifecycle.
 * Detaching unbinds the data binding.
 */
package com.vellafen.groupapp.compatlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.modules.base.ext.ContextExt;
import app.modules.base.helper.view.ViewLifecycleHelper;
import app.modules.feature.compat.databinding.CompatViewFloatLotteryBinding;

/**
 * The content is inflated on the first attach, so binding is null until the first
 * onAttachedToWindow.
 */
public final class FloatLotteryView extends FrameLayout {
    public CompatViewFloatLotteryBinding binding;

    public FloatLotteryView(Context context) {
        this(context,
            null,
            0);
    }

    public FloatLotteryView(Context context,
        AttributeSet attrs,
        int defStyleAttr) {
        super(context,
            attrs,
            defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With attachToParent set to true the layout is added into this view. On a later attach
        // the existing binding is reused instead of inflating again.
        if (this.binding == null) {
            this.binding = CompatViewFloatLotteryBinding.inflate(LayoutInflater.from(this.getContext()),
                this,
                true);
        }
        ComponentActivity activity = ContextExt.findActivity(this.getContext());

        // With a null activity the image lifecycle binding is skipped, while the layout is still
        // inflated.
        if (activity != null) {
            ViewLifecycleHelper.bindImageLifecycle(this.binding.lotteryIv,
                activity.getLifecycle());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding leaves binding non-null, so the next attach reuses the same inflated layout.
        this.binding.unbind();
    }
}
