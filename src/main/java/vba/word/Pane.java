/*
 * Exposes one window pane over an MPane model. Its document is found by resolving the model's
 * DocumentModel through the application's Documents collection, while pages and view are reached
 * through the parent Window. The Zooms object is created on first request and then reused.
 */
package vba.word;

import b.u.e.MPane;

import emo.interfaces.ss.ma.DocumentModel;

import vba.office.OfficeBaseImpl;

public class Pane extends OfficeBaseImpl {

	/**
	 * index, browseWidth and the frameset, next, previous and selection fields have no setters
	 * here, so their getters return 0 or null.
	 */
	private int  index, minimumFontSize,verticalPercentScrolled, browseWidth;
	private boolean displayRulers, displayVerticalRuler;
	private Frameset frameset;
	private Pane next, previous;
	private Selection selection;
	private View view;
	private MPane mpane;
	private Zooms zooms;
	private Pages pages;
	
	public Pane(Object application, Object parent, MPane pane) {
		super(application, parent);
		this.mpane = pane;
	}

	public boolean isDisplayRulers() {
		return displayRulers;
	}

	public void setDisplayRulers(boolean displayRulers) {
		this.displayRulers = displayRulers;
	}

	public boolean isDisplayVerticalRuler() {
		return displayVerticalRuler;
	}

	public void setDisplayVerticalRuler(boolean displayVerticalRuler) {
		this.displayVerticalRuler = displayVerticalRuler;
	}

	public int getMinimumFontSize() {
		return minimumFontSize;
	}

	public void setMinimumFontSize(int minimumFontSize) {
		this.minimumFontSize = minimumFontSize;
	}
	
	public int getVerticalPercentScrolled() {
		return verticalPercentScrolled;
	}

	public void setVerticalPercentScrolled(int verticalPercentScrolled) {
		this.verticalPercentScrolled = verticalPercentScrolled;
	}

	public void activate(){
		
	}
	public int getBrowseWidth() {
		return browseWidth;
	}
	public void autoScroll(int cy){
		
	}
	public void close(){
		
	}
	public int getIndex() {
		return index;
	}
	public void largeScroll(int down, int up, int toRight, int toLeft){
		
	}
	public void newFrameset(){
		
	}
	
	public Document getDocument(){
		DocumentModel model = mpane.getDocument();
		Application application = (Application)getApplication();
		// Resolved through the application's Documents collection, which decides which Document
		// wraps the model.
		return application.getDocuments().getDocument(model);
	}

	public Frameset getFrameset() {
		return frameset;
	}
	public Pages getPages(){
		// Requires a Window parent, since any other parent makes this cast throw
		// ClassCastException; a new Pages wrapper is built on every call.
		Document document = ((Window) getParent()).getDocument();
		return new Pages((Application)getApplication(),getParent(), document.getMDocument().getContent().getPages());
	}
	public void pageScroll(int PageCount, int PageDirection){
		
	}
	public Pane getNext() {
		return next;
	}
	public Pane getPrevious() {
		return previous;
	}
	public Selection getSelection() {
		return selection;
	}
	public void smallScroll(int Left, int Down, int Right, int Up){
		
	}
	public void tocInFrameset(){
		
	}
	public View getView(){
		// Uses the same Window cast as getPages, and the view returned belongs to that window.
		Window window = (Window) getParent();
		return window.getView();
	}
	
	/**
	 * 返回对象的 Zooms 对象，该对象控制缩放后的 Document 对象在窗格中的显示方式。
	 * @return
	 */
	public Zooms getZooms() {
		// Built once with this pane as its parent and then cached, so later calls return the same
		// Zooms.
		if(zooms == null){
			zooms = new Zooms((Application)getApplication(),this);
		}
		return zooms;
	}
}
