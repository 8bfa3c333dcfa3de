/*
 * Room row for a countdown group with a display name, a drawable icon name and a sort position.
 * The four-argument constructor lets a caller give the id outright, as TLDatabase does for the
 * default groups on first creation.
 */
package com.dralavo.timemanager.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A group of countdown days; icon names a drawable. Group 1 is the one that shows every event.
 */
@Entity(tableName = "CountGroup")
public class CountGroup implements Serializable {

    /**
     * An id of 0 lets Room assign the next key on insert. An explicit id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String name;

    private String icon;

    private int sort;

    public CountGroup() {
    }

    public CountGroup(long id, String name, String icon, int sort) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.sort = sort;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
