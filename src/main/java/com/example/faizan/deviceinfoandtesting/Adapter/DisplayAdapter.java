/*
 * Builds a fixed list of display facts for a RecyclerView, with each row pairing a title string
 * resource with a value text. The constructor fills the list once through addItem. addItem reads
 * size, resolution, density and refresh rate from EasyDisplayMod, and calls orientation so the
 * orientation row lands in fourth place. Binding only copies the title and value of the row at
 * that position into the two text views. Because settingList is static, all instances share one
 * list, and each new adapter clears and rebuilds it. The context must be an Activity, since
 * orientation casts it.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.app.Activity;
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
import github.nisrulz.easydeviceinfo.base.EasyDisplayMod;
import github.nisrulz.easydeviceinfo.base.OrientationType;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.MyviewHolder> {
    Context context;
    private LayoutInflater mInflater;
    /**
     * Static, so the list belongs to the class rather than to one adapter, and constructing a
     * second adapter replaces the rows the first one shows.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    public String val;
    int position;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public DisplayAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        // Runs before the adapter is attached, so getItemCount already reports the full row count
        // on the first layout pass.
        addItem();
    }

    @Override
    public int getItemCount() {
        // Five once addItem has run: physical size, resolution, density, orientation and refresh
        // rate.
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
        settingList.clear();
        // One decimal place with an optional integer digit, rounded half-even: 5.456 formats as
        // "5.5", 60 as "60.0" and 0.4 as ".4".
        DecimalFormat f = new DecimalFormat("#.0");

        EasyDisplayMod easyDisplayMod = new EasyDisplayMod(context);
        settingList.add(new Item(context.getString(R.string.screen_physical_size), f.format(easyDisplayMod.getPhysicalSize())));
        settingList.add(new Item(context.getString(R.string.display_resolution), easyDisplayMod.getResolution()));
        settingList.add(new Item(context.getString(R.string.screen_density), easyDisplayMod.getDensity()));
        // Called here so the orientation row sits between density and refresh rate; moving this
        // call reorders the displayed rows.
        orientation();
        settingList.add(new Item(context.getString(R.string.refresh_rate), f.format(easyDisplayMod.getRefreshRate())));
    }

    public void orientation(){
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(context);
        // The cast throws ClassCastException unless the adapter was built with an Activity as its
        // context.
        int orientationType = easyDeviceMod.getOrientation((Activity) context);
        // Exactly one orientation row is always added: UNKNOWN or any other code becomes "Unknown".
        switch (orientationType) {
            case OrientationType.PORTRAIT:
                System.out.println("Orientation : Portrait");
                settingList.add(new Item(context.getString(R.string.screen_orientation), "Portrait"));
                break;
            case OrientationType.LANDSCAPE:
                System.out.println("Orientation : Landscape");
                settingList.add(new Item(context.getString(R.string.screen_orientation), "Landscape"));
                break;
            case OrientationType.UNKNOWN:
                System.out.println("Orientation : Unknown");
                settingList.add(new Item(context.getString(R.string.screen_orientation), "Unknown"));
                break;
            default:
                System.out.println("Orientation : Unknown");
                settingList.add(new Item(context.getString(R.string.screen_orientation), "Unknown"));
                break;
        }
    }
}
