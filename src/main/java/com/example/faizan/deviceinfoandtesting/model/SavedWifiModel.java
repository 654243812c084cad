/*
 * Wraps a single SSID string in a public field set by the constructor.
 */
package com.example.faizan.deviceinfoandtesting.model;

public class SavedWifiModel {
    public String ssid;


    public SavedWifiModel(String ssid) {
        this.ssid = ssid;
    }
}
