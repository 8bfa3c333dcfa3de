/*
 * Gives access to the group table: REPLACE inserts overwrite rows that have the same id, and
 * allGroups is a LiveData of all groups in sort order.
 */
package com.dralavo.timemanager.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dralavo.timemanager.entity.CountGroup;

import java.util.List;

@Dao
public interface CountGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountGroups(List<CountGroup> countGroups);

    @Query("SELECT * FROM CountGroup ORDER BY sort")
    LiveData<List<CountGroup>> allGroups();
}
