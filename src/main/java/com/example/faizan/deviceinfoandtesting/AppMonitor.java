/*
 * Fills the shared information-list screen with AppMonitorAdapter under the title "App Monitor".
 * InfoListActivity's onCreate asks for the title first, then the adapter, once each.
 */
package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.AppMonitorAdapter;

/**
 * App Monitor: the installed apps; tapping one opens AppDetailActivity.
 */
public class AppMonitor extends InfoListActivity {

    @Override
    protected String title() {
        return "App Monitor";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new AppMonitorAdapter(this);
    }
}
