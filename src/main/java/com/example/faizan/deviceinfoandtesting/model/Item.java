package com.example.faizan.deviceinfoandtesting.model;

/**
 * One title/value row of the information lists.
 */
public class Item {
    public String title;
    public String value;

    public Item(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
