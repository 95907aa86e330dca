package vba.office;

import emo.doors.DocumentHandle;
import emo.doors.attribute.DocumentAttributes;

import java.io.File;

import vba.word.Application;
import vba.word.Document;

/**
 * <p>标题: 文档属性对象</p>
 * <p>描述:
 * 自定义属性不支持类型
 */
public class DocumentProperty extends OfficeBaseImpl {

	/**
	 * 当前对象引用的属性索引.
	 */
	private int index;

	/**
	 * 当前对象引用的属性名.
	 */
	private String propertyName;

	/**
	 * 当前对象所属的属性集合.
	 */
	private DocumentProperties docPros;

	/**
	 * 创建一个文档属性对象实例.
	 *  内置属性引用
	 * @param application
	 *            应用程序.
	 * @param parent
	 *            父对象.
	 * @param index
	 *            属性索引.
	 */
	public DocumentProperty(Application application, Object parent, DocumentProperties docPros, int index) {
		// Built-in reference: propertyName stays null.
		super(application, parent);
		this.index = index;
		this.docPros = docPros;
	}
	
	/**
	 * 创建一个文档属性对象实例.
	 *  自定义属性引用
	 * @param application
	 *            应用程序.
	 * @param parent
	 *            父对象.
	 * @param propertyName
	 *            属性名.
	 */
	public DocumentProperty(Application application, Object parent, DocumentProperties docPros, String propertyName) {
		// Custom reference: index stays 0, and all reads and writes go through propertyName.
		super(application, parent);
		this.docPros = docPros;
		this.propertyName = propertyName;
	}

	/**
	 * 返回当前文档属性的索引号.
	 */
	protected int getIndex() {
		return this.index;
	}

	/**
	 * 删除文档属性, 当前不做任何操作.
	 */
	public void delete() {

	}

	/**
	 * 设置源链接点.
	 */
	public void setLinkSource(String linkSource) {

	}

	/**
	 * 返回表示定义文档属性的源链接点的一个字串.
	 */
	public String getLinkSource() {
		return null;
	}

	public void setLinkToContent(boolean linkToContent) {
	}

	/**
	 * 确定文档属性是否链接到内容, 当前总是返回 false.
	 */
	public boolean isLinkToContent() {
		return false;
	}

	/**
	 * 设置属性名.
	 */
	public void setName(String name) {
		if (docPros.getType() == DocumentProperties.BUILTIN) {
			// Built-in names 1 to 30 cannot be replaced. Only indexes above 30 are stored, and
			// only when the name is non-null and not a single character after trimming.
			if (index > 30 && name != null && name.trim().length() != 1)
				docPros.builtinMap.put(index, name);//索引应大于30, 名称去掉空白后不能是 1 个字符
		} else {
			DocumentHandle dh = ((Document) docPros.getParent()).getMDocument().getMainControl().getDocumentRegistry().getActiveHandle();
			String[] arr = DocumentAttributes.getCustomProperty(dh, propertyName);
			if (arr != null) {
				// Rename is remove plus add, keeping arr[0] and the value in arr[2].
				DocumentAttributes.removeCustomProperty(dh, propertyName);
				DocumentAttributes.addCustomProperty(dh, name, null, arr[0], arr[2]);
			} else {
				// With no existing property, a new one is created under the new name with an empty
				// category and a null value.
				DocumentAttributes.addCustomProperty(dh, name, null, "", null);	
			}
			// Updated even when the handle had no entry, so later calls use the new name.
			propertyName = name;
		}
	}

	public String getName() {
		if (docPros.getType() == DocumentProperties.BUILTIN) {
			// An index with no map entry yields null.
			Object nm = docPros.builtinMap.get(index);
			if (nm != null)
				return nm.toString();
		} else
			return propertyName;
		return null;
	}

	/**
	 * 指定文档属性数据类型.
	 */
	public void setType(int type) {

	}

	/**
	 * 返回指定文档属性的数据类型.
	 */
	public int getType() {
		return 0;
	}

	/**
	 * 设置属性值.
	 */
	public void setValue(Object value) {
		// A null value is ignored for both kinds.
		if (value == null) return;
		if (docPros.getType() == DocumentProperties.BUILTIN) {
			// The built-in path reads the handle from this object's own parent, which must be a
			// Document.
			DocumentHandle dh = (DocumentHandle) ((Document) this.getParent()).getMWorkbook();
			if (dh == null)
				return;
			// Indexes outside 1 to 30 match no case and change nothing.
			switch (getIndex()) {
				case 1:		//Title
					// String fields are cast directly, so a non-String value throws
					// ClassCastException.
					DocumentAttributes.setTitle(dh, (String) value);
					break;
				case 2:		//Subject
					DocumentAttributes.setSubject(dh, (String) value);
					break;
				case 3:		//Author
					DocumentAttributes.setAuthor(dh, (String) value);
					break;
				case 4:		//Keywords
					DocumentAttributes.setKeywords(dh, (String) value);
					break;
				case 5:		//Comments
					DocumentAttributes.setComments(dh, (String) value);
					break;
				case 6:		//Template
					// Template is accepted and silently ignored.
					break;
				case 7:		//Last author
					throw new MacroRunException("Not yet implemented");
				case 8:		//Revision number
					// Non-Integer revision numbers are ignored.
					if (value instanceof Integer)
						DocumentAttributes.setRevisionNumber(dh, (Integer) value);
					break;
				case 9:		//Application name
					throw new MacroRunException("Not yet implemented");
				case 10:		//Last print date
					throw new MacroRunException("Not yet implemented");
				case 11:		//Creation date
					throw new MacroRunException("Not yet implemented");
				case 12:		//Last save time
					throw new MacroRunException("Not yet implemented");
				case 13:		//Total editing time
					throw new MacroRunException("Not yet implemented");
				case 14:		//Number of pages
					throw new MacroRunException("Not yet implemented");
				case 15:		//Number of words
					throw new MacroRunException("Not yet implemented");
				case 16:		//Number of characters
					throw new MacroRunException("Not yet implemented");
				case 17:		//Security
					throw new MacroRunException("Not yet implemented");
				case 18:		//Category
					throw new MacroRunException("Not yet implemented");
				case 19:		//Format
					throw new MacroRunException("Not yet implemented");
				case 20:		//Manager
					DocumentAttributes.setManager(dh, (String) value);
					break;
				case 21:		//Company
					DocumentAttributes.setCompany(dh, (String) value);
					break;
				case 22:		//Number of bytes
					throw new MacroRunException("Not yet implemented");
				case 23:		//Number of lines
					throw new MacroRunException("Not yet implemented");
				case 24:		//Number of paragraphs
					throw new MacroRunException("Not yet implemented");
				case 25:		//Number of slides
					throw new MacroRunException("Not yet implemented");
				case 26:		//Number of notes
					throw new MacroRunException("Not yet implemented");
				case 27:		//Number of hidden Slides
					throw new MacroRunException("Not yet implemented");
				case 28:		//Number of multimedia clips
					throw new MacroRunException("Not yet implemented");
				case 29:		//Hyperlink base
					throw new MacroRunException("Not yet implemented");
				case 30:		//Number of characters (with spaces)
					throw new MacroRunException("Not yet implemented");
			}
		} else {
			DocumentHandle dh = ((Document) docPros.getParent()).getMDocument().getMainControl().getDocumentRegistry().getActiveHandle();
			String[] arr = DocumentAttributes.getCustomProperty(dh, propertyName);
			if (arr != null) {
				// The old entry is removed and rewritten with the same arr[1] and arr[0], and the
				// new value as a String. A property the handle does not hold is left alone.
				DocumentAttributes.removeCustomProperty(dh, propertyName);
				DocumentAttributes.setCustomProperty(dh, propertyName, arr[1], arr[0], String.valueOf(value));
			}
		}
	}

	/**
	 * 返回属性值.
	 */
	public Object getValue() {
		if (docPros.getType() == DocumentProperties.BUILTIN) {
			Document doc = (Document) this.getParent();
			DocumentHandle dh = (DocumentHandle) doc.getMWorkbook();
			if (dh == null)
				return null;
			switch (getIndex()) {
				case 1:		//Title
					return DocumentAttributes.getTitle(dh);
				case 2:		//Subject
					return DocumentAttributes.getSubject(dh);
				case 3:		//Author
					return DocumentAttributes.getAuthor(dh);
				case 4:		//Keywords
					return DocumentAttributes.getKeywords(dh);
				case 5:		//Comments
					return DocumentAttributes.getComments(dh);
				case 6:		//Template
					throw new MacroRunException("Not yet implemented");
				case 7:		//Last author
					return DocumentAttributes.getLastAuthor(dh);
				case 8:		//Revision number
					return DocumentAttributes.getRevisionNumber(dh);
				case 9:		//Application name
					return ((Application) this.getApplication()).getName();
				case 10:		//Last print date
					return DocumentAttributes.getLastPrintDate(dh);
				case 11:		//Creation date
					return DocumentAttributes.getCreationDate(dh);
				case 12:		//Last save time
					throw new MacroRunException("Not yet implemented");
				case 13:		//Total editing time
					throw new MacroRunException("Not yet implemented");
				case 14:		//Number of pages
					// Counts come from the live page view, not from stored document metadata.
					return doc.getMDocument().getPageView().getPageCount();
				case 15:		//Number of words
					return doc.getMDocument().getPageView().getStatistics(true).getWordCount();
				case 16:		//Number of characters
					return doc.getMDocument().getPageView().getStatistics(true).getCharacterCount(false);
				case 17:		//Security
					throw new MacroRunException("Not yet implemented");
				case 18:		//Category
					throw new MacroRunException("Not yet implemented");
				case 19:		//Format
					throw new MacroRunException("Not yet implemented");
				case 20:		//Manager
					return DocumentAttributes.getManager(dh);
				case 21:		//Company
					return DocumentAttributes.getCompany(dh);
				case 22:		//Number of bytes
					// Size of the saved file on disk; File.length gives 0 if the path does not
					// exist.
					return dh.getFilePath() == null ? 0L : new File(dh.getFilePath()).length();
				case 23:		//Number of lines
					return doc.getMDocument().getPageView().getStatistics(true).getLineCount();
				case 24:		//Number of paragraphs
					return doc.getMDocument().getPageView().getStatistics(true).getParagraphCount();
				case 25:		//Number of slides
					throw new MacroRunException("Not yet implemented");
				case 26:		//Number of notes
					throw new MacroRunException("Not yet implemented");
				case 27:		//Number of hidden Slides
					throw new MacroRunException("Not yet implemented");
				case 28:		//Number of multimedia clips
					throw new MacroRunException("Not yet implemented");
				case 29:		//Hyperlink base
					throw new MacroRunException("Not yet implemented");
				case 30:		//Number of characters (with spaces)
					// Index 30 passes true, while index 16 passes false to the same counter.
					return doc.getMDocument().getPageView().getStatistics(true).getCharacterCount(true);
			}
		} else {
			Document doc = (Document) docPros.getParent();
			DocumentHandle dh = doc.getMDocument().getMainControl().getDocumentRegistry().getActiveHandle();
			String[] arr = DocumentAttributes.getCustomProperty(dh, propertyName);
			// A custom value is always returned as the stored string, whatever was passed to
			// setValue.
			if (arr != null)
				return arr[2];
		}
		return null;
	}

	@Override
	public String toString() {
		// Built-in properties print their index and name; custom ones print their name and value,
		// which reads the handle.
		if (docPros.getType() == DocumentProperties.BUILTIN)
			return index + " : " + getName();
		else 
			return propertyName + " : " + getValue();
	}
}
