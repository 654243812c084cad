package com.example.faizan.deviceinfoandtesting;

import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.CPUAdapter;

/**
 * CPU screen: hardware, cores, frequencies, ABIs, RAM and storage.
 */
public class CPU extends InfoListActivity {

    @Override
    protected String title() {
        return "CPU";
    }

    @Override
    protected RecyclerView.Adapter adapter() {
        return new CPUAdapter(this);
    }
}
