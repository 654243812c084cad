/*
 * Shows the SSIDs of Wi-Fi networks saved on the device, one per row. The constructor calls
 * addItem once. While Wi-Fi is on, addItem asks WifiManager for the configured networks; otherwise
 * it adds a single row holding a hint to turn Wi-Fi on. Binding writes only the SSID into the
 * value view. settingList is static, so every instance shares and rebuilds the same list.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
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
import com.example.faizan.deviceinfoandtesting.model.SavedWifiModel;

import java.util.ArrayList;
import java.util.List;

public class SavedWifiAdapter extends RecyclerView.Adapter<SavedWifiAdapter.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    public static ArrayList<SavedWifiModel> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public SavedWifiAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        addItem();
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        // Only the value view is bound, because the holder never looks up a title view for this
        // layout.
        holder.value.setText(settingList.get(position).ssid);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = mInflater.inflate(R.layout.saved_wifi_layout, null);
        MyviewHolder gridViewHolder = new MyviewHolder(view);
        return gridViewHolder;
    }

    class MyviewHolder extends RecyclerView.ViewHolder {
        TextView txtTit;
        TextView value;
        RelativeLayout mainItemLay;
        CheckBox chb;

        public MyviewHolder(View itemView) {
            super(itemView);
            // Only title_value is looked up, so txtTit stays null and must not be used with
            // saved_wifi_layout.
            value = itemView.findViewById(R.id.title_value);
        }
    }

    private void addItem() {
        settingList.clear();
        WifiManager wifiManager = (WifiManager)context. getSystemService(Context.WIFI_SERVICE);
        // Configured networks are read only while Wi-Fi is enabled; otherwise the list holds
        // exactly one message row.
        if (wifiManager.isWifiEnabled()) {
            List<WifiConfiguration> arraylist = wifiManager.getConfiguredNetworks();

            for (int i = 0; i < arraylist.size(); i++) {
                Log.d("arraylist",arraylist.get(i).SSID );
                // SSIDs are added as WifiConfiguration reports them, which for UTF-8 names
                // includes surrounding double quotes.
                settingList.add(new SavedWifiModel(arraylist.get(i).SSID));
            }

        } else {
            // The hint travels through the same ssid field, so it appears in the value view just
            // like a network name.
            settingList.add(new SavedWifiModel("Turn on Wifi for configured Network List!"));
        }
    }
}
