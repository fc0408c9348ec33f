/*
 * Shows the privacy policy inside the app: a title bar whose back image finishes the screen, and a
 * WebView that loads the URL kept in string resources.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.webkit.WebViewClient;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.binding.WebViewBinding;
import base.BaseActivity;

/**
 * Shows the privacy policy page.
 */
public class WebViewActivity extends BaseActivity<WebViewBinding> {

    @Override
    public WebViewBinding inflateBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.nameText.setText(R.string.privacy_policy);
        binding.backImage.setOnClickListener(v -> closeActivity());
        // A plain WebViewClient makes links that are tapped on the page load inside this WebView
        // instead of being handed to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        binding.webView.loadUrl(getString(R.string.privacy_policy_url));
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
