package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * A page of the clock tab: id 1 is the settings page, id 2 the study page.
 */
public class ClockTab implements Serializable {

    private int id;

    private String name;

    public ClockTab(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
