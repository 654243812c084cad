/*
 * Fills the eight TextView fields of a Battery activity from a view tree and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument
 * constructor searches any given root. unbind drops the activity and nulls every field, and it can
 * succeed only once.
 */
package com.example.faizan.deviceinfoandtesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Battery_ViewBinding implements Unbinder {
  private Battery target;

  @UiThread
  public Battery_ViewBinding(Battery target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Battery_ViewBinding(Battery target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not a TextView, and the
    // description string names the field in that error.
    target.mBatteryPresent = Utils.findRequiredViewAsType(source, R.id.battery_present, "field 'mBatteryPresent'", TextView.class);
    target.mBattery_level = Utils.findRequiredViewAsType(source, R.id.battery_level, "field 'mBattery_level'", TextView.class);
    target.mMaximum_battery_level = Utils.findRequiredViewAsType(source, R.id.max_battery_level, "field 'mMaximum_battery_level'", TextView.class);
    target.mBatteryHealth = Utils.findRequiredViewAsType(source, R.id.battery_health, "field 'mBatteryHealth'", TextView.class);
    target.mBatteryStatus = Utils.findRequiredViewAsType(source, R.id.battery_status, "field 'mBatteryStatus'", TextView.class);
    target.mBatteryTechnalogy = Utils.findRequiredViewAsType(source, R.id.battery_technalogy, "field 'mBatteryTechnalogy'", TextView.class);
    target.mBatteryTemperature = Utils.findRequiredViewAsType(source, R.id.battery_temperature, "field 'mBatteryTemperature'", TextView.class);
    target.mBatteryVoltage = Utils.findRequiredViewAsType(source, R.id.battery_voltage, "field 'mBatteryVoltage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Battery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind call hit the check above and
    // throw.
    this.target = null;

    target.mBatteryPresent = null;
    target.mBattery_level = null;
    target.mMaximum_battery_level = null;
    target.mBatteryHealth = null;
    target.mBatteryStatus = null;
    target.mBatteryTechnalogy = null;
    target.mBatteryTemperature = null;
    target.mBatteryVoltage = null;
  }
}
