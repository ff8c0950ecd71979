/*
 * Shows web content in a WebView, as a subclass of AndromoActivity. onCreate configures the
 * WebView, then loads a bundled asset page, restored state or a configured URL. AppWebViewClient
 * decides for each URL whether the view loads it or another app opens it, and AppChromeClient
 * answers database-quota and geolocation prompts. Shared fields link these parts: onPageStarted
 * sets currentUrl and loading, which the refresh item, the error retry and the menu read.
 * geoCallback and geoOrigin hold a geolocation prompt from the chrome client until
 * onRequestPermissionsResult answers it.
 */
package com.lordetra.hd.full.movies;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Website_1608051802_0baec3168c extends AndromoActivity
{
  /**
   * Position of this class's simple name in R.array.activity_000_classes. It stays -1 until
   * onCreate finds it, and stays -1 if the name is not listed.
   */
  int activityIndex = -1;
  private int spareIndex = -1;
  WebView webView;
  /**
   * When true, handleUrl sends sms and smsto links to the external-link branch instead of openSms,
   * and opens every other non-web URI outside the WebView.
   */
  private boolean externalSchemesOnly = false;
  MenuItem refreshItem;
  /**
   * True from onPageStarted until onPageFinished. onCreateOptionsMenu reads it to expand the
   * refresh item when the menu is built while a page is still loading.
   */
  private boolean loading = false;
  private boolean geolocationEnabled = false;
  private boolean zoomEnabled = true;
  /**
   * The last URL, other than about:blank, whose load started. The refresh item and the error Retry
   * button reload it, and showConnectionError reacts only to failures of this URL.
   */
  private String currentUrl = null;
  /**
   * True between onResume and onPause. The connection-error dialog is built only while it is true.
   */
  private boolean resumed = false;

  /**
   * Static, so hasAdsOrNavigation computes its answer once and every instance of this activity in
   * the process reuses it.
   */
  private static AndromoActivity.CachedFlag flagCache = new AndromoActivity.CachedFlag();

  /**
   * Holds a geolocation prompt that is waiting for the runtime permission result. AppChromeClient
   * sets it together with geoOrigin, and onRequestPermissionsResult answers the prompt and clears
   * both.
   */
  private GeolocationPermissions.Callback geoCallback = null;
  private String geoOrigin = null;

  /**
   * Both location permissions are requested together under request code 1, which is the code
   * onRequestPermissionsResult checks for.
   */
  private static String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

  // Calls a WebView lifecycle method by name, ignoring it when unavailable.
  private void invokeWebViewMethod(String methodName)
  {
    // The method is looked up by reflection as a public method with no arguments. If it is missing
    // or fails, nothing happens, and a null webView, as left by onRenderProcessGone, is skipped.
    try
    {
      if (this.webView != null)
        WebView.class.getMethod(methodName, new Class[0]).invoke(this.webView, new Object[0]);
    }
    catch (NoSuchMethodException e) {
    }
    catch (IllegalAccessException e) {
    }
    catch (InvocationTargetException e) {
    }
  }

  @Override
  protected final String getActivityType() {
    return "Website";
  }

  @Override
  public final String[] getActivityClasses()
  {
    // This is the same resource array that onCreate searches and that
    // ActivityHelper.findActivityClass reads.
    return getResources().getStringArray(R.array.activity_000_classes);
  }

  @Override
  protected final String getActivityTitle() {
    return getString(R.string.Website_1608051802_0baec3168c_activity_title);
  }

  @Override
  protected final boolean hasAdsOrNavigation() {
    AndromoActivity.CachedFlag flag = flagCache;
    if (!flag.computed) {
      // The left operand is always false, so the flag is simply whether
      // NavigationHelper.findNavigation returns a non-null value for this activity. It is cached
      // after the first call.
      flag.value = (!"none".equals("none")) || (NavigationHelper.findNavigation(this) != null);

      flag.computed = true;
    }
    return flag.value;
  }

  @Override
  protected final void setContentLayout()
  {
    setContentView(R.layout.webview_main);
  }

  @Override
  public final void setupContentAds() {
    super.setupContentAds();
    findViewById(R.id.contentAdLayout);
    AdHelper.init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Looks for the entry whose package-qualified name equals this class's name. For example, if
    // the third entry, joined to the package name and ".", equals getClass().getName(), the index
    // is 2.
    if (this.activityIndex == -1)
    {
      String[] activityClasses = getResources().getStringArray(R.array.activity_000_classes);
      String className = getClass().getName();
      String prefix = getPackageName() + ".";
      int index = -1;
      for (int j = 0; j < activityClasses.length; j++) {
        if (className.equals(prefix + activityClasses[j])) {
          index = j;
          break;
        }
      }
      this.activityIndex = index;
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // The CookieSyncManager instance is created here because onPause, onResume and onPageFinished
    // call getInstance on it.
    CookieSyncManager.createInstance(this);

    this.webView = findViewById(R.id.webView1);
    this.webView.setWebChromeClient(new AppChromeClient());

    // AppChromeClient checks the same flag again when a page asks for location.
    if (this.geolocationEnabled) {
      this.webView.getSettings().setGeolocationEnabled(true);
    }
    this.webView.setWebViewClient(new AppWebViewClient());
    this.webView.getSettings().setJavaScriptEnabled(true);

    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    this.webView.getSettings().setLightTouchEnabled(true);

    this.webView.getSettings().setDatabaseEnabled(true);
    // The database path is built under /data/data/ from the package name plus "/databases/".
    this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

    this.webView.getSettings().setDomStorageEnabled(true);

    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance();
    CookieManager.setAcceptFileSchemeCookies(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // This setting and third-party cookies only exist from API 21.
      this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

      CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    }

    // ECLAIR_MR1 is API 7, so plugins are switched on from API 8 upward.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    // zoomEnabled drives all five zoom and viewport settings together. The on-screen zoom buttons
    // stay hidden even when built-in zoom is on.
    this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
    this.webView.getSettings().setDisplayZoomControls(false);
    this.webView.getSettings().setSupportZoom(this.zoomEnabled);
    this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);

    // Hands a download to another app as ACTION_VIEW with its MIME type. If no activity accepts
    // it, IntentHelper.openUrl is given the bare URL instead.
    this.webView.setDownloadListener(new DownloadListener()
    {
      @Override
      public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
      {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimeType);
        try {
          Website_1608051802_0baec3168c.this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          IntentHelper.openUrl(Website_1608051802_0baec3168c.this.webView.getContext(), url);
        }
      }
    });
    String page = "";
    Intent intent = getIntent();
    if (intent != null) {
      page = intent.getStringExtra("com.lordetra.hd.full.movies.NAVIGATION_PAGE");
    }
    // The null check is needed because getStringExtra returns null when the extra is absent.
    if ((page != null) && (!page.equals("")))
    {
      String pageUrl = "file:///android_asset/Website_1608051802_0baec3168c" + page;
      this.webView.loadUrl(pageUrl);
    } else if (savedInstanceState != null) {
      this.webView.restoreState(savedInstanceState);
    } else {
      this.webView.loadUrl(getString(R.string.Website_1608051802_0baec3168c_webview_content));
    }

    findViewById(R.id.contentAdLayout);
    AdHelper.init();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    invokeWebViewMethod("onPause");
    // Cookie syncing stops while the activity is paused; onResume starts it again.
    CookieSyncManager.getInstance().stopSync();
    this.resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    this.resumed = true;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Writes the WebView's back and forward list into the bundle. onCreate restores it when there
    // is no navigation-page extra.
    if (this.webView != null)
      this.webView.saveState(outState);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The back key walks back through the WebView history before it falls through to normal back
    // handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView != null) && (this.webView.canGoBack())) {
      this.webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.webview_options_menu, menu);

    // The item is kept so that updateRefreshItem and onPageFinished can expand and collapse it
    // later.
    this.refreshItem = menu.findItem(R.id.refresh);

    if (this.loading) {
      updateRefreshItem();
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Refresh loads currentUrl rather than the view's current page, so after showConnectionError
    // swaps in about:blank it returns to the page that failed. reload() runs only before any page
    // has started.
    if (itemId == R.id.refresh) {
      if (this.webView != null) {
        if (this.currentUrl != null)
          this.webView.loadUrl(this.currentUrl);
        else {
          this.webView.reload();
        }
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Only request code 1 with a pending prompt is handled here. Any other result, or a code 1
    // result after the pending fields have been cleared, goes to super.
    if ((requestCode != 1) || (this.geoCallback == null) || (this.geoOrigin == null)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      boolean granted = false;
      // Access is granted only when every result is PERMISSION_GRANTED; an empty result array, which
      // means the request was cancelled, counts as denied.
      if (grantResults.length > 0) {
        granted = true;
        for (int result : grantResults) {
          if (result != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            break;
          }
        }
      }

      // The third argument, false, means the WebView does not remember this decision. The fields
      // are cleared so a later result cannot answer the same prompt again.
      this.geoCallback.invoke(this.geoOrigin, granted, false);

      this.geoCallback = null;
      this.geoOrigin = null;
    }
  }

  /**
   * Expands the refresh item's action view while a page loads; onPageFinished collapses it again.
   */
  protected final void updateRefreshItem() {
    if (this.refreshItem != null)
    {
      MenuItemCompat.expandActionView(this.refreshItem);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Answers WebView prompts for more database storage and for location access. Its private
   * constructor means only code inside this activity creates it.
   */
  final class AppChromeClient extends WebChromeClient
  {
    private AppChromeClient()
    {
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
      // Sets the new quota to twice the estimated size. For example, an estimate of 5 MB gives a
      // 10 MB quota.
      quotaUpdater.updateQuota(2L * estimatedDatabaseSize);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      // While geolocation is off, every location prompt is denied without asking the user.
      if (!Website_1608051802_0baec3168c.this.geolocationEnabled) {
        callback.invoke(origin, false, false);
        return;
      }

      // Access is allowed at once only when both the fine and the coarse location permission are
      // already granted.
      if ((ContextCompat.checkSelfPermission(Website_1608051802_0baec3168c.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(Website_1608051802_0baec3168c.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
      {
        callback.invoke(origin, true, false);
        return;
      }

      // Keep the request until the permission result arrives.
      Website_1608051802_0baec3168c.this.geoCallback = callback;
      Website_1608051802_0baec3168c.this.geoOrigin = origin;

      // If the system says a rationale should be shown, a dialog explains the request first.
      // Otherwise the permission is requested directly.
      if ((ActivityCompat.shouldShowRequestPermissionRationale(Website_1608051802_0baec3168c.this, Manifest.permission.ACCESS_FINE_LOCATION)) || (ActivityCompat.shouldShowRequestPermissionRationale(Website_1608051802_0baec3168c.this, Manifest.permission.ACCESS_COARSE_LOCATION)))
      {
        String message = Website_1608051802_0baec3168c.this.getString(R.string.location_permission_request);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener()
        {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            switch (which) {
            // A positive answer defers the callback to onRequestPermissionsResult.
            case DialogInterface.BUTTON_NEGATIVE:
              Website_1608051802_0baec3168c.this.geoCallback.invoke(Website_1608051802_0baec3168c.this.geoOrigin, false, false);
              break;
            case DialogInterface.BUTTON_POSITIVE:
              ActivityCompat.requestPermissions(Website_1608051802_0baec3168c.this, Website_1608051802_0baec3168c.locationPermissions, 1);
              return;
            default:
              break;
            }
          }
        };
        // Dismissing the dialog without pressing a button denies access, just as the negative
        // button does.
        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
          @Override
          public final void onCancel(DialogInterface dialog) {
            Website_1608051802_0baec3168c.this.geoCallback.invoke(Website_1608051802_0baec3168c.this.geoOrigin, false, false);
          }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(Website_1608051802_0baec3168c.this).setMessage(message);
        builder.setPositiveButton(android.R.string.ok, clickListener);
        builder.setNegativeButton(android.R.string.cancel, clickListener);
        builder.setOnCancelListener(cancelListener);
        builder.create().show();
      }
      else
      {
        ActivityCompat.requestPermissions(Website_1608051802_0baec3168c.this, Website_1608051802_0baec3168c.locationPermissions, 1);
      }
    }
  }

  /**
   * Routes each URL the WebView is about to load and turns load errors into a retry dialog. It
   * records each routed URL in lastUrl.
   */
  final class AppWebViewClient extends WebViewClient
  {
    /**
     * The URL handleUrl most recently handed to another app or let load. When the view reaches
     * about:blank, it is used to recover the previous page or link.
     */
    String lastUrl = "";

    private AppWebViewClient() {
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
    }

    private void showConnectionError(final WebView view, String failingUrl) {
      // Only a failure of the main page, the one matching currentUrl, is handled; failures of
      // other URLs pass silently. about:blank replaces the error page, and onPageStarted does not
      // copy about:blank into currentUrl, so Retry reloads the failed page.
      if ((Website_1608051802_0baec3168c.this.currentUrl != null) && (Website_1608051802_0baec3168c.this.currentUrl.equals(failingUrl)))
      {
        view.loadUrl("about:blank");

        // Once the blank page is loaded, no dialog is built for an activity that is paused or
        // finishing.
        if ((!Website_1608051802_0baec3168c.this.resumed) || (Website_1608051802_0baec3168c.this.isFinishing()))
        {
          return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(Website_1608051802_0baec3168c.this);
        builder.setTitle("No Internet connection");
        builder.setMessage("Please check your connection and try again.");
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener()
        {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            if (Website_1608051802_0baec3168c.this.currentUrl != null) {
              view.loadUrl(Website_1608051802_0baec3168c.this.currentUrl);
            }
          }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
          @Override
          public final void onClick(DialogInterface dialog, int which)
          {
            dialog.dismiss();
          }
        });
        builder.create().show();
      }
    }

    /**
     * Both onReceivedError overloads lead to showConnectionError, so WebViews that call either
     * form behave the same way.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      error.getErrorCode();
      showConnectionError(view, request.getUrl().toString());
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      showConnectionError(view, failingUrl);
    }

    /**
     * Returns true when the URL is consumed here, by opening another app or reloading, and false
     * to let the WebView load it. The checks run in order: internal links, then phone, sms, mail,
     * map, store and video schemes, then the external-only mode, then the asset URL and
     * about:blank.
     */
    private boolean handleUrl(WebView view, Uri uri)
    {
      String scheme = uri.getScheme();
      String url = uri.toString();
      // lastUrl is set even when opening the internal link fails, so the about:blank branch can
      // dispatch it again later.
      if (UriHelper.isInternalLink(uri))
      {
        if (!IntentHelper.openInternalLink(Website_1608051802_0baec3168c.this, uri))
        {
          Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), Website_1608051802_0baec3168c.this.getString(R.string.failed_to_open_url, new Object[] { UriHelper.getDisplayUrl(uri) }), Toast.LENGTH_SHORT).show();
        }

        this.lastUrl = uri.toString();
        return true;
      }

      if ("tel".equals(scheme))
      {
        // A tel link becomes a dial URI opened with ACTION_DIAL, which shows the number in a
        // dialer rather than calling it.
        startIntent(Intent.ACTION_DIAL, IntentFactory.adjustUri(UriHelper.toDialUri(uri), 5432), R.string.dialer_not_available);
        return true;
      }

      if ((!Website_1608051802_0baec3168c.this.externalSchemesOnly) && (("sms".equals(scheme)) || ("smsto".equals(scheme))))
      {
        openSms(IntentFactory.adjustUri(uri, 5432), scheme);
        return true;
      }

      if ("mailto".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.adjustUri(uri, 5418), R.string.no_email_clients_configured);
        return true;
      }

      if ("geo".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.adjustUri(uri, 5418), R.string.no_app_found_to_open_map_location);
        return true;
      }

      if ("market".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.adjustUri(uri, 5432), R.string.no_app_found_to_open_market_link);
        return true;
      }

      if ("vnd.youtube".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.adjustUri(uri, 5383), R.string.no_app_found_to_open_url);
        return true;
      }

      // In this mode web links still load in the WebView, while every other URI is converted by
      // IntentFactory.toExternalUri and opened outside the app.
      if (Website_1608051802_0baec3168c.this.externalSchemesOnly)
      {
        String externalUrl = null;
        Uri externalUri = null;
        try
        {
          if (UriHelper.isWebLink(uri)) {
            this.lastUrl = url;
            return false;
          }
          externalUri = IntentFactory.toExternalUri(uri);
          externalUrl = externalUri.toString();
          try {
            IntentHelper.openUrl(view.getContext(), externalUrl);
          }
          catch (ActivityNotFoundException e) {
            Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
          }

          this.lastUrl = externalUrl;
          return true;
        } catch (Exception e) {
          // The message depends on how far the attempt got. If the conversion threw, externalUri
          // is still null and the original URI is shown. If the error came after the conversion,
          // the external URI is shown and lastUrl records it.
          if (UriHelper.isWebLink(uri)) {
            Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), Website_1608051802_0baec3168c.this.getString(R.string.failed_to_open_url, new Object[] { UriHelper.formatLinkLabel(UriHelper.getDisplayUrl(uri)) }), Toast.LENGTH_SHORT).show();
          }
          else
          {
            if (externalUri != null) {
              Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), Website_1608051802_0baec3168c.this.getString(R.string.failed_to_open_url, new Object[] { UriHelper.getDisplayUrl(externalUri) }), Toast.LENGTH_SHORT).show();

              this.lastUrl = externalUrl;
              return true;
            }
            Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), Website_1608051802_0baec3168c.this.getString(R.string.failed_to_open_url, new Object[] { UriHelper.getDisplayUrl(uri) }), Toast.LENGTH_SHORT).show();
          }

          this.lastUrl = url;
          return true;
        }
      }

      // This exact asset URL is passed to the WebView to load unchanged.
      if ("file:///android_asset/webkit/".equals(url))
      {
        return false;
      }

      // After an error page, hand a previous app link back to the handler, otherwise reload the last page.
      if ("about:blank".equalsIgnoreCase(url))
      {
        boolean reopenLink = false;
        Uri lastUri = Uri.parse(this.lastUrl);
        if (lastUri != null) {
          String lastScheme = lastUri.getScheme();
          // If the last URL used a scheme that handleUrl routes outside the WebView, that link is
          // dispatched through handleUrl again. Any other last URL is loaded in the view again.
          reopenLink = ("andromo".equals(lastScheme)) || ("tel".equals(lastScheme)) || ("mailto".equals(lastScheme)) || ("geo".equals(lastScheme)) || ("market".equals(lastScheme)) || ("vnd.youtube".equals(lastScheme)) || ("sms".equals(lastScheme)) || ("smsto".equals(lastScheme));
        }

        if (reopenLink) {
          handleUrl(view, lastUri);
        }
        else {
          view.loadUrl(this.lastUrl);
        }
        return true;
      }

      this.lastUrl = url;
      return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return handleUrl(view, request.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
      // A null or empty URL is consumed, so nothing loads, and lastUrl records it as it is.
      if ((url == null) || (url.equals("")))
      {
        this.lastUrl = url;
        return true;
      }
      return handleUrl(view, Uri.parse(url));
    }

    /**
     * lastUrl is set before the launch, so it is recorded even when no app can take the intent. An
     * errorMessageId of 0 shows no toast. Every caller in handleUrl returns true whatever this
     * returns.
     */
    private boolean startIntent(String action, Uri uri, int errorMessageId) {
      this.lastUrl = uri.toString();
      try {
        Intent intent = new Intent(action, uri);
        Website_1608051802_0baec3168c.this.startActivity(intent);
        return true;
      } catch (Exception e) {
        if (errorMessageId != 0) {
          Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), errorMessageId, Toast.LENGTH_SHORT).show();
        }
      }
      return false;
    }

    /**
     * Records the URI and launches the SMS intent built by IntentHelper. If the launch throws, a
     * generic no-app toast is shown.
     */
    private boolean openSms(Uri uri, String scheme) {
      this.lastUrl = uri.toString();
      try {
        Intent intent = IntentHelper.createSmsIntent(uri, scheme);
        Website_1608051802_0baec3168c.this.startActivity(intent);
        return true;
      } catch (Exception e) {
        Toast.makeText(Website_1608051802_0baec3168c.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
      }
      return false;
    }

    @Override
    public final void onLoadResource(WebView view, String url)
    {
    }

    /**
     * Returning true keeps the app alive after the renderer dies; the WebView is destroyed and set
     * to null, and later code such as onKeyDown checks for null.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
    {
      if (Website_1608051802_0baec3168c.this.webView != null) {
        Website_1608051802_0baec3168c.this.webView.destroy();
        Website_1608051802_0baec3168c.this.webView = null;
      }
      return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
      // Ends the loading state, collapses the refresh item and syncs cookies to storage.
      Website_1608051802_0baec3168c.this.loading = false;
      if (Website_1608051802_0baec3168c.this.refreshItem != null) {
        MenuItemCompat.collapseActionView(Website_1608051802_0baec3168c.this.refreshItem);
      }

      CookieSyncManager.getInstance().sync();

      // Clearing the history once the blank page from showConnectionError finishes makes canGoBack
      // false, so onKeyDown passes the back key to normal handling.
      if (url.equals("about:blank"))
      {
        view.clearHistory();
      }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
      // about:blank is never stored in currentUrl, so refresh and Retry still target the page that
      // failed.
      if (!url.equals("about:blank")) {
        Website_1608051802_0baec3168c.this.currentUrl = url;
      }
      Website_1608051802_0baec3168c.this.loading = true;
      Website_1608051802_0baec3168c.this.updateRefreshItem();
    }
  }
}
