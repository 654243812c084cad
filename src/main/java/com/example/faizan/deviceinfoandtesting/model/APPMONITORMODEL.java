package com.example.faizan.deviceinfoandtesting.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app of App Monitor: its name, icon and package name.
 */
public class APPMONITORMODEL {
    public String title;
    Drawable icon;
    String packagename;

    public APPMONITORMODEL(String title, Drawable icon, String packagename) {
        this.title = title;
        this.icon = icon;
        this.packagename = packagename;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackagename() {
        return packagename;
    }
}
