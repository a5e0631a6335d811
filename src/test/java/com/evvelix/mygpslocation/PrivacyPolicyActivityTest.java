/*
 * Builds PrivacyPolicyActivity under Robolectric and checks four things. It loads the asset URL,
 * and the asset exists and contains the policy heading. The progress bar hides only after the page
 * finishes, and the up arrow finishes the screen.
 */
package com.evvelix.mygpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsTheShippedPolicyAndHidesProgressWhenLoaded() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.binding.webView);
        assertEquals("file:///android_asset/privacy_policy.html", webView.getLastLoadedUrl());
        // Reads the asset file directly, because the shadow WebView only records the URL.
        try (InputStream page = activity.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // onPageFinished is called by hand with the recorded URL to act out the end of the load.
        webView.getWebViewClient().onPageFinished(activity.binding.webView, webView.getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
