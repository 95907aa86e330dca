package vba.word;

/**
 * The tab stops of paragraphs.
 */
public class TabStops {
}
