/*
 * Keeps a sheet's cell values sparsely in a map keyed by row and column packed into one long, and
 * notifies registered change listeners after every write. Storing null removes the entry, so unset
 * and cleared cells both read as null.
 */
package base.model.sheet;

import emo.doors.DocumentHandle;
import emo.interfaces.ss.ma.MWorksheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * One sheet of a workbook: its name and the values of its cells, by 0-based row and column.
 */
public class Worksheet implements MWorksheet {

	private final DocumentHandle book;

	private String name;

	private final Map<Long, Object> cells = new HashMap<>();

	private final List<ChangeListener> listeners = new ArrayList<>();

	public Worksheet(DocumentHandle book, String name) {
		this.book = book;
		this.name = name;
	}

	public DocumentHandle getBook() {
		return book;
	}

	public String getName() {
		return name;
	}

	public Object getCellValue(int row, int column) {
		return cells.get(key(row, column));
	}

	public void setCellValue(int row, int column, Object value) {
		if (value == null) {
			cells.remove(key(row, column));
		} else {
			cells.put(key(row, column), value);
		}
		ChangeEvent e = new ChangeEvent(this);
		// Iterating over a copy lets a listener add listeners while being notified without a
		// ConcurrentModificationException.
		for (ChangeListener l : new ArrayList<>(listeners)) {
			l.stateChanged(e);
		}
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	/**
	 * Row 2, column 3 gives 2<<32 | 3 = 8589934595; distinct non-negative pairs never share a key.
	 */
	private static long key(int row, int column) {
		return ((long) row << 32) | column;
	}
}
