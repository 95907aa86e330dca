package emo.doors;

import base.model.sheet.Worksheet;

import emo.interfaces.ss.ma.DocumentModel;
import emo.interfaces.ss.ma.IWorkbook;
import emo.interfaces.ss.ma.MSheets;
import emo.interfaces.ss.ma.MWorksheet;
import emo.system.event.SystemListener;

import engine.text.model.TextDocument;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * One open document of the suite: a text document (type 1) or a workbook (type 0) with its
 * sheets. A text document is read and written as UTF-8 text, one paragraph a line; its one sheet
 * stands for its lines, through which the sheet commands move its caret.
 */
public class DocumentHandle implements DocumentModel, IWorkbook, MSheets {

	private final DocumentRegistry registry;

	private final int type;

	private String name;

	private String filePath;

	private String writePassword;

	private int flags;

	private final DocumentSet documentSet = new DocumentSet();

	private final List<Worksheet> sheets = new ArrayList<>();

	private final Map<String, Object> properties = new HashMap<>();

	private final Map<String, String[]> customProperties = new LinkedHashMap<>();
	private Properties cloudSettings;

	private boolean shared;

	DocumentHandle(DocumentRegistry registry, int type, String name) {
		this.registry = registry;
		this.type = type;
		this.name = name;
		properties.put("Creation date", new Date());
		if (type == 1) {
			documentSet.add(new TextDocument(registry.getMainControl(), this));
		}
		addSheets(-1, 1, (byte) 0);
	}

	public DocumentRegistry getRegistry() {
		return registry;
	}

	/**
	 * 0 workbook, 1 text document.
	 */
	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	/**
	 * The file the document was read from or last saved to; null until it has one.
	 */
	public String getFilePath() {
		return filePath;
	}

	void setFilePath(String filePath) {
		this.filePath = filePath;
		this.name = Paths.get(filePath).getFileName().toString();
	}

	public void setWritePassword(String writePassword) {
		this.writePassword = writePassword;
	}

	public DocumentSet getDocumentSet() {
		return documentSet;
	}

	/**
	 * Whether a restriction flag is set on the document (32: saving a copy is not allowed).
	 */
	public boolean hasFlag(int flag) {
		return (flags & flag) != 0;
	}

	public void addFlag(int flag) {
		flags |= flag;
	}

	void read(String path) throws IOException {
		TextDocument doc = documentSet.getActive();
		doc.insertString(0, readText(path));
	}

	/**
	 * The text of a UTF-8 text file, its lines made paragraphs.
	 */
	public static String readText(String path) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		text = text.replace("\r\n", "\n");
		if (text.endsWith("\n")) {
			text = text.substring(0, text.length() - 1);
		}
		return text.replace('\n', '\r');
	}

	/**
	 * Writes a text document to its file and records who saved it; a document without a file is
	 * left as it is, and so is one whose save a system listener cancels.
	 */
	public void save(boolean visible) throws IOException {
		TextDocument doc = documentSet.getActive();
		if (!registry.fire(this, SystemListener::onWorkbookBeforeSave) || doc == null || filePath == null) {
			return;
		}
		Files.write(Paths.get(filePath), (doc.getText().replace('\r', '\n') + "\n").getBytes(StandardCharsets.UTF_8));
		properties.put("Last author", System.getProperty("user.name"));
	}

	/**
	 * Closes the document; with the prompt on, it first asks whether to save its changes: yes
	 * saves and closes, no closes without saving, cancel leaves the document open.
	 *
	 * @return the answer as a JOptionPane option (0 yes, 1 no, 2 cancel); 0 without the prompt
	 */
	public int closeWithPrompt(boolean prompt) throws IOException {
		int answer = prompt ? JOptionPane.showConfirmDialog(null, name) : JOptionPane.YES_OPTION;
		if (answer == JOptionPane.YES_OPTION) {
			save(prompt);
		}
		if (answer == JOptionPane.YES_OPTION || answer == JOptionPane.NO_OPTION) {
			close();
		}
		return answer;
	}

	/**
	 * Closes the document, unless a system listener cancels the close or it is closed already.
	 */
	public void close() {
		if (registry.getDocumentList().contains(this) && registry.fire(this, SystemListener::onWorkbookBeforeClose)) {
			registry.remove(this);
		}
	}

	public int getSheetCount() {
		return sheets.size();
	}

	public MWorksheet[] addSheets(int index, int count, byte sheetType) {
		int at = index < 1 ? sheets.size() : Math.min(index - 1, sheets.size());
		Worksheet[] added = new Worksheet[count];
		for (int i = 0; i < count; i++) {
			added[i] = new Worksheet(this, nextSheetName());
			sheets.add(at + i, added[i]);
		}
		registry.fireChanged();
		return added;
	}

	public MWorksheet getSheetAt(int index) {
		return sheets.get(index);
	}

	public MWorksheet getSheetByName(String sheetName) {
		for (Worksheet sheet : sheets) {
			if (sheet.getName().equalsIgnoreCase(sheetName)) {
				return sheet;
			}
		}
		return null;
	}

	public Worksheet getActiveSheet() {
		return sheets.isEmpty() ? null : sheets.get(0);
	}

	private String nextSheetName() {
		int n = sheets.size() + 1;
		while (getSheetByName("Sheet" + n) != null) {
			n++;
		}
		return "Sheet" + n;
	}

	/**
	 * The built-in properties by name ("Title", "Creation date" ...).
	 */
	public Map<String, Object> getProperties() {
		return properties;
	}

	/**
	 * The custom properties by name, in the order they were made: {category, link, value}.
	 */
	public Map<String, String[]> getCustomProperties() {
		return customProperties;
	}

	public String[] getCustomPropertyNames() {
		return customProperties.keySet().toArray(new String[0]);
	}

	/**
	 * The document's model: the handle itself.
	 */
	public DocumentHandle getModel() {
		return this;
	}

	/**
	 * The cloud account's settings the document was opened or saved with.
	 */
	public void setCloudSettings(Properties cloudSettings) {
		this.cloudSettings = cloudSettings;
	}

	/**
	 * Whether the document's cloud file is shared by a link.
	 */
	public boolean isShared() {
		return shared;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}
}
