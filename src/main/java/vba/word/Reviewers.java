package vba.word;

import java.util.List;

import vba.office.OfficeBaseImpl;

/**
 * The reviewers whose changes a view shows.
 */
public class Reviewers extends OfficeBaseImpl {

	public Reviewers(Application application, View parent, List<String> reviewers) {
		super(application, parent);
	}
}
