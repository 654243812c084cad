/*
 * Connects FlashLightActivity's torch button to its flash_light_button field and to flashOnOff
 * through a debouncing click listener, and later disconnects them. The constructor needs the
 * button to be in the layout, and unbind clears the field and the listener; unbind may succeed
 * only once, because a second call throws IllegalStateException.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.faizan.deviceinfoandtesting.R;

public class FlashLightActivity_ViewBinding implements Unbinder {
  private FlashLightActivity target;

  private View view2131624143;

  @UiThread
  public FlashLightActivity_ViewBinding(FlashLightActivity target) {
    // With no source view given, lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashLightActivity_ViewBinding(final FlashLightActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler method that need this view.
    view = Utils.findRequiredView(source, R.id.flash_light_button, "field 'flash_light_button' and method 'flashOnOff'");
    target.flash_light_button = Utils.castView(view, R.id.flash_light_button, "field 'flash_light_button'", ImageButton.class);
    view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashOnOff();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashLightActivity target = this.target;
    // target is nulled right after this check, so the check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flash_light_button = null;

    view2131624143.setOnClickListener(null);
    view2131624143 = null;
  }
}
