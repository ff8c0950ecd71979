package com.lordetra.hd.full.movies;

final class AdSettings
{
  /** The app's ad mode: 0, it shows no ads. */
  static int mode = 0;
}
