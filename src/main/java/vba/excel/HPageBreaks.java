package vba.excel;

/**
 * The horizontal page breaks of a sheet.
 */
public class HPageBreaks {
}
