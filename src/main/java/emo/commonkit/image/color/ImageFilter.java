package emo.commonkit.image.color;

import java.awt.image.RGBImageFilter;

/**
 * A filter that recolours a picture pixel by pixel through filterRGB; it works with
 * java.awt.image.FilteredImageSource.
 */
public abstract class ImageFilter extends RGBImageFilter {
}
