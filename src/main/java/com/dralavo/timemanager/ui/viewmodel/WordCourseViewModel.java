/*
 * Forwards word course list requests to a WordCourseService and exposes the two result LiveData
 * objects taken from that service at construction.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.service.network.WordCourseService;

import java.util.List;

public class WordCourseViewModel extends ViewModel {
    private WordCourseService mWordCourseService;
    private MutableLiveData<DataResult<List<WordCourse>>> resultWordListLiveData;
    private MutableLiveData<DataResult<List<WordCourse>>> resultWordTabListLiveData;


    public WordCourseViewModel() {
        this.mWordCourseService = new WordCourseService();
        // Both LiveData objects are captured once in the constructor, so the getters return the
        // same objects for the ViewModel's whole lifetime.
        this.resultWordListLiveData = this.mWordCourseService.getResultWordListLiveData();
        this.resultWordTabListLiveData = this.mWordCourseService.getResultWordTabListLiveData();
    }

    public MutableLiveData<DataResult<List<WordCourse>>> getResultWordListLiveData() {
        return resultWordListLiveData;
    }

    public MutableLiveData<DataResult<List<WordCourse>>> getResultWordTabListLiveData() {
        return resultWordTabListLiveData;
    }

    /**
     * The type argument goes to the service unchanged; nothing is checked or mapped here.
     */
    public void wordCourseList(int type) {
        this.mWordCourseService.wordCourseList(type);
    }
}
