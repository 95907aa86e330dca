/*
 * Numbers the four callout types from one to four as plain int constants.
 */
package vba.word;

/**
 * Callout types.
 */
public class MsoCalloutType {

	public static final int msoCalloutOne = 1;

	public static final int msoCalloutTwo = 2;

	public static final int msoCalloutThree = 3;

	public static final int msoCalloutFour = 4;
}
