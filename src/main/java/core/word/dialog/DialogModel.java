package core.word.dialog;

/**
 * One built-in dialog.
 */
public class DialogModel {
}
