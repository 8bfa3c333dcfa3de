package com.dralavo.timemanager.utils;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.dralavo.timemanager.dao.CountEventDao;
import com.dralavo.timemanager.dao.CountGroupDao;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountGroup;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's database of events and groups, opened once for the process.
 */
@Database(entities = {CountEvent.class, CountGroup.class}, version = 1, exportSchema = false)
public abstract class TLDatabase extends RoomDatabase {

    public abstract CountEventDao countEventDao();

    public abstract CountGroupDao countGroupDao();

    private static volatile TLDatabase sInstance;

    /**
     * Every write runs here, off the main thread, one at a time in the order queued, so a later
     * write (such as a second pin) is never overtaken by an earlier one.
     */
    public static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    public static TLDatabase get() {
        if (sInstance == null) {
            synchronized (TLDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(Utils.getApp(), TLDatabase.class, "time_manager.db")
                            .addCallback(sCallback)
                            .build();
                }
            }
        }
        return sInstance;
    }

    /**
     * On first creation the default groups are stored. Group 1 shows every event and is the group
     * of new events.
     */
    private static final Callback sCallback = new Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            databaseWriteExecutor.execute(() -> get().countGroupDao().insertCountGroups(Arrays.asList(
                    new CountGroup(1, "全部", "ic_group_all", 1),
                    new CountGroup(2, "生活", "ic_group_life", 2),
                    new CountGroup(3, "工作", "ic_group_work", 3),
                    new CountGroup(4, "纪念日", "ic_group_anniversary", 4))));
        }
    };
}
