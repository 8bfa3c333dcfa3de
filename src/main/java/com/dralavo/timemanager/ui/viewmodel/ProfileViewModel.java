/*
 * Exposes all events with their groups from CountEventRepository. They are fetched on the first
 * getAllEvents call and cached, so later calls and every observer share the same LiveData.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.repository.CountEventRepository;

import java.util.List;

public class ProfileViewModel extends ViewModel {

    private CountEventRepository countEventRepository = new CountEventRepository();
    private LiveData<List<CountEventWithGroup>> allEvents;

    /**
     * 获取所有事件
     */
    public LiveData<List<CountEventWithGroup>> getAllEvents() {
        if (this.allEvents == null) {
            this.allEvents = this.countEventRepository.getAllEvents();
        }
        return this.allEvents;
    }

}
