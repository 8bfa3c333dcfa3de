/*
 * Exposes every count event together with its group as LiveData. The DAO query is obtained once in
 * the constructor, and getAllEvents returns that same LiveData instance on every call.
 */
package com.dralavo.timemanager.repository;

import androidx.lifecycle.LiveData;

import com.dralavo.timemanager.dao.CountEventDao;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.utils.TLDatabase;

import java.util.List;

public class CountEventRepository {

    private CountEventDao countEventDao;

    private LiveData<List<CountEventWithGroup>> allEvents;

    public CountEventRepository() {
        TLDatabase db = TLDatabase.get();
        countEventDao = db.countEventDao();
        allEvents = countEventDao.allEvents();
    }

    public LiveData<List<CountEventWithGroup>> getAllEvents() {
        return allEvents;
    }

}
