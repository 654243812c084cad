package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.Setting_Adaptor;

/**
 * Software screen: OS version and code name, build code name and incremental.
 */
public class SoftwareInfo extends InfoListActivity {

    @Override
    protected String title() {
        return "Software Info";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new Setting_Adaptor(this);
    }
}
