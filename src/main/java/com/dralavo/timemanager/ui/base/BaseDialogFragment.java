package com.dralavo.timemanager.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialogs: each gives its style, layout, tag and how it treats touches outside
 * and the back key, and binds its views in init.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract boolean getCanCancelOutSide();

    protected abstract int getDialogStyle();

    protected abstract int getLayout();

    /**
     * True when the dialog takes the back key, so back does not close it.
     */
    protected abstract boolean onKeyBack();

    protected abstract void init(Bundle savedInstanceState, View rootView);

    protected abstract String getDialogTag();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(getCanCancelOutSide());
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && onKeyBack());
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayout(), container, false);
        init(savedInstanceState, rootView);
        return rootView;
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getDialogTag());
    }
}
