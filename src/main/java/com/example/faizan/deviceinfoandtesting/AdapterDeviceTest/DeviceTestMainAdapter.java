/*
 * Hands the device-test grid its eleven tile labels. Each tile is the test_tile layout inflated as
 * a TextView and relabelled with the label at its position. The position is also the item id, and
 * TestDeviceActivity maps it to a screen.
 */
package com.example.faizan.deviceinfoandtesting.AdapterDeviceTest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;

/**
 * The tiles of TestDeviceActivity's grid, in the order in which its switch opens them.
 */
public class DeviceTestMainAdapter extends BaseAdapter {
    /**
     * Positions index this array directly, so reordering or inserting a label changes which screen
     * a tile opens. The grid test expects eleven entries, with the store tile last at position 10.
     */
    private static final String[] TESTS = {"Color Test", "Touch Screen", "Multi Touch", "Fingerprint",
            "Camera", "Sound & Vibration", "Flashlight", "Compass", "Microphone", "Swipe Test", "Rate Us"};
    private final LayoutInflater mInflater;

    public DeviceTestMainAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return TESTS.length;
    }

    @Override
    public Object getItem(int position) {
        return TESTS[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids stay stable only while the array order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when the grid passes one. The cast holds only while test_tile's
        // root view is a TextView.
        TextView tile = (TextView) (convertView != null ? convertView
                : mInflater.inflate(R.layout.test_tile, parent, false));
        tile.setText(TESTS[position]);
        return tile;
    }
}
