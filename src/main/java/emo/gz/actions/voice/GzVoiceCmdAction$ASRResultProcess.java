package emo.gz.actions.voice;

import base.edit.sheet.SheetEditor;
import base.edit.sheet.VoiceInputUtil;

import com.sinovoice.hcicloudsdk.common.asr.AsrRecogItem;
import com.sinovoice.hcicloudsdk.common.asr.AsrRecogResult;
import com.sinovoice.hcicloudsdk.recorder.ASRCommonRecorder;
import com.sinovoice.hcicloudsdk.recorder.ASRRecorderListener;

import emo.gz.actions.GzErrorInfo;
import emo.system.EditorPane;

import javax.swing.SwingUtilities;

/**
 * 语音识别结果处理
 */
class GzVoiceCmdAction$ASRResultProcess implements ASRRecorderListener {

    /**
     * Receives recorder callbacks and routes the first recognition result either to dictation or
     * to command execution.
     */
    final GzVoiceCmdAction owner;

    GzVoiceCmdAction$ASRResultProcess(GzVoiceCmdAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onRecorderRecording(byte[] data, int length) {

    }

    @Override
    public void onRecorderEventError(ASRCommonRecorder.RecorderEvent recorderEvent, int errorCode) {
        // Code 0 means no error and shows nothing.
        if (errorCode != 0) {
            GzErrorInfo.showError(errorCode);
        }
    }

    @Override
    public void onRecorderEventRecogFinsh(ASRCommonRecorder.RecorderEvent recorderEvent, AsrRecogResult result) {

        // Only the first recognition item is used. Empty or missing results are ignored.
        if (result != null && result.getRecogItemList() != null && result.getRecogItemList().size() > 0) {

            final String text = ((AsrRecogItem) result.getRecogItemList().get(0)).getRecogResult();

            if (this.owner.isVoiceRecognize) {

                EditorPane ep = this.owner.gzActionLib.getMainControl().getActiveEditor();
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
        // Publishes the recorder state for the owner's polling loop, which restarts recording on
        // state 1.
        this.owner.recordStatus = this.owner.recorder.getRecorderState();
    }
}
