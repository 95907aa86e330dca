package core.script.ui;

import base.script.runtime.MacroState;

import core.script.engine.record.MacroRecorder;

import emo.ebeans.EAction;
import emo.ebeans.EMenuItem;
import emo.ebeans.data.MenuItemData;
import emo.macro.model.MacroInterpreter;
import emo.macro.model.MacroWindow;
import emo.system.AppContext;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.BadLocationException;

/**
 * The macro debugger of a running suite: a window with the macro editor, the name of the
 * method to run, and buttons that step through the method or run it to its end.
 */
public class MacroPanels {

	/** The action that opens the debugger; run mode 0 disables it with the other macro actions. */
	private static final int ACTION_ID = 187;

	private static final Map<AppContext, MacroPanels> PANELS = new HashMap<>();

	private final AppContext owner;

	private final EditorPane editorPane = new EditorPane();

	private final JTextField method = new JTextField("main", 12);

	private final MacroRecorder recorder = new MacroRecorder();

	private MacroWindow window;

	private JDialog dialog;

	private MacroPanels(AppContext owner) {
		this.owner = owner;
	}

	public static MacroPanels get(AppContext owner) {
		return PANELS.computeIfAbsent(owner, MacroPanels::new);
	}

	/**
	 * Shows the suite's debugger with the window's editor.
	 */
	public static void showWindow(AppContext owner, MacroWindow window) {
		MacroPanels panels = get(owner);
		panels.window = window;
		panels.editorPane.setEditor(window.getEditor());
		panels.getDialog().setVisible(true);
	}

	/**
	 * The menu item that opens the suite's debugger, on the macro window shown last or a new
	 * empty one; it does nothing while macros are off.
	 */
	public static MenuItemData menuItem(AppContext owner) {
		return new MenuItemData(ACTION_ID, ACTION_ID, (char) 0, "Macro", false, new EAction(owner, ACTION_ID) {

			public boolean perform(int actionID, int cmdID, EMenuItem item, MenuItemData data, int viewType, int state) {
				if (!MacroState.isMacroEnabled())
					return false;
				MacroWindow shown = get(mainControl).window;
				showWindow(mainControl, shown != null ? shown : new MacroWindow(mainControl, ""));
				return true;
			}
		});
	}

	public EditorPane getEditorPane() {
		return editorPane;
	}

	JDialog getDialog() {
		if (dialog == null) {
			dialog = new JDialog(owner.getMainFrame(), "Macro", false);
			JToolBar bar = new JToolBar();
			bar.setFloatable(false);
			bar.add(method);
			JButton step = new JButton("Step");
			step.addActionListener(e -> run(false));
			bar.add(step);
			JButton run = new JButton("Run");
			run.addActionListener(e -> run(true));
			bar.add(run);
			dialog.add(bar, BorderLayout.NORTH);
			dialog.add(editorPane, BorderLayout.CENTER);
			dialog.setSize(640, 480);
			dialog.setLocationRelativeTo(owner.getMainFrame());
		}
		return dialog;
	}

	/**
	 * Runs the named method to its end, or takes one step of it. The first step, and the first
	 * after a run has ended, loads the script anew. Nothing runs while macros are off or a macro
	 * runs.
	 */
	void run(boolean all) {
		if (!MacroState.isMacroEnabled() || MacroUtil.isLocked())
			return;
		try {
			MacroInterpreter interpreter = MacroInterpreter.getInstance();
			if (all || !recorder.isRecording()) {
				if (!interpreter.reloadScript(window))
					return;
				interpreter.setListener(recorder);
				recorder.start();
			}
			if (all) {
				interpreter.runAll(owner, method.getText().trim());
				recorder.close();
			} else {
				interpreter.runMethod(owner, method.getText().trim());
			}
		} catch (Exception e) {
			MacroUtil.showMessage(owner, String.valueOf(e));
		}
	}

	/**
	 * The scrolling pane that shows a macro editor.
	 */
	public static class EditorPane extends JScrollPane {

		public void setEditor(JTextArea editor) {
			setViewportView(editor);
		}

		/**
		 * Puts the caret at the start of the 1-based line, if the text has it.
		 */
		public void gotoLine(int line) {
			JTextArea editor = (JTextArea) getViewport().getView();
			try {
				editor.setCaretPosition(editor.getLineStartOffset(line - 1));
			} catch (BadLocationException e) {
				// no such line: the caret stays
			}
		}
	}
}
