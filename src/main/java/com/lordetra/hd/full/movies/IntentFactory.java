package com.lordetra.hd.full.movies;

import android.net.Uri;

final class IntentFactory
{
  /** The Uri an intent for the link carries: the link itself, whatever the number. */
  static Uri adjustUri(Uri uri, int code) {
    // The same object comes back, not a copy.
    return uri;
  }

  /** The Uri to open outside the app: the link itself. */
  static Uri toExternalUri(Uri uri) {
    return uri;
  }
}
