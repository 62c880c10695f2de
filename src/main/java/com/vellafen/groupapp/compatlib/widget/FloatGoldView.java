/*
 * A frame view that inflates its layout on its first attach. It then works out how many whole
 * seconds remain in a 600000 ms window that starts at a stored timestamp, and passes that number
 * to the FloatCountdownView inside. The timestamp lives in a FloatEntity, which the shared
 * FloatDataHolder finds or creates for this view's index. recordLastShowTime stamps the entity
 * with the current time and saves the holder, so the next refreshCountdown starts a full window.
 * Detaching cancels the tick subscription and unbinds the layout.
 */
package com.vellafen.groupapp.compatlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.modules.base.ext.ContextExt;
import app.modules.base.helper.view.ViewLifecycleHelper;
import app.modules.feature.compat.R;
import j.s.h.a.j.FloatDataHolder;
import app.modules.feature.compat.databinding.CompatViewFloatGoldBinding;
import j.s.h.a.h.FloatEntity;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FloatGoldView extends FrameLayout {

  public CompatViewFloatGoldBinding binding;

  /**
   * The Lazy runs the holder lookup only once for each view.
   */
  public final Lazy<FloatEntity> floatEntity;

  public int index;

  public FloatGoldView(Context context) {

    this(context, null, 0);
  }

  public FloatGoldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatGoldView(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);

    // resolved on first use, after the index attribute has been read
    this.floatEntity = LazyKt.lazy(() -> FloatDataHolder.companion.getInstance().findOrCreateEntity(this.index, 0));

    // index must be read here before anything touches floatEntity. Otherwise the entity is looked
    // up with index 0.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView);
    this.index = typedArray.getInteger(R.styleable.FloatGoldView_index, 0);
    typedArray.recycle();
  }

  private final FloatEntity getFloatEntity() {

    return floatEntity.getValue();
  }

  /**
   * binding is null until the first onAttachedToWindow, so calling this method earlier throws a
   * NullPointerException.
   */
  public final boolean isCountingDown() {

    return !this.binding.countdownView.isCountdownStopped();

  }

  public final void recordLastShowTime() {

    this.getFloatEntity().setTime((new Date()).getTime());

    // saveHolder is called after the entity's time has been updated.
    FloatDataHolder.companion.getInstance().saveHolder();

  }

  public final void refreshCountdown() {

    long now = new Date().getTime();
    long lastTime = this.getFloatEntity().getTime();
    long elapsed = now - lastTime;
    // Example: with 120000 ms elapsed, (600000 - 120000) / 1000 = 480, which shows "08:00".
    // Integer division truncates toward zero, so elapsed times from 599001 to 600999 ms all give
    // 0, and later times give negatives. Both cases end in the default label.
    long remainingSeconds = (600000L - elapsed) / 1000L;

    this.binding.countdownView.startCountdown(remainingSeconds);
  }

  @Override
  public void onAttachedToWindow() {

    super.onAttachedToWindow();
    // Inflated on the first attach only, so attaching again adds no second copy of the layout.
    if (this.binding == null) {
      this.binding = CompatViewFloatGoldBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
    }

    // Lifecycle binding happens only when the context resolves to a ComponentActivity and is
    // skipped otherwise.
    ComponentActivity activity = ContextExt.findActivity(this.getContext());
    if (activity != null) {

      ViewLifecycleHelper.bindLifecycle(this, activity.getLifecycle());

    }

    this.binding.countdownView.setIndex(this.index, 0);
    // Every attach starts again from the stored timestamp, so after a reattach the count matches
    // the clock, not the previous tick.
    this.refreshCountdown();

  }

  @Override
  public void onDetachedFromWindow() {

    super.onDetachedFromWindow();

    // The subscription is cancelled before unbinding, so no further tick sets text on this view
    // after it detaches.
    this.binding.countdownView.cancelCountdown();

    this.binding.unbind();
  }
}
