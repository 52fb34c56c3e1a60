/*
 * Checks that myWebClient handles a followed link itself, by loading it in the same WebView.
 */
package com.fentenia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWebClientTest {
    @Test
    public void followedLinkLoadsInTheSameView() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        view.setWebViewClient(new myWebClient());
        String link = "https://example.com/rules";

        // True means the client has handled the link; it loads the link into the WebView itself,
        // so it is the last URL loaded there.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
    }
}
