/*
 * Shows the privacy policy HTML bundled in the app's assets inside a WebView, with an up arrow
 * that closes the screen. The progress bar from the layout stays visible until the WebViewClient
 * reports that the page has finished loading.
 */
package com.evvelix.mygpslocation;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.mygpslocation.databinding.ActivityPrivacyPolicyBinding;

/**
 * The app's privacy policy, shipped as an asset.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    static final String POLICY_URL = "file:///android_asset/privacy_policy.html";

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbLocation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for any finished load, so the bar hides once the first page completes.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(POLICY_URL);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
