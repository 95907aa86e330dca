package emo.doors;

import emo.system.AppContext;
import emo.system.event.SystemEvent;
import emo.system.event.SystemListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The documents open in one running suite, in the order they were opened, and the active one:
 * a document that is created or opened becomes active.
 */
public class DocumentRegistry {

	private final AppContext mainControl;

	private final List<DocumentHandle> handles = new ArrayList<>();

	private final List<ChangeListener> listeners = new ArrayList<>();

	private DocumentHandle active;

	private int created;

	public DocumentRegistry(AppContext mainControl) {
		this.mainControl = mainControl;
	}

	public AppContext getMainControl() {
		return mainControl;
	}

	/**
	 * @param type 0 workbook, 1 text document
	 */
	public DocumentHandle createDocument(int type) {
		created++;
		return add(new DocumentHandle(this, type, (type == 0 ? "Book" : "Document") + created));
	}

	/**
	 * Opens a text file as a new document.
	 *
	 * @param openType the caller's open type (2 when it asks for the recent files); the registry
	 *                 keeps no recent-file list, so it is not read
	 * @param type 1 text document
	 */
	public DocumentHandle open(String path, int openType, int type) throws IOException {
		DocumentHandle dh = new DocumentHandle(this, type, path);
		dh.read(path);
		dh.setFilePath(path);
		return add(dh);
	}

	/**
	 * A new, unnamed document holding the text of a template file.
	 */
	public DocumentHandle createFromTemplate(String path) {
		DocumentHandle dh = createDocument(1);
		try {
			dh.read(path);
		} catch (IOException ex) {
			dh.close();
			return null;
		}
		return dh;
	}

	public DocumentHandle getActiveHandle() {
		return active;
	}

	public DocumentHandle[] getDocumentHandles() {
		return handles.toArray(new DocumentHandle[0]);
	}

	public int getDocumentCount() {
		return handles.size();
	}

	public List<DocumentHandle> getDocumentList() {
		return handles;
	}

	/**
	 * The document of that name or file path, or null.
	 */
	public DocumentHandle findDocument(String name) {
		for (DocumentHandle dh : handles) {
			if (name.equalsIgnoreCase(dh.getName()) || name.equals(dh.getFilePath())) {
				return dh;
			}
		}
		return null;
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	void remove(DocumentHandle dh) {
		handles.remove(dh);
		if (active == dh) {
			active = handles.isEmpty() ? null : handles.get(handles.size() - 1);
		}
		fireChanged();
	}

	void fireChanged() {
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener l : new ArrayList<>(listeners)) {
			l.stateChanged(e);
		}
	}

	private DocumentHandle add(DocumentHandle dh) {
		handles.add(dh);
		active = dh;
		fireChanged();
		fire(dh, (l, e) -> {
			l.onWorkbookOpen(e);
			return true;
		});
		return dh;
	}

	/**
	 * Tells every system listener of the suite about the document, by its position here.
	 *
	 * @return false when a listener cancels what is about to happen
	 */
	boolean fire(DocumentHandle dh, BiPredicate<SystemListener, SystemEvent> call) {
		SystemEvent e = new SystemEvent(handles.indexOf(dh));
		boolean go = true;
		for (SystemListener l : mainControl.getSystemListeners()) {
			go &= call.test(l, e);
		}
		return go;
	}
}
