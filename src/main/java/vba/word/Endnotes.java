package vba.word;

/**
 * The endnotes of a range.
 */
public class Endnotes {
}
