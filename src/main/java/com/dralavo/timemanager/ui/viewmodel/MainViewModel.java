/*
 * Supplies the tab list, parsed lazily from the asset tab.json, and remembers which tab position
 * is current, starting at 0.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.dralavo.timemanager.entity.Tab;

import java.lang.reflect.Type;
import java.util.List;

public class MainViewModel extends ViewModel {

    private MutableLiveData<List<Tab>> tabList;//生命周期感知
    /**
     * A plain int, not LiveData, so nothing is notified when it changes. As ViewModel state it
     * outlives activity recreation, which lets the current tab be restored.
     */
    private int currentTabPosition = 0;

    public MutableLiveData<List<Tab>> getTabList() {
        if (tabList == null) {
            tabList = new MutableLiveData<>();
            // setValue in loadTabList must run on the main thread, so this first call must come
            // from it.
            loadTabList();
        }
        return tabList;
    }

    private void loadTabList() {
        String jsonString = ResourceUtils.readAssets2String("tab.json");

        Type type = new TypeToken<List<Tab>>() {}.getType();

        tabList.setValue(GsonUtils.fromJson(jsonString, type));

    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public void setCurrentTabPosition(int currentTabPosition) {
        this.currentTabPosition = currentTabPosition;
    }
}
