/*
 * Shows five title and value rows about one installed package: its name, version, version code,
 * first install date and last update date. The constructor builds the rows at once by reading the
 * package name that AppMonitorAdapter stores under AppConstants.PACKAGE_NAME in the default
 * preferences, then asking PackageHunter for each value. The rows live in a static list, so
 * creating another instance clears and refills the list that every instance reads.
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
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.example.faizan.deviceinfoandtesting.model.Item;

import github.nisrulz.packagehunter.PackageHunter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AppDetailAdapter extends RecyclerView.Adapter<AppDetailAdapter.MyviewHolder> {
    /**
     * Static and shared by every instance, and addItem clears it first, so it holds only the
     * latest package's five rows.
     */
    public static ArrayList<Item> settingList = new ArrayList<>();
    Context context;
    int position;
    public String val;

    private LayoutInflater mInflater;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public AppDetailAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // Runs synchronously, so getItemCount already returns five once the constructor ends.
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
        PackageHunter packageHunter = new PackageHunter(context);
        // Falls back to an empty string when no package name has been stored yet, and the lookups
        // below then run with that empty name.
        String packagename = pref.getString(AppConstants.PACKAGE_NAME, "");

        // Day, month and four-digit year separated by slashes, in the default time zone; the
        // millisecond times below are wrapped in new Date before formatting.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        String first_install_time = formatter.format(new Date(packageHunter.getFirstInstallTimeForPkg(packagename)));
        String update_time = formatter.format(new Date(packageHunter.getLastUpdatedTimeForPkg(packagename)));

        // The order of these adds is the display order, since onBindViewHolder indexes the list by
        // position.
        settingList.add(new Item(context.getString(R.string.application_name), packageHunter.getAppNameForPkg(packagename)));
        settingList.add(new Item(context.getString(R.string.version), packageHunter.getVersionForPkg(packagename)));
        settingList.add(new Item(context.getString(R.string.version_code), packageHunter.getVersionCodeForPkg(packagename)));
        settingList.add(new Item(context.getString(R.string.first_install), first_install_time));
        settingList.add(new Item(context.getString(R.string.last_update), update_time));
    }
}
