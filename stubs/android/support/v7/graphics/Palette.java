package android.support.v7.graphics;

import java.util.List;

/**
 * Stand-in for the support library's Palette: the swatches it was made of. Not Serializable.
 */
public class Palette
{
  private final List<Swatch> swatches;

  private Palette(List<Swatch> swatches) {
    this.swatches = swatches;
  }

  public static Palette from(List<Swatch> swatches) {
    return new Palette(swatches);
  }

  public List<Swatch> getSwatches() {
    // Gives back the caller's list itself; the support Palette gives an unmodifiable view.
    return swatches;
  }

  /** One colour of the palette and how many pixels had it. */
  public static class Swatch
  {
    private final int rgb;
    private final int population;

    public Swatch(int rgb, int population) {
      this.rgb = rgb;
      this.population = population;
    }

    public int getRgb() {
      return rgb;
    }

    public int getPopulation() {
      return population;
    }
  }
}
