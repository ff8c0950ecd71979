package com.lordetra.hd.full.movies;

import android.net.Uri;

final class UriHelper
{
  /** An app link, andromo://ActivityName/page. */
  static boolean isInternalLink(Uri uri) {
    // The literal comes first so a link with no scheme gives false instead of throwing.
    return "andromo".equals(uri.getScheme());
  }

  static boolean isWebLink(Uri uri) {
    String scheme = uri.getScheme();
    // The match is exact: a scheme written HTTP is not a web link here.
    return "http".equals(scheme) || "https".equals(scheme);
  }

  /** The decoded URL, for a message. */
  static String getDisplayUrl(Uri uri) {
    return Uri.decode(uri.toString());
  }

  /** The URL as a short label, without http:// or https://. */
  static String formatLinkLabel(String url) {
    return url.replaceFirst("^https?://", "");
  }

  /** The dialer's Uri for a tel: link's number. */
  static Uri toDialUri(Uri uri) {
    // The number is decoded here and fromParts encodes it again.
    return Uri.fromParts("tel", uri.getSchemeSpecificPart(), null);
  }
}
