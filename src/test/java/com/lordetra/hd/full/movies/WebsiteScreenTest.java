/*
 * Opens the website screen through its intent and checks its navigation and menu: the first page,
 * restoring after recreation, the refresh item's loading state, the about dialog, home and back.
 * open() is shared with WebsiteLinksTest. It adds the page extra only when given one, runs the
 * full setup, then idles the main looper so posted start-up work has run. pressBack() sends a key
 * down and then a key up, since the framework's Activity acts on back when the key is released
 * after a tracked press.
 */
package com.lordetra.hd.full.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest
{
  static final String START_PAGE = "file:///android_asset/Website_1608051802_0baec3168c/index.html";

  static ActivityController<Website_1608051802_0baec3168c> open(String page) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website_1608051802_0baec3168c.class);
    if (page != null) {
      intent.putExtra("com.lordetra.hd.full.movies.NAVIGATION_PAGE", page);
    }
    ActivityController<Website_1608051802_0baec3168c> controller = Robolectric.buildActivity(Website_1608051802_0baec3168c.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  @Test
  public void navigationPageExtraChoosesThePage() {
    // The page extra is added to the screen's asset folder, so "/second.html" gives that folder's
    // second.html.
    WebView webView = open("/second.html").get().webView;
    assertEquals("file:///android_asset/Website_1608051802_0baec3168c/second.html", shadowOf(webView).getLastLoadedUrl());

    // An empty page extra falls back to the start page, the same as no extra at all.
    webView = open("").get().webView;
    assertEquals(START_PAGE, shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void recreatedScreenRestoresItsWebViewInsteadOfTheStartPage() {
    ActivityController<Website_1608051802_0baec3168c> controller = open(null);
    String visited = "https://example.com/visited.html";
    // The pushed entry becomes the web view's current URL; after recreation the restored view must
    // report it, not the start page.
    shadowOf(controller.get().webView).pushEntryToHistory(visited);

    controller.recreate();

    assertEquals(visited, controller.get().webView.getUrl());
  }

  @Test
  public void refreshReloadsTheLastStartedPageAndShowsLoading() {
    Website_1608051802_0baec3168c activity = open(null).get();
    WebView webView = activity.webView;
    WebViewClient client = shadowOf(webView).getWebViewClient();
    String page = "https://example.com/page.html";

    // The refresh item's action view is expanded while a page loads and collapsed when the page
    // has finished.
    client.onPageStarted(webView, page, null);
    assertTrue(activity.refreshItem.isActionViewExpanded());
    client.onPageFinished(webView, page);
    assertFalse(activity.refreshItem.isActionViewExpanded());

    // After the error, about:blank is loaded, yet refresh must reload the URL given to the last
    // onPageStarted, not the blank page.
    client.onReceivedError(webView, -2, "offline", page);
    assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
    assertEquals(page, shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void aboutShowsTheAppNameAndVersion() {
    Website_1608051802_0baec3168c activity = open(null).get();

    assertTrue(shadowOf(activity).clickMenuItem(R.id.about));

    // NavigationHelper builds the dialog with the support Builder, which creates a framework
    // AlertDialog, so Robolectric's shadow sees it. The title is the app label and the message is
    // "Version " plus versionName.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("HD Full Movies", shadowOf(dialog).getTitle().toString());
    assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void homeLeavesTheScreenWithoutAParent() {
    Website_1608051802_0baec3168c activity = open(null).get();

    // This screen has no parent activity, so home finishes it instead of navigating up.
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));

    assertTrue(activity.isFinishing());
  }

  @Test
  public void backGoesBackInThePageHistoryThenLeaves() {
    Website_1608051802_0baec3168c activity = open(null).get();
    // While the page can go back, back calls goBack once and keeps the screen. Once it cannot,
    // back finishes the screen.
    shadowOf(activity.webView).setCanGoBack(true);
    pressBack(activity);
    assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
    assertFalse(activity.isFinishing());

    shadowOf(activity.webView).setCanGoBack(false);
    pressBack(activity);
    assertTrue(activity.isFinishing());
  }

  static void pressBack(Website_1608051802_0baec3168c activity) {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }
}
