package vba.word;

/**
 * The headers or footers of a section.
 */
public class HeadersFooters {
}
