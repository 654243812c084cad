/*
 * Collects Wi-Fi, connectivity, Bluetooth and NFC details into title/value rows for a
 * RecyclerView. The constructor calls addItem once. addItem first calls wifi_state to add the
 * connection-type row, then appends rows from EasyNetworkMod, EasyBluetoothMod and EasyNfcMod in a
 * fixed order. Each boolean query becomes one of two fixed strings, so every step adds exactly one
 * row and the list always holds ten rows. settingList is static, so all instances share it, and
 * each construction clears it before refilling.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.model.Item;

import github.nisrulz.easydeviceinfo.base.EasyBluetoothMod;
import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;
import github.nisrulz.easydeviceinfo.base.EasyNfcMod;
import github.nisrulz.easydeviceinfo.base.NetworkType;

import java.util.ArrayList;

public class WifiBluetoothAdapter extends RecyclerView.Adapter<WifiBluetoothAdapter.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    /**
     * Shared by every instance, so a new adapter's constructor wipes the rows another adapter
     * displays.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public WifiBluetoothAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // Runs before attachment, so getItemCount already returns the full count on the first
        // layout pass.
        addItem();
    }

    @Override
    public int getItemCount() {
        // Ten after addItem, since each of its steps, including wifi_state, adds exactly one row.
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        holder.txtTit.setText(settingList.get(position).title);
        holder.value.setText(settingList.get(position).value);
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
        // Cleared first so building a new adapter doesn't append to rows left by a previous one.
        settingList.clear();


        EasyNetworkMod easyNetworkMod = new EasyNetworkMod(context);
        // Called before the other rows, so the connection type is always the first row.
        wifi_state();
        settingList.add(new Item(context.getString(R.string.wifi_mac), easyNetworkMod.getWifiMAC()));

        // One of two labels is chosen: true gives "Network Available", false gives "Network Not
        // Available".
        if (easyNetworkMod.isNetworkAvailable() == true) {
            settingList.add(new Item(context.getString(R.string.internet_available), "Network Available"));
        } else {
            settingList.add(new Item(context.getString(R.string.internet_available), "Network Not Available"));
        }

        // This on/off row uses the same wifi_state title as the connection-type row from
        // wifi_state, so the two are told apart only by their values.
        if (easyNetworkMod.isWifiEnabled() == true) {
            settingList.add(new Item(context.getString(R.string.wifi_state), "Wifi Enable"));
        }
        else{
            settingList.add(new Item(context.getString(R.string.wifi_state), "Wifi Disable"));
        }

        // The IPv4 and IPv6 rows are added one after the other as the fifth and sixth rows.
        settingList.add(new Item(context.getString(R.string.ipv4), easyNetworkMod.getIPv4Address()));
        settingList.add(new Item(context.getString(R.string.ipv6), easyNetworkMod.getIPv6Address()));

        settingList.add(new Item(context.getString(R.string.wifi_mac), easyNetworkMod.getWifiMAC()));

        EasyBluetoothMod easyBluetoothMod = new EasyBluetoothMod(context);
        // The Bluetooth MAC row is the eighth row, after the second Wi-Fi MAC read.
        settingList.add(new Item(context.getString(R.string.blutooth_mac), easyBluetoothMod.getBluetoothMAC()));

        EasyNfcMod easyNfcMod = new EasyNfcMod(context);

        // Presence and enabled state are separate queries, so a device with NFC switched off gives
        // "NFC Available" followed by "NFC Not Enable".
        if (easyNfcMod.isNfcPresent() == true) {
            settingList.add(new Item(context.getString(R.string.is_nfc_available), "NFC Available"));
        }
        else{
            settingList.add(new Item(context.getString(R.string.is_nfc_available), "NFC UnAvailable"));
        }
        if (easyNfcMod.isNfcEnabled() == true) {
            settingList.add(new Item(context.getString(R.string.is_nfc_enable), "NFC Enable"));
        }
        else{
            settingList.add(new Item(context.getString(R.string.is_nfc_enable), "NFC Not Enable"));
        }




    }

    /**
     * Adds one row under the wifi_state title for the current connection type. CELLULAR_UNKNOWN and
     * any other value become "Unknown".
     */
    public void wifi_state() {
        // A fresh EasyNetworkMod is created here, so this method does not depend on addItem's
        // local instance.
        EasyNetworkMod easyNetworkMod = new EasyNetworkMod(context);
        int type = easyNetworkMod.getNetworkType();
        // For example, a 4G connection adds "Cellular 4G" and a Wi-Fi connection adds
        // "WIFI/WIFIMAX".
        switch (type) {
            case NetworkType.WIFI_WIFIMAX:
                System.out.println("Network Type : WIFI/WIFIMAX");
                settingList.add(new Item(context.getString(R.string.wifi_state), "WIFI/WIFIMAX"));
                break;
            case NetworkType.CELLULAR_2G:
                System.out.println("Network Type : Cellular 2G");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Cellular 2G"));
                break;
            case NetworkType.CELLULAR_3G:
                System.out.println("Network Type : Cellular 3G");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Cellular 3G"));
                break;
            case NetworkType.CELLULAR_4G:
                System.out.println("Network Type : Cellular 4G");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Cellular 4G"));
                break;
            case NetworkType.CELLULAR_UNIDENTIFIED_GEN:
                System.out.println("Network Type : Cellular Unidentified Generation");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Cellular Unidentified Generation"));
                break;
            case NetworkType.CELLULAR_UNKNOWN:
                System.out.println("Network Type : Unknown");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Unknown"));
                break;
            default:
                System.out.println("Network Type : Unknown");
                settingList.add(new Item(context.getString(R.string.wifi_state), "Unknown"));
                break;
        }
    }
}
