package emo;

import vba.office.ApplicationFactory;

/**
 * Starts the suite in its main frame, with macros on, as a word processor, or as a spreadsheet
 * when the first argument is "excel".
 */
public class Main {

	public static void main(String[] args) {
		boolean excel = args.length > 0 && args[0].equalsIgnoreCase("excel");
		ApplicationFactory.createInstance(null, 1, 0, excel ? 0 : 1, 0);
	}
}
