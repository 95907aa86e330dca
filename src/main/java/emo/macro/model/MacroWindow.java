package emo.macro.model;

import core.script.engine.editor.MacroDocument;

import emo.system.AppContext;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * A macro module open in the macro debugger: its editor over a macro document, and the suite
 * it belongs to.
 */
public class MacroWindow {

	final Document document = new MacroDocument();

	private final JTextArea editor = new JTextArea(document);

	private final AppContext owner;

	public MacroWindow(AppContext owner, String script) {
		this.owner = owner;
		editor.setText(script);
	}

	public String getScriptText() {
		return editor.getText();
	}

	public JTextArea getEditor() {
		return editor;
	}

	public AppContext getOwner() {
		return owner;
	}
}
