/*
 * Finds the launcher activity through the package manager rather than naming a class, so the test
 * follows whatever the manifest marks as the start screen. It then checks the title, the first
 * page loaded from the app's assets and the web settings that page depends on.
 */
package com.lordetra.hd.full.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher does: the activity of the manifest's launch intent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
  @Test
  public void launcherOpensTheWebsiteScreenOnTheStartPage() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null when no launcher activity is declared, and the test
    // then fails on the next line.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, post-create, resume and visible, so the
    // web view has loaded its first page.
    Activity activity = Robolectric.buildActivity(start, launch).setup().get();

    assertEquals("Movies", activity.getTitle().toString());
    WebView webView = activity.findViewById(R.id.webView1);
    assertEquals("file:///android_asset/Website_1608051802_0baec3168c/index.html", shadowOf(webView).getLastLoadedUrl());
    WebSettings settings = webView.getSettings();
    assertTrue(settings.getJavaScriptEnabled());
    assertTrue(settings.getDomStorageEnabled());
    assertTrue(settings.supportZoom());
    assertTrue(settings.getBuiltInZoomControls());
  }
}
