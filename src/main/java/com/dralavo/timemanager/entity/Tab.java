package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * A main tab from assets/tab.json. fragment picks the page; icons name drawables and colours are
 * "#rrggbb".
 */
public class Tab implements Serializable {

    private int fragment;

    private String name;

    private String icon;

    private String activeIcon;

    private String textColor;

    private String activeColor;

    public int getFragment() {
        return fragment;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getActiveColor() {
        return activeColor;
    }
}
