/*
 * Holds eight sensor attributes as public strings, all set by the constructor. Numeric values such
 * as resolution or power are stored as text, so any number formatting happens before construction.
 */
package com.example.faizan.deviceinfoandtesting.model;

public class SensorModel {
    public String  title,type,vendor,version,resolution,min_delay,max_range,power;



    public SensorModel(String title,String type,String vendor,String version,String resolution,String min_delay,String max_range,String power) {
        this.title = title;
        this.type = type;
        this.vendor = vendor;
        this.version = version;
        this.resolution = resolution;
        this.min_delay = min_delay;
        this.max_range = max_range;
        this.power = power;
    }
}
