/*
 * Lists every installed package as a card with its icon, name and package name, and loads them off
 * the UI thread. The constructor starts LoadingApps, whose worker step calls addItem to build a
 * fresh list and whose UI step swaps that list into the static settingList and notifies the
 * adapter; until then getItemCount returns zero. Tapping a card saves that row's package name
 * under AppConstants.PACKAGE_NAME in the default preferences and opens AppDetailActivity, and
 * AppDetailAdapter reads the same key.
 */
package com.example.faizan.deviceinfoandtesting.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.AppDetailActivity;
import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.example.faizan.deviceinfoandtesting.model.APPMONITORMODEL;

import github.nisrulz.packagehunter.PackageHunter;
import github.nisrulz.packagehunter.PkgInfo;

import java.util.ArrayList;

public class AppMonitorAdapter extends RecyclerView.Adapter<AppMonitorAdapter.MyviewHolder> {
    /**
     * This list is static and shared by all instances. Every instance's load refills it on the UI
     * thread, in onPostExecute, once the new list is built.
     */
    public static ArrayList<APPMONITORMODEL> settingList = new ArrayList<>();
    Context context;
    int position;
    public String val;

    private LayoutInflater mInflater;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public AppMonitorAdapter(Context context) {
        // context is set before the task starts, because LoadingApps builds its ProgressDialog
        // from this field when the task object is created.
        this.context = context;
        mInflater = LayoutInflater.from(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        new LoadingApps().execute();
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread, building a list of its own. The dialog stays up for the whole load.
     */
    public class LoadingApps extends AsyncTask<String, Integer, ArrayList<APPMONITORMODEL>> {
        /**
         * Created together with the task object, inside the adapter's constructor, before
         * onPreExecute shows it.
         */
        private ProgressDialog pd = new ProgressDialog(context);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("Loading Applications...");
            pd.show();
        }

        @Override
        protected ArrayList<APPMONITORMODEL> doInBackground(String... params) {
            // Only reads the package list and builds new objects; the shared settingList is not
            // touched here.
            return addItem();
        }

        @Override
        protected void onPostExecute(ArrayList<APPMONITORMODEL> apps) {
            super.onPostExecute(apps);
            // The shown list changes only here, on the UI thread, and the adapter is notified at
            // once, so the RecyclerView receives every row at the same time.
            settingList.clear();
            settingList.addAll(apps);
            notifyDataSetChanged();
            pd.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {
        holder.appTitle.setText(settingList.get(position).title);
        // All three views are overwritten for every bind, so a recycled holder keeps no icon or
        // text from an earlier row.
        holder.icon.setImageDrawable(settingList.get(position).getIcon());
        holder.package_name.setText(settingList.get(position).getPackagename());
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = mInflater.inflate(R.layout.app_item_layout, null);
        MyviewHolder holder = new MyviewHolder(view);
        return holder;
    }

    public class MyviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout mainItemLay;
        CheckBox chb;
        ImageView icon;
        TextView appTitle, package_name;
        CardView card;

        public MyviewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            appTitle = itemView.findViewById(R.id.app_title);
            package_name = itemView.findViewById(R.id.package_name);
            card = itemView.findViewById(R.id.card);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the row's current place in the list, so the stored
                    // name is the one this card shows now; apply writes the preference without
                    // blocking the click.
                    pref.edit().putString(AppConstants.PACKAGE_NAME, settingList.get(getLayoutPosition()).getPackagename()).apply();
                    // The next screen can read the name at once, because apply updates the
                    // in-memory preferences before it returns.
                    context.startActivity(new Intent(context,AppDetailActivity.class));
                }
            });
            // The holder's own onClick is empty, so taps that reach the item view rather than the
            // card do nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Builds one model per installed package, in the order PackageHunter returns them; an empty
     * package list gives an empty result and an empty screen. Each package name is looked up twice
     * more, once for its app name and once for its icon.
     */
    private ArrayList<APPMONITORMODEL> addItem() {
        ArrayList<APPMONITORMODEL> apps = new ArrayList<>();
        PackageHunter packageHunter = new PackageHunter(context);
        ArrayList<PkgInfo> pkgInfoArrayList = packageHunter.getInstalledPackages();
        for (int i = 0; i < pkgInfoArrayList.size(); i++) {
            apps.add(new APPMONITORMODEL(packageHunter.getAppNameForPkg(pkgInfoArrayList.get(i).getPackageName()), packageHunter.getIconForPkg(pkgInfoArrayList.get(i).getPackageName()), pkgInfoArrayList.get(i).getPackageName()));
        }
        return apps;
    }
}
