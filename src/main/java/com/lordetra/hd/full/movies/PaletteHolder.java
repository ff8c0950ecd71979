/*
 * Java serialization calls writeObject and readObject here in place of its default field handling,
 * so the stream holds a swatch count and then two ints per swatch, rgb then population, from which
 * readObject builds a new palette. The only instance field is transient, so neither default method
 * is called, and the write and read orders must always change together.
 */
package com.lordetra.hd.full.movies;

import android.support.v7.graphics.Palette;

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

  transient Palette palette;

  public PaletteHolder(Palette palette) {
    this.palette = palette;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    List<Palette.Swatch> swatches = palette.getSwatches();
    out.writeInt(swatches.size());
    for (Palette.Swatch swatch : swatches) {
      out.writeInt(swatch.getRgb());
      out.writeInt(swatch.getPopulation());
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    int count = in.readInt();
    List<Palette.Swatch> swatches = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      // Java evaluates arguments left to right, so the first readInt is the rgb and the second the
      // population, in the order writeObject wrote them.
      swatches.add(new Palette.Swatch(in.readInt(), in.readInt()));
    }
    palette = Palette.from(swatches);
  }
}
