/*
 * Round-trips a palette through the serializer and stream decoder, then compares the encoder's
 * output byte for byte with the serializer's. A second test feeds each of them a failure: an
 * output stream that rejects every byte must make both encoders return false rather than throw,
 * and unreadable input must make the decoder throw an IOException with a fixed message.
 */
package com.lordetra.hd.full.movies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PaletteCodecTest
{
  /**
   * Two swatches with different colours and populations, so swapping rgb with population, or the
   * order of the swatches, shows up in the asserts.
   */
  private static final Resource<Palette> PALETTE = new SimpleResource<>(Palette.from(Arrays.asList(new Palette.Swatch(0xFF102030, 7), new Palette.Swatch(0xFFA0B0C0, 3))));

  @Test
  @SuppressWarnings("unchecked")
  public void serializedPaletteReadsBackAndEncoderWritesMarkerFirst() throws IOException {
    ByteArrayOutputStream stored = new ByteArrayOutputStream();
    assertTrue(new PaletteSerializer().encode(PALETTE, stored));

    List<Palette.Swatch> swatches = ((Resource<Palette>)new PaletteStreamDecoder().decode(new ByteArrayInputStream(stored.toByteArray()), 1, 1)).get().getSwatches();
    assertEquals(2, swatches.size());
    assertEquals(0xFF102030, swatches.get(0).getRgb());
    assertEquals(7, swatches.get(0).getPopulation());
    assertEquals(0xFFA0B0C0, swatches.get(1).getRgb());
    assertEquals(3, swatches.get(1).getPopulation());

    ByteArrayOutputStream marked = new ByteArrayOutputStream();
    assertTrue(new PaletteEncoder(new PaletteSerializer()).encode(PALETTE, marked));
    // The new array is all zeros, and the serializer's bytes are copied in from index 1. So the
    // encoder must write a single 0 byte first: a 40-byte serialized palette gives 41 marked
    // bytes, starting with 0.
    byte[] expected = new byte[stored.size() + 1];
    System.arraycopy(stored.toByteArray(), 0, expected, 1, stored.size());
    assertArrayEquals(expected, marked.toByteArray());
  }

  @Test
  public void failuresAreReported() {
    // OutputStream's bulk write methods default to calling write(int) once per byte, so any write,
    // bulk or single, fails on the first byte.
    OutputStream failing = new OutputStream() {
      @Override
      public void write(int b) throws IOException {
        throw new IOException("disk full");
      }
    };
    assertFalse(new PaletteSerializer().encode(PALETTE, failing));
    assertFalse(new PaletteEncoder(new PaletteSerializer()).encode(PALETTE, failing));

    try {
      // Three arbitrary bytes are not a stored palette, so decoding them must throw.
      new PaletteStreamDecoder().decode(new ByteArrayInputStream(new byte[] { 1, 2, 3 }), 1, 1);
      fail();
    } catch (IOException e) {
      assertEquals("Cannot read palette", e.getMessage());
    }
  }
}
