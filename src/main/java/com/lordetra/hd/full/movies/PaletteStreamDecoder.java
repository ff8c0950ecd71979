/*
 * A Glide ResourceDecoder that reads a serialized PaletteHolder from an InputStream and returns
 * the palette it holds as a SimpleResource. The requested width and height are not used.
 */
package com.lordetra.hd.full.movies;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class PaletteStreamDecoder
  implements ResourceDecoder
{
  private static Resource<Palette> decodePalette(InputStream inputStream)
    throws IOException
  {
    try
    {
      ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
      PaletteHolder paletteHolder = (PaletteHolder)objectInputStream.readObject();
      return new SimpleResource<>(paletteHolder.palette);
    } catch (Exception e) {
      throw new IOException("Cannot read palette", e);
    }
  }

  @Override
  public final Resource decode(Object source, int width, int height)
    throws IOException
  {
    return decodePalette((InputStream)source);
  }

  @Override
  public final String getId()
  {
    return PaletteStreamDecoder.class.getSimpleName();
  }
}
