/*
 * Backs the countdown screen. It lazily gets groups and events with their groups as LiveData from
 * the repositories, keeps the selected tab group, and splits that tab's events into one pinned
 * event and the unpinned rest. getAllEvents and getSelectedGroup must be called before the
 * filtering methods and updateTop, because those read the fields without a null check. Writes go
 * through TLDatabase.databaseWriteExecutor, so they return at once and finish later off the
 * caller's thread. Mascots come from the asset mascot.json, and the chosen one is matched by an id
 * stored in MMKV.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.entity.CountGroup;
import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.repository.CountEventRepository;
import com.dralavo.timemanager.repository.CountGroupRepository;
import com.dralavo.timemanager.utils.TLDatabase;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountDownViewModel extends ViewModel {

    private CountGroupRepository countGroupRepository = new CountGroupRepository();
    private CountEventRepository countEventRepository = new CountEventRepository();
    private LiveData<List<CountGroup>> allGroups;
    private LiveData<List<CountEventWithGroup>> allEvents;
    private MutableLiveData<CountGroup> selectedGroup; //当前tab选中的分组
    private MutableLiveData<List<CountMascot>> mascotLiveData; // 角标

    /**
     * 获取置顶project
     * 如果点击了组别
     */
    public CountEventWithGroup getTopCountEventWithGroup() {
        // Returns the first pinned event shown under the current tab. An event is shown when no
        // tab is selected yet, when it has no group, when its group matches the tab, or when the
        // tab's group id is 1. For example, with tab group 3 a pinned event in group 2 is skipped,
        // but with tab group 1 it is returned. Null means no match, or events not loaded.
        if (this.allEvents.getValue() != null) {
            for (int i = 0; i < this.allEvents.getValue().size(); i++) {
                // The null test on selectedGroup.getValue() comes first, so the later getId()
                // calls are never reached when no group is selected.
                if ((this.selectedGroup.getValue() == null || //tab刚加载
                        this.allEvents.getValue().get(i).countGroup == null || //没有分组的倒数日
                        this.allEvents.getValue().get(i).countGroup.getId() == this.selectedGroup.getValue().getId() ||//tab和分组选中
                        this.selectedGroup.getValue().getId() == 1) &&//tab选择默认选项
                        this.allEvents.getValue().get(i).countEvent.isTop()) {//置顶
                    return this.allEvents.getValue().get(i);
                }
            }
        }
        return null;
    }

    /**
     * 获取当前分组下未置顶的事件
     */
    public List<CountEventWithGroup> getCountEventWithGroups() {

        // Uses the same tab filter as getTopCountEventWithGroup but keeps every unpinned event, in
        // list order. It returns null, not an empty list, while events are not loaded.
        if (this.allEvents.getValue() != null) {
            List<CountEventWithGroup> list = new ArrayList<>();

            for (int i = 0; i < this.allEvents.getValue().size(); i++) {
                if ((this.selectedGroup.getValue() == null || //tab刚加载
                        this.allEvents.getValue().get(i).countGroup == null || //没有分组的倒数日
                        this.allEvents.getValue().get(i).countGroup.getId() == this.selectedGroup.getValue().getId() ||//tab和分组选中
                        this.selectedGroup.getValue().getId() == 1) &&//tab选择默认选项
                        this.allEvents.getValue().get(i).countEvent.isTop() == false) {
                    list.add(this.allEvents.getValue().get(i));//选择
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 获取所有分组
     */
    public LiveData<List<CountGroup>> getAllGroups() {
        if (this.allGroups == null) {
            this.allGroups = this.countGroupRepository.getAllGroups();
        }
        return this.allGroups;
    }

    /**
     * 获取所有事件
     */
    public LiveData<List<CountEventWithGroup>> getAllEvents() {
        if (this.allEvents == null) {
            this.allEvents = this.countEventRepository.getAllEvents();
        }
        return this.allEvents;
    }

    public MutableLiveData<CountGroup> getSelectedGroup() {
        if (this.selectedGroup == null) {
            this.selectedGroup = new MutableLiveData<>();
        }
        return this.selectedGroup;
    }

    public void deleteCountEvents(CountEvent countEvent) {
        // Runs on the write executor, so the delete completes only some time after this returns;
        // the LiveData from getAllEvents is not changed here.
        TLDatabase.databaseWriteExecutor.execute(() -> {
            TLDatabase.get().countEventDao().deleteCountEvents(countEvent);
        });
    }

    public void saveCountEvents(CountEvent... countEvents) {
        TLDatabase.databaseWriteExecutor.execute(() -> {
            TLDatabase.get().countEventDao().insertCountEvents(countEvents);
        });
    }

    public void saveCountEvents(List<CountEvent> countEvents) {
        TLDatabase.databaseWriteExecutor.execute(() -> {
            TLDatabase.get().countEventDao().insertCountEvents(countEvents);
        });
    }

    /**
     * @param countEventWithGroup 要置顶的对象
     */
    public void updateTop(CountEventWithGroup countEventWithGroup) {
        // Changes the CountEvent objects inside the current event list in place. Any event with a
        // different id is unpinned, and events with the target's id are pinned. The target is
        // matched by id, so it need not be the same object.
        for (int i = 0; i < allEvents.getValue().size(); i++) {
            CountEvent countEvent = allEvents.getValue().get(i).countEvent;
            if (countEvent.isTop() && countEvent.getId() != countEventWithGroup.countEvent.getId()) {
                countEvent.setTop(false);//先取消之前的置顶
            }
            if (countEvent.getId() == countEventWithGroup.countEvent.getId()) {
                countEvent.setTop(true);
            }
        }

        // Every event is written back, not just the two that changed, so both the cleared and the
        // new pin are saved together. The list is the one updated above, even if a newer one
        // arrives before the write runs.
        List<CountEventWithGroup> events = allEvents.getValue();
        TLDatabase.databaseWriteExecutor.execute(() -> {
            //触发异动,更新状态
            CountEvent[] countEvents = new CountEvent[events.size()];
            for (int i = 0; i < events.size(); i++) {
                countEvents[i] = events.get(i).countEvent;
            }
            TLDatabase.get().countEventDao().updateCountEvents(countEvents);
        });

    }

    public MutableLiveData<List<CountMascot>> getMascotLiveData() {
        if (mascotLiveData == null) {
            mascotLiveData = new MutableLiveData<>();
            // Parsed once from mascot.json on the first call; setValue needs the main thread for
            // that call.
            String jsonString = ResourceUtils.readAssets2String("mascot.json");
            Type type = new TypeToken<List<CountMascot>>() {}.getType();
            mascotLiveData.setValue(GsonUtils.fromJson(jsonString, type));
        }
        return mascotLiveData;
    }

    /**
     * Replaces the cached LiveData, so a later getMascotLiveData returns this one without reading
     * mascot.json.
     */
    public void setMascotLiveData(MutableLiveData<List<CountMascot>> mascotLiveData) {
        this.mascotLiveData = mascotLiveData;
    }

    /**
     * 获取当前角标
     */
    public CountMascot getCurrentMascot() {
        // The stored mascot id defaults to 1 when nothing has been saved. Null is returned if
        // getMascotLiveData has not loaded the list yet, or if no mascot has that id.
        int mmkvSelectMascotId = MMKV.defaultMMKV().decodeInt("mmkvSelectMascotId", 1);
        if (this.mascotLiveData != null && this.mascotLiveData.getValue() != null) {
            for (CountMascot mascot :
                    this.mascotLiveData.getValue()) {
                if (mascot.getId() == mmkvSelectMascotId) {
                    return mascot;
                }
            }
        }
        return null;
    }
}
