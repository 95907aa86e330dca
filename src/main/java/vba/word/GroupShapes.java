package vba.word;

/**
 * The shapes of a group.
 */
public class GroupShapes {
}
