/*
 * Sends the current User to the login endpoint asynchronously and publishes the outcome to one
 * LiveData that callers observe. On an HTTP success the body is published and its result becomes
 * the new Current user. An HTTP error or a transport failure instead publishes a new DataResult
 * marked unsuccessful, so observers receive one value for each call.
 */
package com.dralavo.timemanager.service.network;

import androidx.lifecycle.MutableLiveData;

import com.dralavo.timemanager.entity.Current;
import com.dralavo.timemanager.entity.User;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.manager.ApiManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserService {

    public UserService() {
    }


    private MutableLiveData<DataResult<User>> resultUserLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<User>> getResultUserLiveData() {
        return resultUserLiveData;
    }

    public void login() {
        // Current.getUser() builds the user on first use, so the request carries the stored device
        // id and access token.
        ApiManager.getInstance().getService()
                .user(Current.getUser())
                .enqueue(new Callback<DataResult<User>>() {
                    @Override
                    public void onResponse(Call<DataResult<User>> call, Response<DataResult<User>> response) {
                        if(response.isSuccessful()) {
                            // setValue is usable here because Retrofit on Android delivers
                            // callbacks on the main thread.
                            resultUserLiveData.setValue(response.body());
                            // setValue notifies active observers synchronously, so they run before
                            // Current is replaced and still see the previous user if they read it.
                            Current.setUser(response.body().getResult());
                        } else {
                            DataResult<User> result = new DataResult<>();
                            result.setSuccess(false);
                            resultUserLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<User>> call, Throwable t) {
                        DataResult<User> result = new DataResult<>();
                        result.setSuccess(false);
                        resultUserLiveData.setValue(result);
                    }
                });
    }
}
