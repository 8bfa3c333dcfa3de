/*
 * Gives the UI a login action and the LiveData for its result, both taken from a UserService that
 * is created along with the ViewModel.
 */
package com.dralavo.timemanager.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dralavo.timemanager.entity.User;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.service.network.UserService;

public class UserViewModel extends ViewModel {

    private UserService userService;

    private MutableLiveData<DataResult<User>> resultUserLiveData;

    public UserViewModel() {
        this.userService = new UserService();
        // Fetched once here, so the getter keeps returning this object even if the service later
        // exposes another.
        this.resultUserLiveData = this.userService.getResultUserLiveData();
    }

    public MutableLiveData<DataResult<User>> getResultUserLiveData() {
        return resultUserLiveData;
    }


    public void login() {
        this.userService.login();
    }
}
