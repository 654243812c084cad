/*
 * Connects the ten menu cards of a DeviceInfoActivity to its fields and click methods, then undoes
 * it. For each card the constructor finds the view by id and casts it to CardView into the
 * matching field. It keeps the view in a private field and attaches a click listener that calls
 * the matching activity method. unbind clears the activity's fields, then uses the kept views to
 * remove every listener. It can succeed only once, because a second call finds target already null
 * and throws.
 */
package com.example.faizan.deviceinfoandtesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  private DeviceInfoActivity target;

  /**
   * Each private view field keeps one card so that unbind can still reach it and detach the
   * listener after the activity's public fields are set to null.
   */
  private View view2131624132;

  private View view2131624134;

  private View view2131624135;

  private View view2131624136;

  private View view2131624137;

  private View view2131624138;

  private View view2131624139;

  private View view2131624140;

  private View view2131624141;

  private View view2131624142;

  @UiThread
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    // With no explicit root, the search covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every card follows the same four steps: find the required view, cast it to CardView into the
    // field, keep it, and attach a listener. The description string names both the field and the
    // method, so a missing id reports which binding failed. For example, a layout without
    // info_card fails here before any listener is set.
    view = Utils.findRequiredView(source, R.id.info_card, "field 'device_info_layout' and method 'device_info'");
    target.device_info_layout = Utils.castView(view, R.id.info_card, "field 'device_info_layout'", CardView.class);
    view2131624132 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one doClick call, so a quick
    // double tap starts the Device screen once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.device_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.cpu_system_card, "field 'cpu_layout' and method 'cpu'");
    target.cpu_layout = Utils.castView(view, R.id.cpu_system_card, "field 'cpu_layout'", CardView.class);
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpu();
      }
    });
    view = Utils.findRequiredView(source, R.id.battery_card, "field 'battery_card' and method 'battery'");
    target.battery_card = Utils.castView(view, R.id.battery_card, "field 'battery_card'", CardView.class);
    view2131624135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.battery();
      }
    });
    view = Utils.findRequiredView(source, R.id.software_info, "field 'software_info_card' and method 'software'");
    target.software_info_card = Utils.castView(view, R.id.software_info, "field 'software_info_card'", CardView.class);
    view2131624136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.software();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_card, "field 'network_card' and method 'network'");
    target.network_card = Utils.castView(view, R.id.network_card, "field 'network_card'", CardView.class);
    view2131624137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.network();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_card, "field 'wifi_bluetooth' and method 'wifi_bluetooth'");
    target.wifi_bluetooth = Utils.castView(view, R.id.wifi_card, "field 'wifi_bluetooth'", CardView.class);
    view2131624138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifi_bluetooth();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_card, "field 'display' and method 'display'");
    target.display = Utils.castView(view, R.id.display_card, "field 'display'", CardView.class);
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.display();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_monitor_card, "field 'appMonitor' and method 'appmonitor'");
    target.appMonitor = Utils.castView(view, R.id.app_monitor_card, "field 'appMonitor'", CardView.class);
    view2131624140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appmonitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.scensor_card, "field 'sensor' and method 'sensor'");
    target.sensor = Utils.castView(view, R.id.scensor_card, "field 'sensor'", CardView.class);
    view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sensor();
      }
    });
    // The last card calls rate_us, which starts an ACTION_VIEW intent instead of an activity
    // chosen by class.
    view = Utils.findRequiredView(source, R.id.rate_us_info_card, "field 'rate_us' and method 'rate_us'");
    target.rate_us = Utils.castView(view, R.id.rate_us_info_card, "field 'rate_us'", CardView.class);
    view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate_us();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // A repeated unbind fails here, because target is nulled just below on the first successful
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_info_layout = null;
    target.cpu_layout = null;
    target.battery_card = null;
    target.software_info_card = null;
    target.network_card = null;
    target.wifi_bluetooth = null;
    target.display = null;
    target.appMonitor = null;
    target.sensor = null;
    target.rate_us = null;

    // The listeners are removed through the kept views, since the activity fields above are
    // already null. Each view reference is then dropped so the binding holds no views.
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;
    view2131624135.setOnClickListener(null);
    view2131624135 = null;
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;
    view2131624138.setOnClickListener(null);
    view2131624138 = null;
    view2131624139.setOnClickListener(null);
    view2131624139 = null;
    view2131624140.setOnClickListener(null);
    view2131624140 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;
    view2131624142.setOnClickListener(null);
    view2131624142 = null;
  }
}
