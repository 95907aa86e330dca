/*
 * Holds suite-wide editing, proofing, printing and saving options as plain fields with getters and
 * setters. Each value starts as false or 0 until it is set. Values are stored exactly as given,
 * with no range checks and no change notification. Autosave intervals are kept per application
 * number, and the track-change settings are one int array that callers share by reference.
 */
package emo.doors.config;

import emo.system.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The options of a running suite that every document shares.
 */
public class GlobalOptions {

	/**
	 * Like every boolean option below, this starts as false, so a new GlobalOptions has each
	 * switch off until a setter runs.
	 */
	private boolean allowDragAndDrop;

	private boolean checkGrammarAsYouType;

	private boolean checkGrammarWithSpelling;

	private boolean checkSpellingAsYouType;

	private boolean displayGridLines;

	private boolean ignoreInternetAndFileAddresses;

	private boolean ignoreMixedDigits;

	private boolean ignoreUppercase;

	private boolean printBackgrounds;

	private boolean printHiddenText;

	private boolean printProperties;

	private boolean printReverse;

	private boolean replaceSelection;

	private boolean updateFieldsAtPrint;

	private boolean useCharacterUnit;

	/**
	 * Stored as given with no check on its range; it starts at 0.
	 */
	private int measurementUnit;

	/**
	 * Kept as an int, but its setter takes a boolean, so that path only ever stores 0 or 1.
	 */
	private int printDrawingObjects;

	/**
	 * Keyed by application number; an application that never had an interval set has no entry
	 * here.
	 */
	private final Map<Integer, Integer> saveIntervals = new HashMap<>();

	/**
	 * Track-change marks and colours by index (inserted text mark 0, colour 1, deleted text mark 2,
	 * colour 3, ... comments colour 8, balloon print orientation 14).
	 */
	private int[] trackChangeSetting = new int[15];

	public boolean isAllowDragAndDrop() {
		return allowDragAndDrop;
	}

	public void setAllowDragAndDrop(boolean allowDragAndDrop) {
		this.allowDragAndDrop = allowDragAndDrop;
	}

	public boolean isCheckGrammarAsYouType() {
		return checkGrammarAsYouType;
	}

	public void setCheckGrammarAsYouType(boolean checkGrammarAsYouType, int kind) {
		this.checkGrammarAsYouType = checkGrammarAsYouType;
	}

	public boolean isCheckGrammarWithSpelling() {
		return checkGrammarWithSpelling;
	}

	public void setCheckGrammarWithSpelling(boolean checkGrammarWithSpelling, int kind) {
		this.checkGrammarWithSpelling = checkGrammarWithSpelling;
	}

	public boolean isCheckSpellingAsYouType() {
		return checkSpellingAsYouType;
	}

	public void setCheckSpellingAsYouType(AppContext mainControl, boolean checkSpellingAsYouType, int kind) {
		this.checkSpellingAsYouType = checkSpellingAsYouType;
	}

	public boolean isDisplayGridLines() {
		return displayGridLines;
	}

	public void setDisplayGridLines(boolean displayGridLines) {
		this.displayGridLines = displayGridLines;
	}

	public boolean isIgnoreInternetAndFileAddresses() {
		return ignoreInternetAndFileAddresses;
	}

	public void setIgnoreInternetAndFileAddresses(boolean ignoreInternetAndFileAddresses) {
		this.ignoreInternetAndFileAddresses = ignoreInternetAndFileAddresses;
	}

	public boolean isIgnoreMixedDigits() {
		return ignoreMixedDigits;
	}

	public void setIgnoreMixedDigits(boolean ignoreMixedDigits) {
		this.ignoreMixedDigits = ignoreMixedDigits;
	}

	public boolean isIgnoreUppercase() {
		return ignoreUppercase;
	}

	public void setIgnoreUppercase(boolean ignoreUppercase) {
		this.ignoreUppercase = ignoreUppercase;
	}

	public boolean isPrintBackgrounds() {
		return printBackgrounds;
	}

	public void setPrintBackgrounds(AppContext mainControl, boolean printBackgrounds) {
		this.printBackgrounds = printBackgrounds;
	}

	public boolean isPrintHiddenText() {
		return printHiddenText;
	}

	public void setPrintHiddenText(AppContext mainControl, boolean printHiddenText) {
		this.printHiddenText = printHiddenText;
	}

	public boolean isPrintProperties() {
		return printProperties;
	}

	public void setPrintProperties(boolean printProperties) {
		this.printProperties = printProperties;
	}

	public boolean isPrintReverse() {
		return printReverse;
	}

	public void setPrintReverse(boolean printReverse) {
		this.printReverse = printReverse;
	}

	public boolean isReplaceSelection() {
		return replaceSelection;
	}

	public void setReplaceSelection(boolean replaceSelection) {
		this.replaceSelection = replaceSelection;
	}

	public boolean isUpdateFieldsAtPrint() {
		return updateFieldsAtPrint;
	}

	public void setUpdateFieldsAtPrint(boolean updateFieldsAtPrint) {
		this.updateFieldsAtPrint = updateFieldsAtPrint;
	}

	public boolean isUseCharacterUnit(AppContext mainControl) {
		return useCharacterUnit;
	}

	public void setUseCharacterUnit(boolean useCharacterUnit) {
		this.useCharacterUnit = useCharacterUnit;
	}

	public int getMeasurementUnit() {
		return measurementUnit;
	}

	public void setMeasurementUnit(AppContext mainControl, int kind, int measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

	/**
	 * 1 when drawing objects are printed, else 0.
	 */
	public int getPrintDrawingObjects() {
		return printDrawingObjects;
	}

	public void setPrintDrawingObjects(boolean printDrawingObjects) {
		// true is stored as 1 and false as 0.
		this.printDrawingObjects = printDrawingObjects ? 1 : 0;
	}

	/**
	 * The autosave interval in minutes of an application (see AppContext.getCurrentApp()).
	 */
	public int getSaveInterval(int app) {
		// An application with no stored interval reads as 0 minutes.
		return saveIntervals.getOrDefault(app, 0);
	}

	public void setSaveInterval(int app, int minutes) {
		saveIntervals.put(app, minutes);
	}

	public int[] getTrackChangeSetting() {
		// Returns the stored array itself, so writing into it changes the options directly. Until
		// it is replaced, it holds 15 zeros.
		return trackChangeSetting;
	}

	public void setTrackChangeSetting(int[] trackChangeSetting) {
		// Keeps the caller's array rather than a copy, and its length is not checked against the
		// 15 indexes described above.
		this.trackChangeSetting = trackChangeSetting;
	}
}
