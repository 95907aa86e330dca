package emo.system;

import emo.doors.DocumentRegistry;
import emo.ebeans.UIConstants;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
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

	private Container container;

	private int runMode;

	private int runContainer;

	private MainFrame mainFrame;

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

	/**
	 * Starts the suite: opens its first document (a workbook for the spreadsheet, else a text
	 * document) and shows the main frame, unless the suite is embedded in a container or the
	 * flag 0x8000 hides it.
	 *
	 * @param runMode 0 runs without macros
	 * @param runContainer the start flags
	 */
	public void initialize(Container container, String[] args, int runMode, int runContainer) {
		this.container = container;
		this.runMode = runMode;
		this.runContainer = runContainer;
		current = this;
		currentIndex++;
		if (Integer.valueOf(0).equals(getProperty("yozo.run.mode"))) {
			appType = 0;
		}
		documentRegistry = new DocumentRegistry(this);
		documentRegistry.createDocument(appType == 0 ? 0 : 1);
		menuManager.add(core.script.ui.MacroPanels.menuItem(this));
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

	/**
	 * Shows the active document inside the container the suite is embedded in.
	 */
	public void showInContainer() {
		container.add(new DocumentPane(this));
		container.validate();
		container.repaint();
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
}
