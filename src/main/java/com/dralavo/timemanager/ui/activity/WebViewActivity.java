/*
 * Screen that takes its title from the name extra and loads the url extra into its WebView. Both
 * extras are read once, in onCreate. The toolbar's back control finishes the activity.
 */
package com.dralavo.timemanager.ui.activity;

import android.os.Bundle;

import com.dralavo.timemanager.databinding.ActivityWebViewBinding;
import com.dralavo.timemanager.ui.base.BaseActivity;

/**
 * Shows the page of the "url" extra under the title of the "name" extra.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content before any of its views are used below.
        mBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.title.setText(getIntent().getStringExtra("name"));
        mBinding.webview.loadUrl(getIntent().getStringExtra("url"));
        mBinding.toolBack.setOnClickListener(v -> finish());
    }
}
