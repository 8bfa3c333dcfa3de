package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * A lock screen style from assets/clockStyles.json; code is both its drawable name and the value
 * stored as the chosen style.
 */
public class ClockStyle implements Serializable {

    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
