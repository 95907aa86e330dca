/*
 * Exposes a document's MHyperlinks collection to macros. add creates a link from a Range or Shape
 * anchor, while getCount and item read the current array from getLinks() on each call. Every
 * returned Hyperlink is a new wrapper that shares this MHyperlinks, so its delete() removes from
 * this collection.
 */
package vba.word;

import b.u.d.MHyperlink;
import b.u.k.MHyperlinks;
import engine.text.model.TextRange;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Hyperlinks extends OfficeBaseImpl {
	
	private MHyperlinks mHyperlinks;
	public Hyperlinks(Application application, Object parent, MHyperlinks mHyperlinks)
	{
		super(application,parent);
		this.mHyperlinks = mHyperlinks; 
	}
	/**
	 * A Range anchor supplies its start and end offsets. A Shape anchor passes its shape and
	 * leaves begin and end at -1, and any other anchor passes null. The protection check runs
	 * before the link is created, and a MacroRunException stops the add. A null result from
	 * MHyperlinks.add makes this return null.
	 */
	public Hyperlink add(Object anchor, String address, String subAddress, String screenTip, String textToDisplay, String target) {
		Object mrange = null;
		long begin = -1;
		long end = -1;
		if (anchor instanceof Range)
		{
			mrange = ((Range)anchor).getMRange();
			begin = ((TextRange)mrange).getStartOffset();
			end = ((TextRange)mrange).getEndOffset();
		}
		else if (anchor instanceof Shape)
		{
			mrange = ((Shape) anchor).getShape();
		}
		if (WPUtil.isProtected(WPUtil.getDocument(getParent()), begin, end))
		{
			throw new MacroRunException("该文档处于保护状态，请先取消文档保护");
		}
		MHyperlink mhyperlink = mHyperlinks.add(mrange, address, subAddress, screenTip, textToDisplay, target);
		if (mhyperlink == null)
			return null;
		return new Hyperlink((Application) getApplication(), getParent(), mHyperlinks, mhyperlink);
	}
	public int getCount() {
		MHyperlink[] hyperlinks =  mHyperlinks.getLinks();
		// A null array from getLinks() counts as empty.
		if (hyperlinks == null)
			return 0;
		return hyperlinks.length;
	}

	public Hyperlink item(int index) {
		MHyperlink[] hyperlinks =  mHyperlinks.getLinks();
		// A null or empty array returns null for any index, before the index is used.
		if (hyperlinks == null || hyperlinks.length == 0)
			return null;
		// index is 1-based; an index out of range throws ArrayIndexOutOfBoundsException.
		return new Hyperlink((Application) getApplication(), getParent(), mHyperlinks, hyperlinks[index - 1]);
	}
}
