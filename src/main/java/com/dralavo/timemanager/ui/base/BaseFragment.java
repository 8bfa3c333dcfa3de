/*
 * Base page that keeps its host activity from onAttach and uses it for toasts and for view models
 * shared with that activity. Page-scoped view models live in the fragment's own store instead.
 */
package com.dralavo.timemanager.ui.base;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of every page: the host activity, view models scoped to it or to the page, and toasts.
 */
public class BaseFragment extends Fragment {

    protected AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires every host to be an AppCompatActivity. mActivity stays null until
        // onAttach, so the helpers below must not be called before then.
        mActivity = (AppCompatActivity) context;
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return new ViewModelProvider(mActivity).get(modelClass);
    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        // Instances made here belong to this fragment alone and are cleared only when it is
        // destroyed for good. Those from getActivityScopeViewModel are shared with other pages of
        // the same activity.
        return new ViewModelProvider(this).get(modelClass);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }
}
