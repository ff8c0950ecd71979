/*
 * A Glide ResourceEncoder that wraps another Palette encoder. It writes one zero byte to the
 * output stream, then lets the wrapped encoder write the palette after it. An IOException from
 * either step makes encode return false.
 */
package com.lordetra.hd.full.movies;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.OutputStream;

public class PaletteEncoder
  implements ResourceEncoder
{
  private final ResourceEncoder<Palette> encoder;

  public PaletteEncoder(ResourceEncoder<Palette> encoder)
  {
    this.encoder = encoder;
  }

  private boolean writePalette(Resource<Palette> resource, OutputStream targetStream) {
    try {
      // Leading marker byte before the wrapped encoder's data.
      targetStream.write(0);

      return this.encoder.encode(resource, targetStream);
    } catch (IOException e) {
    }
    return false;
  }

  @Override
  public final boolean encode(Object data, OutputStream outputStream)
  {
    // This is an unchecked cast, so callers must pass a Resource that holds a Palette.
    return writePalette((Resource)data, outputStream);
  }

  @Override
  public final String getId()
  {
    return PaletteEncoder.class.getSimpleName();
  }
}
