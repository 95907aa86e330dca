package vba.office;

import base.script.runtime.MacroState;

import emo.ebeans.UIConstants;
import emo.system.ActionManager;
import emo.system.AppContext;

import java.awt.Container;

import javax.swing.SwingUtilities;

import vba.excel.Application;

/**
 * <p>标题: 应用程序工厂 </p>
 */
public class ApplicationFactory {

	/**
	 * 创建 Excel 应用程序
	 * 
	 * @param envParameter
	 *            设置应用程序参数, 为 null 时使用默认参数
	 * 
	 * @return Excel 应用程序
	 */
	public static Application createExcel(AppParameters envParameter) {
		// A null argument falls back to the shared AppParameters instance. The same object then
		// supplies container, run mode and flags.
		if (envParameter == null)
			envParameter = AppParameters.getInstance();
		return (Application) createInstance(envParameter.getContainer(),
				envParameter.getRunMode(), getRunContainer(envParameter), 0, 0);
	}

	/**
	 * 创建 Word 应用程序
	 * 
	 * @param envParameter
	 *            设置应用程序参数, 为 null 时使用默认参数
	 * @return Word 应用程序
	 */
	public static vba.word.Application createWord(AppParameters envParameter) {
		if (envParameter == null)
			envParameter = AppParameters.getInstance();
		return (vba.word.Application) createInstance(envParameter.getContainer(),
				envParameter.getRunMode(), getRunContainer(envParameter), 1, 0);
	}

	/**
	 * 创建应用程序
	 * 
	 * @param container
	 *            嵌入的容器, 可为 null
	 * @param runMode
	 *            运行模式, 为 0 时禁用宏
	 * @param runContainer
	 *            运行选项标志
	 * @param appType
	 *            应用程序类型, 0 为 Excel, 1 为 Word
	 * @param startMode
	 *            启动模式
	 * @return 应用程序
	 */
	public static Object createInstance(Container container, int runMode,
			int runContainer, Integer appType, int startMode) {
		AppContext ac = new AppContext();
		if (container != null) {
			// These bits are ORed into a static config and never cleared here, so they stay set
			// for every later instance.
			UIConstants.systemConfig |= 0x80;
			UIConstants.systemConfig |= 0x10;
		}
		// Reset before initialize, which runs with these settings.
		AppContext.currentIndex = -1;
		ac.getConfig().setLevel(2);
		if (runMode != 0x101 && appType != null)
			ac.setProperty("yozo.run.mode",
					appType);
		ac.startMode = startMode;
		ac.initialize(container, null, runMode, runContainer);
		// Run mode 0 turns macros off; any other mode refreshes the main frame's window handle
		// instead.
		if (runMode == 0) {
			disabledMacro(ac);
		} else {
			ac.getMainFrame().updateHWND();
		}
		if (appType == null)
			return null;
		AbstractApplication _app = null;
		// appType picks the wrapper: 0 builds an Excel Application marked user-controlled, 1 a
		// Word one, and any other value returns null.
		if (appType.intValue() == 0) {
			_app = new Application(ac);
			((Application) _app).setUserControl(true);
		} else if (appType.intValue() == 1) {
			_app = new vba.word.Application(ac);
		}
		if (_app != null && container != null)
			oleView(_app);
		return _app;
	}

	private static void oleView(Object obj) {
		OleViewTask view = new OleViewTask(obj);
		// Deferred to the Swing event thread, so the view runs after this method has returned the
		// application.
		SwingUtilities.invokeLater(view);
	}

	/**
	 * Packs the boolean parameters into the runContainer flag word passed to
	 * AppContext.initialize. The UI style value is ORed in as it is.
	 */
	private static int getRunContainer(AppParameters envParameter) {
		int runContainer = 0;
		if (envParameter.isHideMainFrame())
			runContainer |= 0x8000;
		if (envParameter.isDisableCustomizeSave())
			runContainer |= 0x80;
		if (envParameter.isDisableExitSystem())
			runContainer |= 0x100;
		if (envParameter.isHideApplicationBar())
			runContainer |= 0x40;
		if (envParameter.isOpenException())
			runContainer |= 0x800;
		if (envParameter.isUIStyleChanged())
			runContainer |= envParameter.getUIStyle();
		if (envParameter.getContainer() != null)
			runContainer |= 0x200;
		return runContainer;
	}

	/**
	 * Sets these action ids to state 2048, then clears the global macro-enabled flag.
	 */
	private static void disabledMacro(AppContext ac) {
		ac.getActionManager().setActionState(187, ActionManager.DISABLED);
		ac.getActionManager().setActionState(188, ActionManager.DISABLED);
		ac.getActionManager().setActionState(189, ActionManager.DISABLED);
		ac.getActionManager().setActionState(553, ActionManager.DISABLED);
		ac.getActionManager().setActionState(343, ActionManager.DISABLED);
		ac.getActionManager().setActionState(553, ActionManager.DISABLED);
		MacroState.setMacroEnabled(false);
	}
}
