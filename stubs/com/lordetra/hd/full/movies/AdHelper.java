package com.lordetra.hd.full.movies;

/**
 * Stand-in for the ad network: the app shows no ads, so init() starts none.
 */
final class AdHelper
{
  static void init() {
  }
}
