package emo.interfaces.ss.ma;

import emo.doors.DocumentSet;

/**
 * An open document: the set of text documents it holds.
 */
public interface DocumentModel {

	DocumentSet getDocumentSet();
}
