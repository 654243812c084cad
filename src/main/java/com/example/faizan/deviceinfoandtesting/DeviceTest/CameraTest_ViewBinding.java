/*
 * Connects a CameraTest screen's two buttons to its fields and click handlers, and later
 * disconnects them. The constructor finds each required view in the source view, casts it to
 * Button, stores it on the target and in a field of its own, and attaches a debouncing listener
 * that calls frontCamera or backcamera. unbind clears the target's fields and both listeners; it
 * may succeed only once, because a second call finds target null and throws IllegalStateException.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.faizan.deviceinfoandtesting.R;

public class CameraTest_ViewBinding implements Unbinder {
  private CameraTest target;

  private View view2131624118;

  private View view2131624119;

  @UiThread
  public CameraTest_ViewBinding(CameraTest target) {
    // With no source view given, lookup starts at the window's decor view, so the whole window's
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraTest_ViewBinding(final CameraTest target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler method that need this view.
    view = Utils.findRequiredView(source, R.id.front_camera, "field 'front_camera' and method 'frontCamera'");
    target.front_camera = Utils.castView(view, R.id.front_camera, "field 'front_camera'", Button.class);
    // Kept so unbind can remove the listener from the same view it was set on.
    view2131624118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frontCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_camera, "field 'back_camera' and method 'backcamera'");
    target.back_camera = Utils.castView(view, R.id.back_camera, "field 'back_camera'", Button.class);
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backcamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraTest target = this.target;
    // target is nulled right after this check, so the check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.front_camera = null;
    target.back_camera = null;

    view2131624118.setOnClickListener(null);
    view2131624118 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
  }
}
