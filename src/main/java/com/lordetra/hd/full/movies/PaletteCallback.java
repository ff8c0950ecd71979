package com.lordetra.hd.full.movies;

/**
 * Receives a palette once it is available.
 */
public interface PaletteCallback {
  void onPaletteReady(android.support.v7.d.b palette);
}
