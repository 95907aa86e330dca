package emo.system;

import base.edit.sheet.SheetEditor;
import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

import core.script.ui.MacroPanels;

import emo.doors.DocumentHandle;
import emo.doors.DocumentRegistry;
import emo.doors.config.GlobalOptions;
import emo.ebeans.UIConstants;
import emo.ebeans.data.MenuItemData;
import emo.gz.GzActionLib;
import emo.net.login.LoginManager;
import emo.system.event.SystemListener;
import emo.system.toolbar.AccountButton;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One running suite: its settings, its open documents, its actions and menus and its main
 * frame.
 */
public class AppContext {

	/**
	 * The index of the suite being started; reset to -1 before each start.
	 */
	public static int currentIndex = -1;

	/**
	 * The suite started last.
	 */
	public static AppContext current;

	/**
	 * The edition of the suite: 0, 1 or 2.
	 */
	public static int editionType;

	/**
	 * Whether the native picture library is left unused; it exists on Windows only.
	 */
	public static boolean nativeDisabled = UIConstants.OS != 0;

	public int startMode;

	/**
	 * The application the suite runs as: 0 spreadsheet, 1 word processor, 2 presentation.
	 */
	public int appType = 1;

	public MenuManager menuManager = new MenuManager();

	private final Config config = new Config();

	private final Map<String, Object> properties = new HashMap<>();

	private final ActionManager actionManager = new ActionManager();

	private final Map<Integer, Object> components = new HashMap<>();

	private final Map<Object, Object> attributes = new HashMap<>();

	private DocumentRegistry documentRegistry;

	private GlobalOptions globalOptions;

	private ViewOptions viewOptions;

	private Container container;

	private int runContainer;

	private MainFrame mainFrame;

	private final List<SystemListener> systemListeners = new ArrayList<>();

	private final CommandManager commandManager = new CommandManager(this);

	private final TaskHandler taskHandler = new TaskHandler(this);

	private final ViewState viewState = new ViewState();

	private final Map<Worksheet, SheetView> sheetViews = new HashMap<>();

	/**
	 * The account button of the toolbar, which shows the signed-in account.
	 */
	public final AccountButton accountView = new AccountButton(this);

	public AppContext() {
		components.put(17, accountView);
	}

	public Config getConfig() {
		return config;
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public void setAttribute(Object key, Object value) {
		attributes.put(key, value);
	}

	public Object getAttribute(Object key) {
		return attributes.get(key);
	}

	/**
	 * Starts the suite: opens its first document (a workbook for the spreadsheet, else a text
	 * document) and shows the main frame, unless the suite is embedded in a container or the
	 * flag 0x8000 hides it.
	 *
	 * @param runContainer the start flags
	 */
	public void initialize(Container container, String[] args, int runMode, int runContainer) {
		this.container = container;
		this.runContainer = runContainer;
		current = this;
		currentIndex++;
		if (Integer.valueOf(0).equals(getProperty("yozo.run.mode"))) {
			appType = 0;
		}
		documentRegistry = new DocumentRegistry(this);
		addVoiceItems();
		documentRegistry.createDocument(appType == 0 ? 0 : 1);
		// No account is chosen at start: only a remembered one signs in.
		LoginManager.getInstance().loginRememberedAccount(this, "");
		menuManager.add(MacroPanels.menuItem(this));
		if (container == null && (runContainer & 0x8000) == 0) {
			onEventThread(() -> getMainFrame().setVisible(true));
		}
	}

	public int getRunContainer() {
		return runContainer;
	}

	public DocumentRegistry getDocumentRegistry() {
		return documentRegistry;
	}

	public ActionManager getActionManager() {
		return actionManager;
	}

	/**
	 * The options every document of the suite shares, made on first use.
	 */
	public GlobalOptions getGlobalOptions() {
		if (globalOptions == null) {
			globalOptions = new GlobalOptions();
		}
		return globalOptions;
	}

	/**
	 * The display options of the suite's documents, made on first use.
	 */
	public ViewOptions getViewOptions() {
		if (viewOptions == null) {
			viewOptions = new ViewOptions();
		}
		return viewOptions;
	}

	/**
	 * The application the suite runs as (see {@link #appType}).
	 */
	public int getCurrentApp() {
		return appType;
	}

	/**
	 * The main frame, made on first use.
	 */
	public MainFrame getMainFrame() {
		if (mainFrame == null) {
			mainFrame = new MainFrame(this);
		}
		return mainFrame;
	}

	public Frame getFrame() {
		return getMainFrame();
	}

	/**
	 * The part of the frame with that id (17 the account button), or null.
	 */
	public Object lookup(int id, Object arg) {
		return components.get(id);
	}

	boolean isEmbedded() {
		return container != null;
	}

	/**
	 * Shows the active document inside the container the suite is embedded in.
	 */
	public void showInContainer() {
		container.add(new DocumentPane(this));
		container.validate();
		container.repaint();
	}

	/**
	 * Adds a listener that hears the suite's workbook events.
	 */
	public void addSystemListener(SystemListener l) {
		systemListeners.add(l);
	}

	public List<SystemListener> getSystemListeners() {
		return systemListeners;
	}

	private static void onEventThread(Runnable task) {
		if (EventQueue.isDispatchThread()) {
			task.run();
			return;
		}
		try {
			EventQueue.invokeAndWait(task);
		} catch (InterruptedException | InvocationTargetException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * The voice command (28672) and dictation (28687) items, switched on and off.
	 */
	private void addVoiceItems() {
		GzActionLib voice = new GzActionLib(this, 28672);
		menuManager.add(new MenuItemData(28672, 28672, (char) 0, "Voice Commands", true, voice));
		menuManager.add(new MenuItemData(28687, 28672, (char) 0, "Dictation", true, voice));
	}

	public CommandManager getCommandManager() {
		return commandManager;
	}

	public TaskHandler getTaskHandler() {
		return taskHandler;
	}

	public ViewState getViewState() {
		return viewState;
	}

	/**
	 * The editor of the active document's active sheet. A text document's sheet stands for its
	 * lines; its editor is no SheetEditor, so no dictated text goes into that sheet's cells.
	 */
	public EditorPane getActiveEditor() {
		DocumentHandle dh = documentRegistry.getActiveHandle();
		if (dh == null) {
			return null;
		}
		Worksheet sheet = dh.getActiveSheet();
		return dh.getType() == 0 ? new SheetEditor(sheet) : new EditorPane() {
			public Object getModel(int type, Object arg) {
				return sheet;
			}
		};
	}

	/**
	 * The view the frame shows: a text document's editor view, a workbook's active sheet's view.
	 */
	public Object getActiveView() {
		DocumentHandle dh = documentRegistry.getActiveHandle();
		if (dh == null) {
			return null;
		}
		return dh.getType() == 1 ? dh.getDocumentSet().getActive().getWorksheet() : getSheetView(dh.getActiveSheet());
	}

	/**
	 * The kind of the active view: 0 a sheet, 1 a text document, -1 none.
	 */
	public int getViewType() {
		DocumentHandle dh = documentRegistry.getActiveHandle();
		return dh == null ? -1 : dh.getType();
	}

	/**
	 * The one view of a sheet, made on first use.
	 */
	public SheetView getSheetView(Worksheet sheet) {
		return sheetViews.computeIfAbsent(sheet, SheetView::new);
	}
}
