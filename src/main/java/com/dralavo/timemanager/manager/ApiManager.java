package com.dralavo.timemanager.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.service.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService of the process. The server's address is the api_base_url setting.
 */
public class ApiManager {

    private static volatile ApiManager sInstance;

    private final ApiService mService;

    public static ApiManager getInstance() {
        if (sInstance == null) {
            synchronized (ApiManager.class) {
                if (sInstance == null) {
                    sInstance = new ApiManager();
                }
            }
        }
        return sInstance;
    }

    private ApiManager() {
        // Callbacks are posted to the main thread, where the services set their LiveData.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        mService = retrofit.create(ApiService.class);
    }

    public ApiService getService() {
        return mService;
    }
}
