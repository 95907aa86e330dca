package vba.word;

/**
 * The shapes of a drawing canvas.
 */
public class CanvasShapes {
}
