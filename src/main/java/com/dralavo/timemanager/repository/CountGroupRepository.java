/*
 * Exposes every count group as LiveData. The DAO query is created once in the constructor, and
 * getAllGroups hands back that same instance each time.
 */
package com.dralavo.timemanager.repository;

import androidx.lifecycle.LiveData;

import com.dralavo.timemanager.dao.CountGroupDao;
import com.dralavo.timemanager.entity.CountGroup;
import com.dralavo.timemanager.utils.TLDatabase;

import java.util.List;

public class CountGroupRepository {

    private CountGroupDao countGroupDao;

    private LiveData<List<CountGroup>> allGroups;

    public CountGroupRepository() {
        TLDatabase db = TLDatabase.get();
        countGroupDao = db.countGroupDao();
        allGroups = countGroupDao.allGroups();

    }

    public LiveData<List<CountGroup>> getAllGroups() {
        return allGroups;
    }

}
