/*
 * Connects MonitorColorActivity's main layout to its main_lay field and to main_layo through a
 * debouncing click listener, so a tap anywhere on that layout advances the color. The constructor
 * needs the layout to be present; unbind clears the field and the listener, and a second unbind
 * throws IllegalStateException.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.faizan.deviceinfoandtesting.R;

public class MonitorColorActivity_ViewBinding implements Unbinder {
  private MonitorColorActivity target;

  private View view2131624117;

  @UiThread
  public MonitorColorActivity_ViewBinding(MonitorColorActivity target) {
    // With no source view given, lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorColorActivity_ViewBinding(final MonitorColorActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler method that need this view.
    view = Utils.findRequiredView(source, R.id.color_main_layout, "field 'main_lay' and method 'main_layo'");
    target.main_lay = Utils.castView(view, R.id.color_main_layout, "field 'main_lay'", RelativeLayout.class);
    view2131624117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.main_layo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorColorActivity target = this.target;
    // target is nulled right after this check, so the check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_lay = null;

    view2131624117.setOnClickListener(null);
    view2131624117 = null;
  }
}
