/*
 * Wraps an MPages model: getCount passes true to the model's count, and item wraps the model page
 * at an index in a new Page that shares this object's application and parent.
 */
package vba.word;

import b.u.k.MPage;
import b.u.k.MPages;

import vba.office.OfficeBaseImpl;

public class Pages extends OfficeBaseImpl{
	private MPages mPages;
	public Pages(Application application, Object parent, MPages pages){
		super(application, parent);
		this.mPages = pages;
	}
	
	public int getCount(){
		return mPages.getCount(true);
	}
	public Page item(int index){
		MPage dPage = mPages.getPage(index);
		return new Page((Application)getApplication(), getParent(), dPage);
	}
}
