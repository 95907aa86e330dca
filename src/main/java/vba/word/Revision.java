package vba.word;

/**
 * One tracked change.
 */
public class Revision {
}
