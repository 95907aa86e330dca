package vba.word;

/**
 * One AutoText entry.
 */
public class AutoTextEntry {
}
