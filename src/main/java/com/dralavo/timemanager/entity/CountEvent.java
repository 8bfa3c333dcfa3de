/*
 * Room row for one countdown day: a name, an optional note, the target date, the id of its group,
 * a sort position and a pinned flag.
 */
package com.dralavo.timemanager.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * One countdown day. An id of 0 means the event is not stored yet; storing it assigns a new key.
 */
@Entity
public class CountEvent implements Serializable {

    /**
     * With autoGenerate, an id of 0 tells Room to assign the next key on insert, which is why
     * isNew tests for 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String name;

    private String note;

    private Date targetDate;

    /**
     * Holds a CountGroup id, but only as a plain column; the table schema declares no foreign key.
     */
    private long groupId;

    private int sort;

    /**
     * Stored as an INTEGER column that is NOT NULL, holding 1 for true and 0 for false.
     */
    private boolean top;

    public boolean isNew() {
        return id == 0;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
