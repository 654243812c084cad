package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.SensorAdapter;

/**
 * Sensors screen: one card for each sensor the device reports.
 */
public class Scesnsors extends InfoListActivity {

    @Override
    protected String title() {
        return "Sensors";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new SensorAdapter(this);
    }
}
