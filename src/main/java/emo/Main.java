package emo;

import vba.office.ApplicationFactory;

/**
 * Starts the suite as a word processor, or as a spreadsheet when the first argument is "excel".
 */
public class Main {

	public static void main(String[] args) {
		if (args.length > 0 && args[0].equalsIgnoreCase("excel")) {
			ApplicationFactory.createExcel(null);
		} else {
			ApplicationFactory.createWord(null);
		}
	}
}
