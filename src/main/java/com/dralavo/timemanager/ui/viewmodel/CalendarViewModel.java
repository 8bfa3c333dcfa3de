/*
 * Loads sayings from the asset file my.csv into a LiveData the first time the list is requested,
 * and hands out a random one. getListMutableLiveData must run before randSaying, which returns
 * null until the list has been loaded.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ResourceUtils;
import com.dralavo.timemanager.entity.Saying;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CalendarViewModel extends ViewModel {
    //格言
    private MutableLiveData<List<Saying>> listMutableLiveData;

    public MutableLiveData<List<Saying>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
            // setValue inside loadData must run on the main thread, so the first call to this
            // getter has to come from that thread.
            loadData();//加载格言数据
        }
        return listMutableLiveData;
    }

    //从asset目录下my.csv加载格言数据
    private void loadData() {
        List<String> strings = ResourceUtils.readAssets2List("my.csv");
        List<Saying> sayingList = new ArrayList<>();
        for (String str : strings) {
            String[] split = str.split(",");
            // Only lines with exactly four comma-separated fields are kept. split drops trailing
            // empty fields, so "1,a,b," gives three fields and is skipped, and so is any saying
            // that itself contains a comma.
            if (split.length == 4) {
                int id = Integer.valueOf(split[0]);
                String from = split[1];
                String until = split[2];
                String word = split[3];
                sayingList.add(new Saying(id, from, until, word));
            }
        }
        listMutableLiveData.setValue(sayingList);
    }

    //获取随机格言
    public Saying randSaying() {
        if (listMutableLiveData == null || listMutableLiveData.getValue() == null) return null;
        Random random = new Random();
        int i = random.nextInt(listMutableLiveData.getValue().size());
        return listMutableLiveData.getValue().get(i);
    }
}
