package emo.commonkit.image;

/**
 * What a picture parser tells of a picture without drawing it.
 */
public interface ImageMetadata {
}
