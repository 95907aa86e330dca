/*
 * Collection of open documents for macro code, built on the AppContext's DocumentRegistry. Each
 * Document returned pairs a registry entry, a DocumentModel or DocumentHandle, with one
 * TextDocument from that entry's document set, usually the first. save and close walk the
 * registry's handles. open, and the template-opening path of add, return null rather than throwing
 * when opening fails.
 */
package vba.word;

import engine.text.model.TextDocument;

import emo.doors.DocumentHandle;
import emo.doors.DocumentRegistry;
import emo.interfaces.ss.ma.DocumentModel;
import emo.system.AppContext;
import emo.system.UiState;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Documents extends OfficeBaseImpl {

	private AppContext mainControl;

	public Documents(Object app, AppContext mainControl) {
		super(app, app);
		this.mainControl = mainControl;
	}

	public Document getDocument(DocumentModel model) {
		// Uses the first TextDocument in the model's set.
		TextDocument cr = model.getDocumentSet().toArray()[0];
		if (cr != null) {
			return new Document(this.getApplication(), this, model, cr);
		}
		return null;
	}

	/**
	 * Returns a Document only when cr is the same object as one in the model's set; otherwise
	 * null.
	 */
	public Document getDocument(DocumentModel model, TextDocument cr) {
		TextDocument ss[] = model.getDocumentSet().toArray();
		if (ss != null) {
			for (int i = 0; i < ss.length; i++) {
				if (ss[i] == cr) {
					return new Document(this.getApplication(), this, model, cr);
				}
			}
		}
		return null;
	}

	/**
	 * Null when there is no active handle or that handle has no active text document.
	 */
	public Document getActiveDocument() {
		DocumentHandle dh = mainControl.getDocumentRegistry().getActiveHandle();
		if (dh != null) {
			TextDocument c = dh.getDocumentSet().getActive();
			if (c != null) {
				return new Document(this.getApplication(), this, dh, c);
			}
		}
		return null;
	}

	public Document add() {
		return this.add(null, false, -1, false);
	}

	/**
	 * A null or blank template creates a new document. When newTmp is true, the template file is
	 * itself opened through open(template, 0, 1), and a failure there returns null. Otherwise a
	 * document is created from the template. The result wraps the first text document of the new
	 * entry, or is null when the set is empty.
	 */
	public Document add(String template, boolean newTmp, int doctype,
			boolean isVisable) {
		DocumentModel dh = null;
		if (template == null || template.trim().length() <= 0) {
			dh = mainControl.getDocumentRegistry().createDocument(1);
		} else {
			if (newTmp) {
				try {
					dh = mainControl.getDocumentRegistry().open(template, 0, 1);
				} catch (Exception ex) {
					return null;
				}
			} else {
				dh = mainControl.getDocumentRegistry().createFromTemplate(template);
			}
		}
		Document doc = null;
		TextDocument[] documents = dh.getDocumentSet().toArray();
		if (documents != null && documents.length > 0) {
			TextDocument c = documents[0];
			if (c != null) {
				doc = new Document(this.getApplication(), this, dh,c);
			}
		}
		return doc;
	}

	public void save(boolean visable, int format) {
		String failed = null;
		DocumentHandle dhs[] = mainControl.getDocumentRegistry().getDocumentHandles();
		// A handle that fails to save does not stop the others; the last failure is thrown
		// once all have been tried.
		for (int i = 0; i < dhs.length; i++) {
			DocumentHandle dh = dhs[i];
			try {
				dh.save(visable);
			} catch (Exception ex) {
				failed = ex.toString();
			}
		}
		if (failed != null) {
			throw new MacroRunException(failed);
		}
	}

	/**
	 * A saveChanges of 0 closes without saving, and -1 saves each handle silently and then closes
	 * it. Any other value calls closeWithPrompt(true) and skips the plain close for that handle.
	 * The returned flags hold the last closeWithPrompt result, or 0 when none ran. A failed save
	 * is printed and the handle is still closed.
	 */
	public int close(int saveChanges, int route, boolean reminder) {
		boolean flag = true;
		if (saveChanges == 0) {
			flag = false;
		}
		int flags = 0;
		DocumentHandle dhs[] = mainControl.getDocumentRegistry().getDocumentHandles();
		for (int i = 0; i < dhs.length; i++) {
			DocumentHandle dh = dhs[i];
			if (flag) {
				try {
					boolean prompt = true;
					if (saveChanges == -1) {
						prompt = false;
					}
					if (prompt) {
						flags = dh.closeWithPrompt(true);
						continue;
					} else {
						dh.save(true);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			dh.close();
		}
		return flags;
	}

	public boolean canCheckOut(String url) {
		return false;
	}

	public void checkOut(String url) {
	}

	public int getCount() {
		return mainControl.getDocumentRegistry().getDocumentCount();
	}

	/**
	 * An Integer is a 1-based position in the registry's document list, so 1 reads element 0. Any
	 * other value is looked up by its toString() through findDocument.
	 */
	public Document item(Object index) {
		DocumentRegistry registry = mainControl.getDocumentRegistry();
		if (registry != null) {
			DocumentHandle dh = null;
			if (index instanceof Integer) {
				dh = registry.getDocumentList().get((Integer) index - 1);
			} else {
				dh = registry.findDocument(index.toString());
			}
			TextDocument c[] = dh.getDocumentSet().toArray();
			if (c != null && c.length > 0) {
				return new Document(this.getApplication(), this, dh, c[0]);
			}
		}
		return null;
	}

	public Document open(String url, boolean readOnly, boolean addToRecentFiles, boolean isMerge, String openType, String delimiter,
			boolean isEditable, String passwd, String writePasswd, int lines, int charset, boolean noEncoding, boolean isXML, int converterType, boolean readOnlyRecommended, boolean isRedo) {
		// Passes 2 as the open type when the file should go to the recent list, otherwise 0.
		int type = 0;
	        if (addToRecentFiles) {
	            type = 2;
        	}
		Document doc = null;
		try {
			DocumentHandle dh = null;
			// Silent mode is switched on only around the registry open and is switched off on both
			// the normal path and the exception path. An exception during open leaves doc null.
			UiState.setSilent(true);
			dh = mainControl.getDocumentRegistry().open(url, type, 1);
			UiState.setSilent(false);
			if (dh != null) {
				doc = new Document(this.getApplication(), this, dh, dh.getDocumentSet().toArray()[0]);
				// The write password is set on the wrapped Document after it is built.
				if (writePasswd != null) {
					doc.setWritePassword(writePasswd);
				}
			}
		} catch (Exception ex) {
			UiState.setSilent(false);
		}
		return doc;
	}
}
