package com.lordetra.hd.full.movies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable wrapper for a palette, which is not Serializable itself: its swatches are written
 * and the palette is built again from them.
 */
public class PaletteHolder
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  transient android.support.v7.d.b palette;

  public PaletteHolder(android.support.v7.d.b palette) {
    this.palette = palette;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    List<android.support.v7.d.b.Swatch> swatches = palette.getSwatches();
    out.writeInt(swatches.size());
    for (android.support.v7.d.b.Swatch swatch : swatches) {
      out.writeInt(swatch.getRgb());
      out.writeInt(swatch.getPopulation());
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    int count = in.readInt();
    List<android.support.v7.d.b.Swatch> swatches = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      swatches.add(new android.support.v7.d.b.Swatch(in.readInt(), in.readInt()));
    }
    palette = new android.support.v7.d.b(swatches);
  }
}
