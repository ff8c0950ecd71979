/*
 * A Glide ResourceEncoder that stores a Palette by wrapping it in a PaletteHolder and writing that
 * holder with Java object serialization. PaletteStreamDecoder reads this form back.
 */
package com.lordetra.hd.full.movies;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class PaletteSerializer
  implements ResourceEncoder
{
  private static boolean writePalette(Resource<Palette> resource, OutputStream targetStream)
  {
    PaletteHolder paletteHolder = new PaletteHolder(resource.get());
    try {
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(targetStream);
      // The ObjectOutputStream is flushed but not closed, so its buffered bytes reach the target
      // while the caller's stream stays open. An IOException makes this return false.
      objectOutputStream.writeObject(paletteHolder);
      objectOutputStream.flush();
      return true;
    } catch (IOException e) {
    }

    return false;
  }

  @Override
  public final boolean encode(Object data, OutputStream outputStream)
  {
    return writePalette((Resource)data, outputStream);
  }

  @Override
  public final String getId()
  {
    return PaletteSerializer.class.getSimpleName();
  }
}
