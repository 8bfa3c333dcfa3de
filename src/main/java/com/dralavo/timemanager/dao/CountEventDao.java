/*
 * Declares access to the event table: a live list of events paired with their groups, plus batch
 * insert, update and delete, which Room turns into the implementation class.
 */
package com.dralavo.timemanager.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;

import java.util.List;

@Dao
public interface CountEventDao {

    /**
     * Every event with its group, null where the group is gone, ordered by sort.
     */
    LiveData<List<CountEventWithGroup>> allEvents();

    /**
     * With REPLACE, an event whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountEvents(CountEvent... countEvents);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountEvents(List<CountEvent> countEvents);

    @Update
    void updateCountEvents(CountEvent... countEvents);

    @Delete
    void deleteCountEvents(CountEvent... countEvents);
}
