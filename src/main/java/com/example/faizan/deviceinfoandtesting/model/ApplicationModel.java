/*
 * Data holder set once by its constructor. Only title is public, and istText is the last
 * constructor argument.
 */
package com.example.faizan.deviceinfoandtesting.model;

public class ApplicationModel {
    public String title;
    boolean IstText
            , chbox, chk;
    String disc;

    public ApplicationModel(String title, String disc, boolean chbox, boolean chk, boolean istText) {
        this.title = title;
        IstText=istText;
        this.chbox =chbox;
        this.chk = chk;
        this.disc = disc;
    }
}
