/*
 * Same shape as ApplicationModel: a public title plus a description and three package-private
 * flags, all set by the constructor.
 */
package com.example.faizan.deviceinfoandtesting.model;

public class SettingItem {
    public String title;
    boolean IstText
            , chbox, chk;
    String disc;

    public SettingItem(String title, String disc, boolean chbox, boolean chk, boolean istText) {
        this.title = title;
        IstText=istText;
        this.chbox =chbox;
        this.chk = chk;
        this.disc = disc;
    }
}
