/*
 * Shows device and build details as title and value rows. The constructor calls addItem, which
 * clears the static settingList, adds the phone type row through phonetype, and adds the remaining
 * rows only when READ_PHONE_STATE is granted. Without that permission the screen therefore shows a
 * single row. Every instance shares the list, so a new instance replaces what earlier ones
 * display.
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

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;
import github.nisrulz.easydeviceinfo.base.PhoneType;

import java.util.ArrayList;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyviewHolder> {
    /**
     * Static, shared across instances, and cleared at the start of each addItem.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    Context context;
    int position;
    public String val;

    private LayoutInflater mInflater;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public DeviceAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // Runs on the calling thread, so every read below finishes before the constructor returns.
        addItem();
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {
        holder.txtTit.setText(settingList.get(position).title);
        // An empty value clears the value view, so a recycled view shows no earlier row's text.
        if (!settingList.get(position).value.equals("")) {
            holder.value.setText(settingList.get(position).value);
        } else {
            holder.value.setText("");
        }
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // Each row is inflated with no parent from item_layout, the same layout the app detail and
        // CPU adapters use for their title and value rows.
        View view = mInflater.inflate(R.layout.item_layout, null);
        MyviewHolder holder = new MyviewHolder(view);
        return holder;
    }

    class MyviewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainItemLay;
        CheckBox chb;
        TextView txtTit, value;

        public MyviewHolder(View itemView) {
            super(itemView);
            txtTit = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.title_value);
        }
    }

    private void addItem() {
        settingList.clear();
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(context);
        // Called before the permission check, so the phone type row is always first and is present
        // even when the rest are skipped.
        phonetype();
        // Checked only once, when the adapter is built; granting the permission later adds no rows
        // until a new adapter is created.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            settingList.add(new Item(context.getString(R.string.IMEI), easyDeviceMod.getIMEI()));
            settingList.add(new Item(context.getString(R.string.model), easyDeviceMod.getModel()));
            settingList.add(new Item(context.getString(R.string.manufecturar), easyDeviceMod.getManufacturer()));
            settingList.add(new Item(context.getString(R.string.radio_hardware_version), easyDeviceMod.getRadioVer()));
            settingList.add(new Item(context.getString(R.string.product), easyDeviceMod.getProduct()));
            settingList.add(new Item(context.getString(R.string.device), easyDeviceMod.getDevice()));
            settingList.add(new Item(context.getString(R.string.board), easyDeviceMod.getBoard()));
            settingList.add(new Item(context.getString(R.string.bootloader), easyDeviceMod.getBootloader()));
            settingList.add(new Item(context.getString(R.string.fingerprint), easyDeviceMod.getFingerprint()));
            // Root status is reduced to one of two fixed labels rather than the text of the
            // boolean.
            if (easyDeviceMod.isDeviceRooted()) {
                settingList.add(new Item(context.getString(R.string.is_device_rooted), "Rooted"));
            } else {
                settingList.add(new Item(context.getString(R.string.is_device_rooted), "Not Rooted"));
            }
            settingList.add(new Item(context.getString(R.string.build_bradn), easyDeviceMod.getBuildBrand()));
            settingList.add(new Item(context.getString(R.string.build_host), easyDeviceMod.getBuildHost()));
            settingList.add(new Item(context.getString(R.string.build_tags), easyDeviceMod.getBuildTags()));
            // String.valueOf turns the build time into text, so it shows as the plain number, not
            // a formatted date.
            settingList.add(new Item(context.getString(R.string.build_time), String.valueOf(easyDeviceMod.getBuildTime())));
            settingList.add(new Item(context.getString(R.string.build_user), easyDeviceMod.getBuildUser()));
            settingList.add(new Item(context.getString(R.string.build_version_release), easyDeviceMod.getBuildVersionRelease()));
        }
    }

    /**
     * Maps the numeric phone type to a label row: CDMA, GSM or None for the three known PhoneType
     * constants, and Unknown for any other value. It uses its own EasyDeviceMod, and each case
     * also prints the label to standard output. It appends directly to settingList, so calling it
     * outside addItem adds another phone type row.
     */
    public void phonetype() {
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(context);
        int phone_type = easyDeviceMod.getPhoneType();
        switch (phone_type) {
            case PhoneType.CDMA:
                System.out.println("Phone Type : CDMA");
                settingList.add(new Item(context.getString(R.string.phone_type), "CDMA"));
                break;
            case PhoneType.GSM:
                System.out.println("Phone Type : GSM");
                settingList.add(new Item(context.getString(R.string.phone_type), "GSM"));
                break;
            case PhoneType.NONE:
                System.out.println("Phone Type : None");
                settingList.add(new Item(context.getString(R.string.phone_type), "None"));
                break;
            default:
                System.out.println("Phone Type : Unknown");
                settingList.add(new Item(context.getString(R.string.phone_type), "Unknown"));
                break;
        }
    }
}
