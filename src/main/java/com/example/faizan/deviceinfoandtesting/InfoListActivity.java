package com.example.faizan.deviceinfoandtesting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;

/**
 * An information screen shaped like Device: activity_device's list, filled by the adapter that
 * the screen builds with itself as context, under the toolbar with the screen's title.
 */
public abstract class InfoListActivity extends AppCompatActivity {

    protected abstract String title();

    protected abstract RecyclerView.Adapter adapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        Toolbars.setUp(this, title());
        RecyclerView list = findViewById(R.id.SettingList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter());
    }
}
