package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * A theme for the countdown screen, read from assets/mascot.json; img and bgImg name drawables.
 */
public class CountMascot implements Serializable {

    private int id;

    private String name;

    private String summary;

    private String img;

    private String bgImg;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getImg() {
        return img;
    }

    public String getBgImg() {
        return bgImg;
    }
}
