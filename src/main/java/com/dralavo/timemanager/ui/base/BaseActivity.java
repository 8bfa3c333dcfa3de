/*
 * Base activity that fetches the shared UserViewModel in onCreate. It also offers a helper for
 * activity-scoped view models and one for short toasts.
 */
package com.dralavo.timemanager.ui.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dralavo.timemanager.ui.viewmodel.UserViewModel;

/**
 * Base of every screen: view models scoped to the activity, the user's view model and toasts.
 */
public class BaseActivity extends AppCompatActivity {

    protected UserViewModel mUserViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside super.onCreate, so a subclass can use mUserViewModel as soon as its own
        // call to super returns.
        mUserViewModel = getActivityScopeViewModel(UserViewModel.class);
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        // A new provider is built on each call, but the store belongs to the activity. Repeated
        // calls for one class therefore return the same instance until the activity finishes.
        return new ViewModelProvider(this).get(modelClass);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
