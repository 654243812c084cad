package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.AppDetailAdapter;

/**
 * App Detail: name, version and dates of the app that App Monitor saved.
 */
public class AppDetailActivity extends InfoListActivity {

    @Override
    protected String title() {
        return "App Detail";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new AppDetailAdapter(this);
    }
}
