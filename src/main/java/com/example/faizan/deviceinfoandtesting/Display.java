package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.DisplayAdapter;

/**
 * Display screen: size, resolution, density, orientation and refresh rate.
 */
public class Display extends InfoListActivity {

    @Override
    protected String title() {
        return "Display";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new DisplayAdapter(this);
    }
}
