/*
 * Lists operating-system and build identifiers in a RecyclerView. The constructor calls addItem
 * once, which adds four title/value rows from EasyDeviceMod: OS version, OS code name, build code
 * name and incremental build version. Binding always sets the title, and sets the value text
 * unless the value is empty. settingList is static, shared by every instance and cleared on each
 * construction.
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

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;

import java.util.ArrayList;

public class Setting_Adaptor extends RecyclerView.Adapter<Setting_Adaptor.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    /**
     * One list for the whole class, so creating another adapter clears and refills the rows this
     * one shows.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public Setting_Adaptor(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        // Fills the rows before the adapter is attached, so the first layout already sees all
        // four.
        addItem();
    }

    @Override
    public int getItemCount() {
        // Four after construction, one per EasyDeviceMod query in addItem.
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        holder.txtTit.setText(settingList.get(position).title);
        // equals is called on value, so each Item must hold a non-null value or binding throws.
        if (settingList.get(position).value.equals("")) {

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
        // Cleared first so a new adapter starts from an empty shared list instead of appending to
        // earlier rows.
        settingList.clear();
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(context);
        settingList.add(new Item(context.getString(R.string.os_version), easyDeviceMod.getOSVersion()));
        settingList.add(new Item(context.getString(R.string.os_code_name), easyDeviceMod.getOSCodename()));
        settingList.add(new Item(context.getString(R.string.build_code_name), easyDeviceMod.getBuildVersionCodename()));
        // Rows appear in insertion order, so the incremental build row is always last.
        settingList.add(new Item(context.getString(R.string.intermental), easyDeviceMod.getBuildVersionIncremental()));

    }
}
