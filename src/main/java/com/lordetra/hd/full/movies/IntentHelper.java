package com.lordetra.hd.full.movies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class IntentHelper
{
  /** Opens the URL in another app; ActivityNotFoundException reaches the caller. */
  static void openUrl(Context context, String url) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * Opens an app link, andromo://ActivityName/page, on the named screen with that page; false when
   * no screen has that name.
   */
  static boolean openInternalLink(Context context, Uri uri) {
    String className = ActivityHelper.findActivityClass(context, uri.getHost());
    // An unknown name must come back as an empty string: a null here throws on equals.
    if (className.equals("")) {
      return false;
    }
    Intent intent = new Intent();
    intent.setClassName(context, className);
    intent.putExtra("com.lordetra.hd.full.movies.NAVIGATION_PAGE", uri.getPath());
    context.startActivity(intent);
    return true;
  }

  /** An SMS to the link's number; a body in the link becomes the message text. */
  static Intent createSmsIntent(Uri uri, String scheme) {
    // The encoded part keeps escapes such as %20, so an escaped ? or & cannot split it;
    // sms:5551234?body=Hello%20there gives number 5551234.
    String part = uri.getEncodedSchemeSpecificPart();
    int queryStart = part.indexOf('?');
    String number = queryStart < 0 ? part : part.substring(0, queryStart);
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(scheme + ":" + number));
    if (queryStart >= 0) {
      for (String parameter : part.substring(queryStart + 1).split("&")) {
        if (parameter.startsWith("body=")) {
          // Only body= is read and decoded, giving Hello there; a second body replaces the first,
          // other parameters are dropped.
          intent.putExtra("sms_body", Uri.decode(parameter.substring("body=".length())));
        }
      }
    }
    return intent;
  }
}
