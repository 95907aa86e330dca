/*
 * Exposes one kind of document property, built-in or custom, chosen once at construction. Built-in
 * names live in builtinMap under the indexes 1 to 30. Custom properties are read and written
 * through DocumentAttributes on the active handle of the parent Document's registry. item and add
 * hand back DocumentProperty objects that refer either to a built-in index or to a custom name,
 * and those objects read back into this collection. Custom-side methods cast the parent to
 * Document, so that parent must be a vba.word Document.
 */
package vba.office;

import base.attribute.core.data.PropertyCategory;

import emo.doors.DocumentHandle;
import emo.doors.attribute.DocumentAttributes;

import java.util.HashMap;
import java.util.Iterator;

import vba.word.Application;
import vba.word.Document;

/**
 * <p>标题: 集成文档属性|文档属性的集合</p>
 * <p>描述:
 * 不支持类型
 */
public class DocumentProperties extends OfficeBaseImpl {

	/**
	 * 内建文档属性.
	 *
	 * 内建文档属性通过属性名或索引号来访问.
	 */
	public static final int BUILTIN = 0;

	/**
	 * 自定义文档属性.
	 *
	 * 自定义文档属性通过属性名来访问.
	 */
	public static final int CUSTOM = 1;

	/**
	 * 内建文档属性存放HashMap.
	 */
	protected HashMap builtinMap;

	/**
	 * 当前对象类型.
	 */
	private int type = BUILTIN;

	/**
	 * 创建一个文档属性集合对象实例.
	 *
	 * @param application 应用程序.
	 * @param parent  父对象.
	 * @param type  属性类型, 内建或自定义.
	 */
	public DocumentProperties(Object application, Object parent, int type) {
		super(application, parent);
		this.type = type;
		// Only the built-in kind fills builtinMap; a custom collection leaves it null, and
		// getCount relies on that to choose where it counts.
		if (type == BUILTIN)
			initNames();
	}

	/**
	 * 获取属性类型, 内建或自定义.
	 * CUSTOM or BUILTIN.
	 */
	public int getType() {
		return type;
	}

	/**
	 * 当前文档属性中添加属性项.只有自定义属性可以添加, 内建属性返回 null.
	 *
	 * @param name  属性名.
	 * @param linkToContent  源链接对象.
	 * @param type  属性类型.
	 * @param value 属性值.
	 * @param idMsoLinkSourceNamedRange LinkSource
	 * @return 属性项.
	 */
	public DocumentProperty add(String name, boolean linkToContent, int type, Object value, boolean idMsoLinkSourceNamedRange) {
		if (this.type == CUSTOM) {
			// The category starts as names[0]. Types 1 and 5 map to names[2], 2 to names[3] and 3
			// to names[1], and any other type keeps the default.
			String category = PropertyCategory.names[0];
			switch (type) {
			case 1:
				category = PropertyCategory.names[2];
				break;
			case 2:
				category = PropertyCategory.names[3];
				break;
			case 3:
				category = PropertyCategory.names[1];
				break;
			case 5:
				category = PropertyCategory.names[2];
				break;
			}
			// The value is stored as its String.valueOf text, so 42 is stored as "42" and null as
			// "null"; linkToContent and idMsoLinkSourceNamedRange are not used.
			DocumentAttributes.addCustomProperty(
					((Document) this.getParent()).getMDocument().getMainControl().getDocumentRegistry().getActiveHandle(),
					name, null, category, String.valueOf(value)
					);
			return new DocumentProperty(
					(Application) this.getApplication(),
					this, this, name);
		}
		return null;
	}

	/**
	 * 获取属性个数.
	 */
	public int getCount() {
		// A non-null map means a built-in collection, so the count is always 30 there; the custom
		// count is the number of names on the active handle, or 0 when that array is null.
		if (builtinMap != null)
			return builtinMap.size();
		DocumentHandle dh = ((Document) this.getParent()).getMDocument().getMainControl().getDocumentRegistry().getActiveHandle();
		String[] arr = dh.getCustomPropertyNames();
		return arr == null ? 0 : arr.length;
	}

	/**
	 * 返回指定的 DocumentProperty 对象, 找不到时返回 null.
	 *
	 * @param key
	 *            内建属性可用索引号或属性名, 自定义属性用属性名.
	 */
	public DocumentProperty item(Object key) {
		if (type == BUILTIN) {
			// The integer is not range-checked, so an index such as 99 still yields a property
			// object, whose getName returns null.
			if (key instanceof Integer) {
				return new DocumentProperty(
						(Application) this.getApplication(),
						this.getParent(),
						this,
						(Integer) key);
			}
			if (key instanceof String) {
				// A linear scan over the map values using equals, so the match is case-sensitive:
				// "Author" finds index 3 but "author" finds nothing.
				Iterator it = builtinMap.keySet().iterator();
				while(it.hasNext()){
					Object id = it.next();
					Object value = builtinMap.get(id);
					if (value != null && value.equals(key)) {
						return new DocumentProperty(
								(Application) this.getApplication(),
								this.getParent(),
								this,
								(Integer) id);
					}
				}
			}
		} else {
			if (key instanceof String) {
				String name = (String) key;
				// A non-null array from the handle is the only test that the custom name exists.
				String[] arr = DocumentAttributes.getCustomProperty(((Document) this.getParent()).getMDocument().getMainControl().getDocumentRegistry().getActiveHandle(), name);
				if (arr != null){
					return new DocumentProperty(
							(Application) this.getApplication(),
							this.getParent(),
							this,
							name);
				}
			}
		}
		// Reached for an unmatched built-in name, an unknown custom name, or a key that is neither
		// Integer nor String.
		return null;
	}

	/**
	 * 初始化内置文档属性.
	 */
	private void initNames() {
		// Keeps the map if one already exists, so a second call overwrites the same 30 keys rather
		// than adding entries.
		if (builtinMap == null)
			builtinMap = new HashMap();

		// These indexes are the ones DocumentProperty's getValue and setValue switch on.
		builtinMap.put(1,		"Title");
		builtinMap.put(2,		"Subject");
		builtinMap.put(3,		"Author");
		builtinMap.put(4,		"Keywords");
		builtinMap.put(5,		"Comments");
		builtinMap.put(6,		"Template");
		builtinMap.put(7,		"Last author");
		builtinMap.put(8,		"Revision number");
		builtinMap.put(9,		"Application name");
		builtinMap.put(10,		"Last print date");
		builtinMap.put(11,		"Creation date");
		builtinMap.put(12,		"Last save time");
		builtinMap.put(13,		"Total editing time");
		builtinMap.put(14,		"Number of pages");
		builtinMap.put(15,		"Number of words");
		builtinMap.put(16,		"Number of characters");
		builtinMap.put(17,		"Security");
		builtinMap.put(18,		"Category");
		builtinMap.put(19,		"Format");
		builtinMap.put(20,		"Manager");
		builtinMap.put(21,		"Company");
		builtinMap.put(22,		"Number of bytes");
		builtinMap.put(23,		"Number of lines");
		builtinMap.put(24,		"Number of paragraphs");
		builtinMap.put(25,		"Number of slides");
		builtinMap.put(26,		"Number of notes");
		builtinMap.put(27,		"Number of hidden Slides");
		builtinMap.put(28,		"Number of multimedia clips");
		builtinMap.put(29,		"Hyperlink base");
		builtinMap.put(30,		"Number of characters (with spaces)");
	}
}
