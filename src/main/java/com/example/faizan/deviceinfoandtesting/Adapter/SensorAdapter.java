/*
 * Lists every sensor SensorManager reports, one card per sensor, showing name, type, vendor,
 * version, resolution, minimum delay, maximum range and power. The constructor fills the static
 * settingList through addItem, which turns each Sensor's properties into strings so binding is
 * plain text copying. All instances share that list, and each new adapter clears it before
 * refilling. The eight text views in the holder map one-to-one onto SensorModel fields.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.model.SensorModel;

import java.util.ArrayList;
import java.util.List;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    public static ArrayList<SensorModel> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private List<Sensor> sensorList;


    public SensorAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        // Fills the list before any binding, so the row count is known on the first layout pass.
        addItem();

    }

    @Override
    public int getItemCount() {
        // One row per sensor returned for TYPE_ALL.
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        holder.txtTit.setText(settingList.get(position).title);
        holder.type.setText(settingList.get(position).type);
        holder.vendor.setText(settingList.get(position).vendor);
        holder.version.setText(settingList.get(position).version);
        holder.resolution.setText(settingList.get(position).resolution);
        holder.min_delay.setText(settingList.get(position).min_delay);
        holder.max_range.setText(settingList.get(position).max_range);
        holder.power.setText(settingList.get(position).power);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = mInflater.inflate(R.layout.sensor_item_layout, null);
        MyviewHolder gridViewHolder = new MyviewHolder(view);
        return gridViewHolder;
    }

    class MyviewHolder extends RecyclerView.ViewHolder {
        TextView txtTit;
        TextView   type;
        TextView    vendor;
        TextView    version;
        TextView   resolution;
        TextView    min_delay;
        TextView  max_range;
        TextView   power;
        RelativeLayout mainItemLay;
        CheckBox chb;

        /**
         * Each id must exist in sensor_item_layout; findViewById returns null for a missing id,
         * and binding that field then throws.
         */
        public MyviewHolder(View itemView) {
            super(itemView);
            txtTit = itemView.findViewById(R.id.title);
            type= itemView.findViewById(R.id.type);
            vendor= itemView.findViewById(R.id.vendor);
            version= itemView.findViewById(R.id.version);
            resolution= itemView.findViewById(R.id.resolution);
            min_delay= itemView.findViewById(R.id.min_delay);
            max_range= itemView.findViewById(R.id.max_range);
            power= itemView.findViewById(R.id.power);
        }
    }

    private void addItem() {
        settingList.clear();
        SensorManager sensorManager = (SensorManager) context. getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ALL returns every sensor regardless of kind, in the order the system reports them.
        final List<Sensor> listSensor = sensorManager.getSensorList(Sensor.TYPE_ALL);
        Log.d("device",""+sensorManager.getSensorList(Sensor.TYPE_ALL));
        for(Sensor s: listSensor){
            // Arguments must follow SensorModel's constructor order: name, type, vendor, version,
            // resolution, min delay, max range, power. Numbers become text through String.valueOf,
            // so type 1 gives "1" and a float range of 19.6133 gives "19.6133". A minimum delay of
            // 0, which Android uses for non-streaming sensors, shows as "0".
            settingList.add(new SensorModel(s.getName(),String.valueOf(s.getType()),String.valueOf(s.getVendor()),String.valueOf(s.getVersion()),String.valueOf(s.getResolution()),String.valueOf(s.getMinDelay()),String.valueOf(s.getMaximumRange()),String.valueOf(s.getPower())));
        }
    }
}
