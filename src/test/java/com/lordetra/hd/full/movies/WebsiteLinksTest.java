/*
 * Drives the website screen's WebViewClient, WebChromeClient and download listener directly, as
 * the web view would, and checks what each link, download, load error and page request leads to.
 * Each test gets a freshly opened screen from WebsiteScreenTest.open with no page extra. follow()
 * is the common path: the client must claim the URL, and the next started activity is what the
 * link opened, or null when nothing started. Calling noAppsTakeIntents first makes unresolvable
 * intents fail to start, which is how the no-app messages and the download fallback are reached.
 */
package com.lordetra.hd.full.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebsiteLinksTest
{
  /**
   * Kept so a test can move the screen through its lifecycle, as the paused-error test does with
   * pause().
   */
  private ActivityController<Website_1608051802_0baec3168c> controller;
  private Website_1608051802_0baec3168c activity;
  private WebView webView;
  private WebViewClient client;

  @Before
  public void openScreen() {
    controller = WebsiteScreenTest.open(null);
    activity = controller.get();
    // A local copy, so the destroyed view can still be checked after the screen clears its own
    // field when the renderer is gone.
    webView = activity.webView;
    client = shadowOf(webView).getWebViewClient();
  }

  private Intent follow(String url) {
    assertTrue(client.shouldOverrideUrlLoading(webView, url));
    // The shadow removes the intent it returns from its queue, so each call sees only what the
    // latest link started.
    return shadowOf(activity).getNextStartedActivity();
  }

  private void noAppsTakeIntents() {
    // With checking on, starting an intent that no registered activity resolves throws
    // ActivityNotFoundException, as on a device without a matching app.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
  }

  @Test
  public void webLinksStayInTheWebView() {
    // False means the web view loads http and https pages itself, with no intent.
    assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.com/a.html"));
    assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/b.html"));
  }

  @Test
  public void appSchemesOpenTheirApps() {
    Intent dial = follow("tel:5551234");
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:5551234", dial.getDataString());

    // The query is cut from the data, leaving "sms:5551234", and its body value "Hello%20there" is
    // decoded into the extra as "Hello there".
    Intent sms = follow("sms:5551234?body=Hello%20there");
    assertEquals(Intent.ACTION_SENDTO, sms.getAction());
    assertEquals("sms:5551234", sms.getDataString());
    assertEquals("Hello there", sms.getStringExtra("sms_body"));
    // The smsto scheme is kept, not turned into sms.
    assertEquals("smsto:5551234", follow("smsto:5551234").getDataString());

    // These schemes are handed on as ACTION_VIEW with the link as the data, character for
    // character.
    for (String link : new String[] { "mailto:a@example.com", "geo:1.5,2.5", "market://details?id=x", "vnd.youtube:abc" }) {
      Intent view = follow(link);
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals(link, view.getDataString());
    }
  }

  @Test
  public void appSchemesWithoutAnAppShowTheirMessage() {
    noAppsTakeIntents();
    // Each scheme has its own toast text; vnd.youtube and sms fall to the same general message.
    String[][] messages = {
      { "tel:5551234", "No dialer is available." },
      { "mailto:a@example.com", "No email clients are configured." },
      { "geo:1.5,2.5", "No app found to open the map location." },
      { "market://details?id=x", "No app found to open the market link." },
      { "vnd.youtube:abc", "No app found to open the URL." },
      { "sms:5551234", "No app found to open the URL." },
    };
    for (String[] linkAndMessage : messages) {
      // Null because the failed start leaves no intent behind; the toast is then the only result.
      assertNull(follow(linkAndMessage[0]));
      assertEquals(linkAndMessage[1], ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void appLinksOpenTheNamedScreenOnTheirPage() {
    // The host is lower case, yet it must find the screen class whose name starts with a capital.
    // The path keeps its leading slash in the page extra.
    Intent opened = follow("andromo://website_1608051802_0baec3168c/second.html");
    assertEquals(Website_1608051802_0baec3168c.class.getName(), opened.getComponent().getClassName());
    assertEquals("/second.html", opened.getStringExtra("com.lordetra.hd.full.movies.NAVIGATION_PAGE"));

    // An unknown screen name starts nothing and shows "Failed to open " followed by the whole
    // link.
    assertNull(follow("andromo://NoSuchScreen/x.html"));
    assertEquals("Failed to open andromo://NoSuchScreen/x.html", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void emptyLinksAreConsumed() {
    // An empty URL is still claimed, so the web view does not load it, and no intent is started.
    assertTrue(client.shouldOverrideUrlLoading(webView, ""));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void blankPageAfterAnErrorReturnsToTheLastLink() {
    // The return value is ignored here; the call only makes this URL the last link the client saw.
    client.shouldOverrideUrlLoading(webView, "https://example.com/a.html");
    // A blank page is claimed and answered by loading the last link again. After a tel: link, that
    // means starting the dial intent again rather than loading a page.
    assertTrue(client.shouldOverrideUrlLoading(webView, "about:blank"));
    assertEquals("https://example.com/a.html", shadowOf(webView).getLastLoadedUrl());

    follow("tel:5551234");
    Intent again = follow("about:blank");
    assertEquals(Intent.ACTION_DIAL, again.getAction());
    assertEquals("tel:5551234", again.getDataString());
  }

  @Test
  public void downloadsGoToAnAppForTheirTypeElseToTheUrl() {
    String url = "https://example.com/film.mp4";
    // The arguments are url, user agent, content disposition, MIME type and content length. With
    // apps allowed, the first intent carries both the URL and the video type.
    shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "", "video/mp4", 10);
    Intent typed = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, typed.getAction());
    assertEquals(url, typed.getDataString());
    assertEquals("video/mp4", typed.getType());

    // Only a browser that handles https is registered, so the typed intent fails and the screen
    // retries with the URL alone, which the browser resolves.
    noAppsTakeIntents();
    ComponentName browser = new ComponentName("browser", "browser.Main");
    IntentFilter webPages = new IntentFilter(Intent.ACTION_VIEW);
    webPages.addCategory(Intent.CATEGORY_DEFAULT);
    webPages.addDataScheme("https");
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, webPages);
    shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "", "video/mp4", 10);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(url, opened.getDataString());
    assertNull(opened.getType());
  }

  @Test
  public void mainPageLoadErrorOffersRetry() {
    String page = "https://example.com/page.html";
    // The started URL marks the main page; an error for any other URL, such as the image below,
    // brings no dialog.
    client.onPageStarted(webView, page, null);

    // -2 is WebViewClient.ERROR_HOST_LOOKUP.
    client.onReceivedError(webView, -2, "offline", "https://example.com/image.png");
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // An error on the main page replaces it with about:blank and offers a retry dialog.
    client.onReceivedError(webView, -2, "offline", page);
    assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("No Internet connection", shadowOf(dialog).getTitle().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs the work posted to the main looper by the click before the loaded URL is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, shadowOf(webView).getLastLoadedUrl());

    client.onReceivedError(webView, -2, "offline", page);
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button only closes the dialog; the blank page stays loaded.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void loadErrorWhilePausedShowsNoDialog() {
    String page = "https://example.com/page.html";
    client.onPageStarted(webView, page, null);
    // While paused, the error still blanks the page, but no dialog is shown.
    controller.pause();

    client.onReceivedError(webView, -2, "offline", page);

    assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void pageRequestsAreAnswered() {
    // The flag starts as true, so the assert passes only if invoke was called with allow set to
    // false.
    boolean[] allowed = { true };
    shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com", new GeolocationPermissions.Callback() {
      @Override
      public void invoke(String origin, boolean allow, boolean retain) {
        allowed[0] = allow;
      }
    });
    assertFalse(allowed[0]);

    long[] quota = { 0 };
    // The arguments are origin, database name, current quota 1, estimated size 5000, total quota
    // 100000 and the updater. The value starts at 0, so 10000 also proves updateQuota was called.
    shadowOf(webView).getWebChromeClient().onExceededDatabaseQuota("https://example.com", "db", 1, 5000, 100000, new WebStorage.QuotaUpdater() {
      @Override
      public void updateQuota(long newQuota) {
        quota[0] = newQuota;
      }
    });
    assertEquals(10000, quota[0]);
  }

  @Test
  public void goneRendererDestroysTheWebViewAndTheAppStaysUp() {
    // Returning true tells the framework the app dealt with the lost renderer, so the app process
    // is not ended. The screen must destroy the view and clear its field, and back must then
    // finish the screen without a web view.
    assertTrue(client.onRenderProcessGone(webView, null));
    assertTrue(shadowOf(webView).wasDestroyCalled());
    assertNull(activity.webView);

    WebsiteScreenTest.pressBack(activity);
    assertTrue(activity.isFinishing());
  }
}
