/*
 * Receives a Palette once it is ready, through a single method.
 */
package com.lordetra.hd.full.movies;

import android.support.v7.graphics.Palette;

public interface PaletteCallback {
  void onPaletteReady(Palette palette);
}
