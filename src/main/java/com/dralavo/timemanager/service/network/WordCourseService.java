/*
 * Fetches word courses asynchronously and routes each result to one of two LiveData streams by the
 * pid of the request. Pid 0 goes to the tab list and any other pid goes to the word list. Success,
 * HTTP error and transport failure all follow that routing; the last two publish a new DataResult
 * marked unsuccessful. Observers of each stream therefore only see results for their own kind of
 * request.
 */
package com.dralavo.timemanager.service.network;

import androidx.lifecycle.MutableLiveData;

import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.manager.ApiManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordCourseService {

    public WordCourseService() {
    }


    /**
     * Receives results for requests made with a nonzero pid.
     */
    private MutableLiveData<DataResult<List<WordCourse>>> resultWordListLiveData = new MutableLiveData<>();
    /**
     * Receives results for requests made with pid 0.
     */
    private MutableLiveData<DataResult<List<WordCourse>>> resultWordTabListLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<WordCourse>>> getResultWordListLiveData() {
        return resultWordListLiveData;
    }

    public MutableLiveData<DataResult<List<WordCourse>>> getResultWordTabListLiveData() {
        return resultWordTabListLiveData;
    }

    /**
     * Each callback captures its own pid, so overlapping calls with different pids land in the
     * right streams. Two calls aimed at the same stream publish in the order they complete, not
     * the order they were made.
     */
    public void wordCourseList(int pid) {
        ApiManager.getInstance().getService()
                .wordCourseList(pid)
                .enqueue(new Callback<DataResult<List<WordCourse>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<WordCourse>>> call, Response<DataResult<List<WordCourse>>> response) {
                        if (response.isSuccessful()) {
                            // Example: wordCourseList(0) fills the tab stream, while
                            // wordCourseList(5) fills the word stream.
                            if (pid == 0) {
                                resultWordTabListLiveData.setValue(response.body());
                            } else {
                                resultWordListLiveData.setValue(response.body());
                            }
                        } else {
                            DataResult<List<WordCourse>> result = new DataResult<>();
                            result.setSuccess(false);
                            if (pid == 0) {
                                resultWordTabListLiveData.setValue(result);
                            } else {
                                resultWordListLiveData.setValue(result);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<WordCourse>>> call, Throwable t) {
                        DataResult<List<WordCourse>> result = new DataResult<>();
                        result.setSuccess(false);
                        if (pid == 0) {
                            resultWordTabListLiveData.setValue(result);
                        } else {
                            resultWordListLiveData.setValue(result);
                        }
                    }
                });
    }
}
