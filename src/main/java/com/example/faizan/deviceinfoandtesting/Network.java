package com.example.faizan.deviceinfoandtesting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Adapter.NetworkAdapter;

/**
 * Network screen. NetworkAdapter shows rows only with READ_PHONE_STATE, so the screen asks for it
 * through Device's flow, and its list holds the network type and SIM rows.
 */
public class Network extends Device {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Network");
    }

    @Override
    public void dataset() {
        RecyclerView list = findViewById(R.id.SettingList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NetworkAdapter(this));
    }
}
