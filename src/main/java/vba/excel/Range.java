package vba.excel;

/**
 * A range of cells of a sheet.
 */
public class Range {
}
