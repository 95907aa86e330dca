package vba.word;

import emo.system.AppContext;

import vba.office.AbstractApplication;

/**
 * Root of the Word object model over a running suite.
 */
public class Application extends AbstractApplication {

	private final Documents documents;

	private Options options;

	public Application(AppContext mainControl) {
		super(mainControl);
		documents = new Documents(this, mainControl);
	}

	public Documents getDocuments() {
		return documents;
	}

	public Document getActiveDocument() {
		return documents.getActiveDocument();
	}

	public String getName() {
		return "Word";
	}

	/**
	 * The Word options, one for the application.
	 */
	public Options getOptions() {
		if (options == null) {
			options = new Options(this, this);
		}
		return options;
	}
}
