/*
 * Parses the asset clockStyles.json into a list of clock styles the first time it is needed and
 * caches it in a LiveData, so the file is read at most once per ViewModel.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.dralavo.timemanager.entity.ClockStyle;

import java.lang.reflect.Type;
import java.util.List;

public class ClockViewModel extends ViewModel {

    private MutableLiveData<List<ClockStyle>> clockStyleList;

    public MutableLiveData<List<ClockStyle>> getClockStyleList() {
        if (clockStyleList == null) {
            //加载
            clockStyleList = new MutableLiveData<>();

            String jsonString = ResourceUtils.readAssets2String("clockStyles.json");

            // The anonymous TypeToken subclass keeps the List<ClockStyle> element type, which
            // erasure would otherwise lose, so Gson builds ClockStyle objects.
            Type type = new TypeToken<List<ClockStyle>>() {}.getType();

            clockStyleList.setValue(GsonUtils.fromJson(jsonString, type));
        }
        return clockStyleList;
    }


}
