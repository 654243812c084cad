/*
 * Shows processor and storage figures as title and value rows. The constructor fills the static
 * settingList synchronously through addItem: the hardware name, core count, current, maximum and
 * minimum frequency, then three ABI rows from ABIS, then total RAM and internal and external
 * storage. Because ABIS appends to the same list partway through, calling it anywhere else adds
 * rows outside this order. Every instance shares the list, and each construction clears it.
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

import github.nisrulz.easydeviceinfo.base.EasyCpuMod;
import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.kibotu.android.deviceinfo.library.ViewHelper;
import net.kibotu.android.deviceinfo.library.cpu.Cpu;
import net.kibotu.android.deviceinfo.library.cpu.CpuUsage;

public class CPUAdapter extends RecyclerView.Adapter<CPUAdapter.MyviewHolder> {
    /**
     * Shared by all instances; addItem clears it, so rows never pile up across constructions.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    Context context;
    int position;
    public String val;

    private LayoutInflater mInflater;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public CPUAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        addItem();
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {
        holder.txtTit.setText(settingList.get(position).title);
        holder.value.setText(settingList.get(position).value);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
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
        // Always gives two decimals and no forced integer digit: 12.0 formats as 12.00, 3.456 as
        // 3.46, and 0.75 as .75, so values under one gigabyte show no leading zero.
        DecimalFormat f = new DecimalFormat("##.00");
        EasyMemoryMod easyMemoryMod = new EasyMemoryMod(context);
        settingList.add(new Item(context.getString(R.string.cpu_manufactorar), CpuUsage.getCpuInfo().get("Hardware")));
        settingList.add(new Item(context.getString(R.string.cores), String.valueOf(Cpu.getAmountCores())));
        // Each frequency is read once, when the list is built, and passed through formatFrequency;
        // the rows are not refreshed afterwards, since nothing here calls addItem again or
        // notifies the adapter.
        settingList.add(new Item(context.getString(R.string.current_frequency), String.valueOf(ViewHelper.formatFrequency(CpuUsage.getCurrentCpuFreq()))));
        settingList.add(new Item(context.getString(R.string.maximum_frequency), String.valueOf(ViewHelper.formatFrequency(CpuUsage.getMaxCpuFreq()))));
        settingList.add(new Item(context.getString(R.string.minimum_frequency), String.valueOf(ViewHelper.formatFrequency(CpuUsage.getMinCpuFreq()))));
        // Adds its three rows here, between the frequency rows and the memory rows.
        ABIS();
        // Each reading goes through convertToGb before formatting, and GB is appended with no
        // space, giving text such as 3.46GB.
        settingList.add(new Item(context.getString(R.string.total_ram), f.format(easyMemoryMod.convertToGb(easyMemoryMod.getTotalRAM())) + "GB"));
        settingList.add(new Item(context.getString(R.string.total_internal), f.format(easyMemoryMod.convertToGb(easyMemoryMod.getTotalInternalMemorySize())) + "GB"));
        settingList.add(new Item(context.getString(R.string.available_internal), f.format(easyMemoryMod.convertToGb(easyMemoryMod.getAvailableInternalMemorySize())) + "GB"));
        settingList.add(new Item(context.getString(R.string.total_external), f.format(easyMemoryMod.convertToGb(easyMemoryMod.getTotalExternalMemorySize())) + "GB"));
        settingList.add(new Item(context.getString(R.string.available_external), f.format(easyMemoryMod.convertToGb(easyMemoryMod.getAvailableExternalMemorySize())) + "GB"));
    }

    /**
     * Builds three rows, for all, 32-bit and 64-bit ABIs, each a newline-joined list with a
     * trailing newline: {"arm64-v8a", "armeabi-v7a"} becomes "arm64-v8a\narmeabi-v7a\n", and an
     * empty array gives an empty value. It appends to settingList instead of returning, so it
     * relies on addItem having cleared the list.
     */
    public void ABIS() {
        StringBuilder supportABI = new StringBuilder();
        EasyCpuMod easyCpuMod = new EasyCpuMod();
        for (String abis : easyCpuMod.getSupportedABIS()) {
            supportABI.append(abis).append("\n");
        }
        String supportedABI = supportABI.toString();
        settingList.add(new Item(context.getString(R.string.abis), supportedABI));

        StringBuilder support32ABI = new StringBuilder();
        for (String abis : easyCpuMod.getSupported32bitABIS()) {
            support32ABI.append(abis).append("\n");
        }
        String supported32ABI = support32ABI.toString();
        settingList.add(new Item(context.getString(R.string.abis_32), supported32ABI));

        StringBuilder support64ABI = new StringBuilder();
        for (String abis : easyCpuMod.getSupported64bitABIS()) {
            support64ABI.append(abis).append("\n");
        }
        String supported64ABI = support64ABI.toString();
        settingList.add(new Item(context.getString(R.string.abis_64), supported64ABI));
    }
}
