/*
 * Turns recognized speech into editor actions or dictated text. A lazily created singleton owns a
 * speech recorder, which perform switches on or off, and a background thread restarts recognition
 * while the recorder reports state 1. Results reach ASRResultProcess, which inserts the text into
 * the active sheet editor in dictation mode or otherwise queues executeVoiceCommand on the Swing
 * event thread. That method maps the phrase through a table read from properties to a menu ID, a
 * dash-separated command with state arguments, or a navigation or zoom keyword. recordStatus is
 * the state shared between the listener callback and the polling thread.
 */
package emo.gz.actions.voice;

import base.model.sheet.Worksheet;
import base.view.grid.selection.CellSelection;
import base.view.sheet.SheetView;
import base.edit.cmd.rows.SheetCommands;
import base.edit.sheet.SheetUtil;
import base.edit.format.page.FormatUtil;
import base.config.path.PathConfig;
import base.range.keys.CellRange;
import base.edit.sheet.SheetEditor;
import base.edit.sheet.VoiceInputUtil;

import com.sinovoice.hcicloudsdk.api.HciCloudSys;
import com.sinovoice.hcicloudsdk.api.HciLibPath;
import com.sinovoice.hcicloudsdk.common.asr.AsrConfig;
import com.sinovoice.hcicloudsdk.common.asr.AsrRecogItem;
import com.sinovoice.hcicloudsdk.common.asr.AsrRecogResult;
import com.sinovoice.hcicloudsdk.pc.asr.recorder.ASRRecorder;
import com.sinovoice.hcicloudsdk.recorder.ASRCommonRecorder;
import com.sinovoice.hcicloudsdk.recorder.ASRRecorderListener;

import emo.ebeans.EAction;
import emo.ebeans.EMenuItem;
import emo.ebeans.EShortcut;
import emo.ebeans.data.MenuItemData;
import emo.gz.GzActionLib;
import emo.gz.GzMain;
import emo.gz.PropertiesUtil;
import emo.gz.actions.GzErrorInfo;
import emo.system.AppContext;
import emo.system.EditorPane;
import emo.system.ExceptionLogger;
import emo.system.ViewState;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Implements Runnable only for the polling loop that the constructor starts on its own thread.
 */
public class GzVoiceCmdAction implements Runnable {

    /**
     * Set once by getInstance and reused after that.
     */
    private static GzVoiceCmdAction gzVoiceCmdAction;
    /**
     * True only after initRecorder got the recorder into state 1. It is cleared on switch-off, so
     * the next switch-on builds a new recorder.
     */
    private boolean isAlreadyCreate = false;
    private boolean isDebug = true;

    GzActionLib gzActionLib;
    ASRRecorder recorder;
    /**
     * Last recorder state, copied by the listener in onRecorderEventStateChange and read by the
     * run loop to decide whether to restart recognition.
     */
    int recordStatus;
    /**
     * When true, recognized text is inserted as dictation rather than run as a command. Command
     * 28687 sets it and switch-off clears it.
     */
    boolean isVoiceRecognize = false;

    /**
     * 初始化语音库路径
     * ***/
    private void setLibPath() {
        // Every library path uses this prefix, and both lists carry the shared curl and system
        // libraries.
        String cap_path = PathConfig.libPath;

        String[] sysCaps = {
                cap_path + "libcurl.dll",
                cap_path + "hci_sys.dll",
                cap_path + "hci_sys_jni.dll" };

        String[] asrCaps = {
                cap_path + "libcurl.dll",
                cap_path + "hci_sys.dll",
                cap_path + "hci_asr.dll",
                cap_path + "hci_asr_jni.dll" };

        HciLibPath.setSysLibPath(sysCaps);
        HciLibPath.setAsrLibPath(asrCaps);
    }

    private Hashtable cmdCache;
    private Robot robot;

    /**
     * Loads the phrase-to-command table and creates the Robot used for simulated key presses
     * before starting the polling thread. If Robot creation throws AWTException, the thread is not
     * started.
     */
    private GzVoiceCmdAction() {
        try {
            cmdCache = PropertiesUtil.readVoiceCmd();
            robot = new Robot();
            new Thread(this).start();
        } catch (AWTException ex) {
            ExceptionLogger.log(ex);
        }
    }

    /**
     * The first call constructs the instance, which also starts the polling thread.
     */
    public static GzVoiceCmdAction getInstance() {
        if (gzVoiceCmdAction == null) {
            gzVoiceCmdAction = new GzVoiceCmdAction();
        }
        return gzVoiceCmdAction;
    }

    /**
     * Both handled IDs go to checkVoiceCommandSwitch, where state 1 means on. 28687 also turns on
     * dictation, but a non-1 state clears that flag again right away. Any other ID does nothing
     * and returns true.
     */
    public boolean perform(GzActionLib gzActionLib, int iCmdID, int subID, EMenuItem mc, int viewType, int state) {
        switch (iCmdID) {
            case 28672:
                return checkVoiceCommandSwitch(gzActionLib, state);
            case 28687:
                isVoiceRecognize = true;
                return checkVoiceCommandSwitch(gzActionLib, state);
            default:
                return true;
        }
    }

    private boolean checkVoiceCommandSwitch(GzActionLib gzActionLib, int state) {
        if (state == 1) {
            // Kept for later calls to getMainControl, in executeVoiceCommand and in dictation.
            this.gzActionLib = gzActionLib;
            initRecorder();
            if (isAlreadyCreate) {
                // Recognition starts only when init succeeded and the recorder is idle in state 1.
                // A failed init leaves isAlreadyCreate false, so nothing starts.
                if (recorder.getRecorderState() == 1) {
                    recorder.start(getConfig(), null);
                }
            }
        } else {
            // An "off" request ends the mode, also while recording: the recorder is cancelled,
            // released and dropped.
            isAlreadyCreate = false;
            isVoiceRecognize = false;
            if (recorder != null) {
                recorder.cancel();
                // release is called only when the state after cancel is not 0.
                if (recorder.getRecorderState() != 0) {
                    recorder.release();
                }
                recorder = null;
            }
        }
        return true;
    }

    @Override
    public void run() {
        // Polls every 50 ms. Whenever the listener has recorded state 1, the loop cancels and
        // restarts recognition with a fresh config, so listening resumes after a session returns
        // the recorder to that state.
        while (true) {
            if (recordStatus == 1) {
                recorder.cancel();
                recorder.start(getConfig(), null);
            } else {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ExceptionLogger.log(ex);
                }
            }
        }
    }

    /**
     * Asks for the cloud free-talk capability with 16 kHz 16-bit PCM input, jtdsr encoding and the
     * voice-activity head and tail values shown, returned as the SDK's config string.
     */
    private String getConfig() {
        AsrConfig asrConfig = new AsrConfig();
        asrConfig.addParam("capKey", "asr.cloud.freetalk");
        asrConfig.addParam("audioFormat", "pcm16k16bit");
        asrConfig.addParam("encode", "jtdsr");
        asrConfig.addParam("vadTail", "100");
        asrConfig.addParam("vadHead", "15000");

        return asrConfig.getStringConfig();
    }

    /**
     * 初始化
     */
    private void initRecorder() {
        // 设置各动态库位置
        setLibPath();

        // 如果已经创建，直接返回
        if (isAlreadyCreate) {
            return;
        }

        // 语音识别初始化
        recorder = new ASRRecorder();

        // 云环境初始化
        boolean isSucc = GzMain.hciSysInit();
        // On failure the new recorder is kept but isAlreadyCreate stays false, so
        // checkVoiceCommandSwitch never starts it.
        if (!isSucc) {
            return;
        }

        // Registers the result listener. If the recorder is not in state 1 afterwards, the cloud
        // system is released and GzMain is marked as not initialized.
        recorder.init("", new ASRResultProcess(this));
        if (recorder.getRecorderState() != 1) {
            HciCloudSys.hciRelease();
            GzMain.isInited = false;
            return;
        }

        isAlreadyCreate = true;
    }

    /**
     * 执行语音命令
     */
    public boolean executeVoiceCommand(String cmd) {

        //读取语音命令失败或为空
        if (cmdCache == null) {
            return false;
        }

        //命令中不存在该语音命令
        String shortcutCmd = (String) cmdCache.get(cmd);
        if (shortcutCmd == null) {
            return false;
        }

        //弹出模式对话框时，不执行任何命令
        if ((EShortcut.dialogState & 2) != 0) {
            return false;
        }

        //获取主控制
        AppContext app = gzActionLib.getMainControl();

        // A value that parses as an integer is run as a menu command and the method returns.
        // NumberFormatException falls through to the other value forms.
        try {
            //字符串对应的命令为整形命令，对应为菜单ID
            int menuID = Integer.parseInt(shortcutCmd);

            // 按当前模式换成对应的菜单ID
            if (menuID == 1094) {
                // Only 1094 is remapped, by edition type: 0 gives 1092, 1 gives 1091, 2 gives
                // 1093, and any other edition keeps 1094.
                switch (AppContext.editionType) {
                    case 0:
                        menuID = 1092;
                        break;
                    case 1:
                        menuID = 1091;
                        break;
                    case 2:
                        menuID = 1093;
                        break;
                }
            }

            //执行该ID对应的命令
            return app.getCommandManager().executeCommand(-1, menuID);
        } catch (NumberFormatException ex) {
        }

        //获取系统命令（包含状态参数），即系统预留标识
        int[] sysCmdWithState = getSysCmdWithState(shortcutCmd);

        //执行系统命令（带状态参数）
        if (sysCmdWithState != null) {
            // Reached for values that are not a single integer but whose dash-separated parts all
            // are. For example "404-1" becomes {404, 1}.
            return processSysStateCmd(app, sysCmdWithState);
        }

        //执行非标准菜单命令，需要预先构造标识，在动作函数中对其进行判断
        if (app.getActiveEditor() == null) {
            // The keyword commands below all need an active editor. Without one the phrase is
            // ignored.
            return false;
        }

        //执行“上一页”和“下一页”命令
        if (shortcutCmd.equalsIgnoreCase("PREVIOUS_PAGE")) {
            // Keywords match without regard to case. A value matching none of them returns false.
            return scrollByPage(app, true);
        }

        if (shortcutCmd.equalsIgnoreCase("NEXT_PAGE")) {
            return scrollByPage(app, false);
        }

        //执行“上一屏”和“下一屏”命令
        if (shortcutCmd.equalsIgnoreCase("PREVIOUS_SCREEN")) {
            return scrollByScreen(app, true);
        }

        if (shortcutCmd.equalsIgnoreCase("NEXT_SCREEN")) {
            return scrollByScreen(app, false);
        }

        //执行“上一行”和“下一行”命令
        if (shortcutCmd.equalsIgnoreCase("PREVIOUS_ROW")) {
            return scrollByRow(app, true);
        }

        if (shortcutCmd.equalsIgnoreCase("NEXT_ROW")) {
            return scrollByRow(app, false);
        }

        //执行“放大”和“缩小”命令
        if (shortcutCmd.equalsIgnoreCase("ZOOM_IN")) {
            // ZOOM_IN passes false, so setZoom steps up. ZOOM_OUT passes true and steps down.
            return setZoom(app, false);
        }

        if (shortcutCmd.equalsIgnoreCase("ZOOM_OUT")) {
            return setZoom(app, true);
        }

        return false;
    }

    /**
     * 系统预留标识为系统菜单ID，后边可跟参数，参数与参数之间以“-”分割。
     * 该函数用于将标识进行拆解。
     *
     * @param cmd 语音命令
     * @return 带有状态参数的系统菜单命令，任一部分不是整数时返回null
     */
    private int[] getSysCmdWithState(String cmd) {

        String[] strArray = cmd.split("-");
        if (strArray == null || strArray.length <= 0) {
            return null;
        }

        int[] cmdWithState = new int[strArray.length];

        for (int i = 0; i < cmdWithState.length; i++) {
            try {
                // A single non-integer part such as "404-a" makes the whole result null.
                cmdWithState[i] = Integer.parseInt(strArray[i]);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        return cmdWithState;
    }

    /**
     * 执行带状态参数的系统命令
     *
     * @param app 主控制对象
     * @param cmdWithState 命令数组（第一个元素为系统菜单ID，其它元素为命令参数）
     * @return 是否执行成功
     */
    private boolean processSysStateCmd(AppContext app, int[] cmdWithState) {

        //获取菜单数据项
        Object obj = app.menuManager.getMenuData(cmdWithState[0], 0);
        // Nothing runs unless the menu data is a MenuItemData whose action is an enabled EAction.
        if (!(obj instanceof MenuItemData)) {
            return false;
        }

        MenuItemData mid = (MenuItemData) obj;

        //获取菜单对应的动作对象
        Action act = mid.getAction();
        if (!(act instanceof EAction) || !act.isEnabled()) {
            return false;
        }

        ViewState ctx = app.getViewState();
        char viewType = mid.menuOrder;
        // This reads the second element unconditionally, so the array needs at least two entries.
        // For menu 404, an argument of 1 forces view type 4, and any other value marks the view
        // state as changed.
        if (mid.id == 404) {

            if (cmdWithState[1] == 1) {//第二个参数为1
                viewType = 4;
            } else {
                ctx.stateChanged = true;
            }
        }
        ((EAction) act).perform(mid.actionID, mid.id, null, mid, viewType, cmdWithState[1]);
        return true;
    }

    /**
     * The current value is parsed with its last character dropped, e.g. "125%" gives 125. Passing
     * false steps up to the next multiple of 10 (125 gives 130). Passing true steps down (125
     * gives 120, 100 gives 90).
     */
    private boolean setZoom(AppContext app, boolean zoomOut) {

        // The zoom is read as text ending in a percent sign, for example "125%".
        String zoomValueStr = (String) app.getCommandManager().getCommandValue(294, 7);
        int zoomValue = 0;
        int bitNum = zoomValueStr.length() - 1;
        for (int i = 0; i < bitNum; i++) {
            zoomValue = zoomValue * 10 + (zoomValueStr.charAt(i) - '0');
        }

        int oldZoom = zoomValue;
        zoomValue += zoomOut ? -1 : 10;
        zoomValue = zoomValue / 10 * 10;
        int maxZoom;
        int minZoom = 10;

        // Zoom changes only when the view type equals the app type and the app type is 0, 1 or 2.
        // The limits are 10 up to 400, 500 or 200 respectively. For example, 200% in app type 2
        // steps to 210, is clamped back to 200, equals the old value, and returns false.
        if (app.getViewType() == app.appType && app.appType <= 2) {
            if (app.appType == 0) {
                maxZoom = 400;
            } else if (app.appType == 1) {
                maxZoom = 500;
            } else {
                maxZoom = 200;
            }

            if (zoomValue <= minZoom) {
                zoomValue = minZoom;
            } else if (zoomValue >= maxZoom) {
                zoomValue = maxZoom;
            }

            if (zoomValue != oldZoom) {
                // Applies the new value in the same format, for example "130%".
                app.getTaskHandler().doSpecial(12, 294, 0, zoomValue + "%");
                return true;
            }
        }

        return false;
    }

    private boolean scrollByPage(AppContext app, boolean previousPage) {

        // App type 1 moves the worksheet by a page. Types 0 and 2 send PageUp or PageDown through
        // the Robot to whichever component has focus. Any other type does nothing but still
        // reports success.
        if (app.appType == 1) {

            Worksheet curSheet = (Worksheet) app.getActiveEditor().getModel(0, null);
            FormatUtil.movePage(curSheet, 2, previousPage ? 0 : 1, 1, "");
        } else if (app.appType == 2 || app.appType == 0) {
            int keyCode = previousPage ? KeyEvent.VK_PAGE_UP : KeyEvent.VK_PAGE_DOWN;
            robot.keyPress(keyCode);
            robot.keyRelease(keyCode);
        }

        return true;
    }

    private boolean scrollByScreen(AppContext app, boolean previousPage) {

        // All three app types scroll with simulated PageUp or PageDown. The method returns true
        // even when no key is sent.
        if (app.appType == 0 || app.appType == 1 || app.appType == 2) {
            int keyCode = previousPage ? KeyEvent.VK_PAGE_UP : KeyEvent.VK_PAGE_DOWN;
            robot.keyPress(keyCode);
            robot.keyRelease(keyCode);
        }

        return true;
    }

    private boolean scrollByRow(AppContext app, boolean previousRow) {
        if (app.appType == 0) {
            SheetView aview = (SheetView) app.getActiveView();
            int selection = 0;
            int edflag = aview.getEditFlags();
            // Selection 0 is swapped for its alternate when bit 4 of the edit flags is set and an
            // alternate exists.
            if ((edflag & 4) != 0 && CellSelection.hasAlternate(selection)) {
                selection = CellSelection.getAlternate(selection);
            }

            int currRow = aview.getActiveRow(selection);
            CellRange range = aview.getRowIndex();
            // Looks up the row key before currRow - 1 or after currRow + 1 in the view's row
            // index.
            int key = previousRow ? range.previousKey(currRow - 1) : range.nextKey(currRow + 1);//取得前一行或后一行的行键
            if (key > 1048575) {// 键值不能超过1048575

                return false;
            }

            // Keeps the active column and moves only the row.
            aview.moveTo(selection, key, aview.getActiveColumn(selection));

        } else if (app.appType == 1) {
            Worksheet worksheet = (Worksheet) app.getActiveEditor().getModel(0, null);
            int index = SheetUtil.getSheetIndex(worksheet, false);
            // For app type 1 the row move goes through SheetCommands, using the index of the
            // active worksheet.
            SheetCommands.moveRow(index, previousRow ? 0 : 1, 1);
        }

        return true;
    }

    /**
     * 语音识别结果处理
     *
     * Receives recorder callbacks and routes the first recognition result either to dictation or
     * to command execution.
     */
    static class ASRResultProcess implements ASRRecorderListener {

        /**
         * Back-reference used to read the mode flag and to run commands on the owning instance.
         */
        final GzVoiceCmdAction owner;

        ASRResultProcess(GzVoiceCmdAction owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onRecorderRecording(byte[] data, int length) {

        }

        @Override
        public void onRecorderEventError(ASRCommonRecorder.RecorderEvent recorderEvent, int errorCode) {
            // Error code 0 is ignored. Any other code is shown to the user.
            if (errorCode != 0) {
                GzErrorInfo.showError(errorCode);
            }
        }

        @Override
        public void onRecorderEventRecogFinsh(ASRCommonRecorder.RecorderEvent recorderEvent, AsrRecogResult result) {

            if (result != null && result.getRecogItemList() != null && result.getRecogItemList().size() > 0) {

                // Only the first recognition item is used.
                final String text = ((AsrRecogItem) result.getRecogItemList().get(0)).getRecogResult();

                // Dictated text is inserted directly in this callback, while commands are queued
                // onto the Swing event thread.
                if (this.owner.isVoiceRecognize) {

                    EditorPane ep = this.owner.gzActionLib.getMainControl().getActiveEditor();
                    // Dictation is dropped unless the active editor is a SheetEditor.
                    if (ep instanceof SheetEditor) {
                        VoiceInputUtil.insertText(text, ((SheetEditor) ep).getSheet(), true, true);
                    }

                } else {

                    ///执行语音命令
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            owner.executeVoiceCommand(text);
                        }
                    });
                }

            }

        }

        @Override
        public void onRecorderEventStateChange(ASRCommonRecorder.RecorderEvent event) {
            // Copies the new state for the polling loop in run to act on.
            this.owner.recordStatus = this.owner.recorder.getRecorderState();
        }
    }
}
