/*
 * Lists mobile network and SIM details in a RecyclerView as title/value rows. The constructor
 * calls addItem once, which reads the connection type from EasyNetworkMod. Only when
 * READ_PHONE_STATE is granted does it append a type row, followed by IMSI, SIM serial, country,
 * carrier, lock state and active SIM count from EasySimMod. Without that permission no rows are
 * added, so getItemCount returns zero and the list shows nothing. settingList is static and shared
 * by every instance, and each construction clears it first.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.model.Item;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;
import github.nisrulz.easydeviceinfo.base.EasySimMod;
import github.nisrulz.easydeviceinfo.base.NetworkType;

import java.util.ArrayList;

public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    /**
     * Shared across instances, so building another NetworkAdapter clears and refills the rows this
     * one displays.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public NetworkAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // Runs only in the constructor, so the permission is checked once; rows appear after a
        // later grant only when a new adapter is created.
        addItem();
    }

    @Override
    public int getItemCount() {
        // Seven with the permission granted (the type row plus six SIM rows), zero without it.
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        // equals is called on value, so every Item must carry a non-null value string or binding
        // throws.
        holder.txtTit.setText(settingList.get(position).title);
        // An empty value clears the value view, so a recycled view shows no earlier row's text.
        if (settingList.get(position).value.equals("")) {
            holder.value.setText("");
        } else {
            holder.value.setText(settingList.get(position).value);
        }
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = mInflater.inflate(R.layout.item_layout, null);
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
            txtTit = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.title_value);
        }
    }

    private void addItem() {
        settingList.clear();
        EasyNetworkMod easyNetworkMod = new EasyNetworkMod(context);
        // The type is read regardless of permission, but it only reaches the list inside the
        // granted branch below.
        int type = easyNetworkMod.getNetworkType();

        EasySimMod easySimMod = new EasySimMod(context);

        // This check gates the whole list, so the network-type row and every SIM row appear only
        // when READ_PHONE_STATE is granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // CELLULAR_UNKNOWN and any other value give "Unknown".
            switch (type) {
                case NetworkType.WIFI_WIFIMAX:
                    System.out.println("Network Type : WIFI/WIFIMAX");
                    settingList.add(new Item(context.getString(R.string.networtype), "WIFI/WIFIMAX"));
                    break;
                case NetworkType.CELLULAR_2G:
                    System.out.println("Network Type : Cellular 2G");
                    settingList.add(new Item(context.getString(R.string.networtype), "Cellular 2G"));
                    break;
                case NetworkType.CELLULAR_3G:
                    System.out.println("Network Type : Cellular 3G");
                    settingList.add(new Item(context.getString(R.string.networtype), "Cellular 3G"));
                    break;
                case NetworkType.CELLULAR_4G:
                     System.out.println("Network Type : Cellular 4G");
                    settingList.add(new Item(context.getString(R.string.networtype), "Cellular 4G"));
                    break;
                case NetworkType.CELLULAR_UNIDENTIFIED_GEN:
                    System.out.println("Network Type : Cellular Unidentified Generation");
                    settingList.add(new Item(context.getString(R.string.networtype), "Cellular Unidentified Generation"));
                    break;
                case NetworkType.CELLULAR_UNKNOWN:
                    System.out.println("Network Type : Unknown");
                    settingList.add(new Item(context.getString(R.string.networtype), "Unknown"));
                    break;
                default:
                    System.out.println("Network Type : Unknown");
                    settingList.add(new Item(context.getString(R.string.networtype), "Unknown"));
                    break;
            }

            settingList.add(new Item(context.getString(R.string.imsi), easySimMod.getIMSI()));
            settingList.add(new Item(context.getString(R.string.sim_serial_number), easySimMod.getSIMSerial()));
            settingList.add(new Item(context.getString(R.string.country), easySimMod.getCountry()));
            settingList.add(new Item(context.getString(R.string.carrier), easySimMod.getCarrier()));

            // The lock flag becomes one of two fixed strings: false shows "No", true shows "Yes".
            if (easySimMod.isSimNetworkLocked() == false) {
                settingList.add(new Item(context.getString(R.string.sim_lock), "No"));
            } else {
                settingList.add(new Item(context.getString(R.string.sim_lock), "Yes"));
            }
            // The count is rendered as decimal text, so two active SIMs give "2".
            settingList.add(new Item(context.getString(R.string.get_sim_number), String.valueOf(easySimMod.getNumberOfActiveSim())));
        }
    }
}
