/*
 * Declares the two Retrofit HTTP calls, each wrapping its payload in DataResult. One is a JSON
 * POST that sends a User and returns one; the other is a GET of word courses filtered by the pid
 * query parameter.
 */
package com.dralavo.timemanager.service.network;

import com.dralavo.timemanager.entity.User;
import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.entity.response.DataResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/api/login/user")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<User>> user(@Body User user);

    /**
     * WordCourseService sends pid 0 for the tab list and other values for a word list, and it
     * routes each response by that value.
     */
    @GET("/api/time/word/lib/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<WordCourse>>> wordCourseList(@Query("pid") int pid);
}
