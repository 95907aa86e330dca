package vba.excel;

import emo.interfaces.ss.ma.MSheets;
import emo.interfaces.ss.ma.MWorksheet;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * <p>标题: 工作表的集合。</p>
 * <p>
 * 描述: Worksheets集合代表工作簿中的所有工作表。
 * </p>
 */
public class Worksheets extends OfficeBaseImpl {

	/**
	 * 表格集合对象
	 */
	MSheets mSheets;

	/**
	 * 构造函数
	 * 
	 * @param application
	 *            应用程序
	 * @param parent
	 *            此Worksheets所在的对象
	 * @param mSheets
	 *            表格集合对象
	 */
	public Worksheets(Object application, Object parent, MSheets mSheets) {
		super(application, parent);
		this.mSheets = mSheets;
	}

	/**
	 * 返回Worksheets集合中的元素数量，即工作簿中表格的数量。
	 */
	public int getCount() {
		return mSheets.getSheetCount();
	}

	/**
	 * 返回 HPageBreaks 集合，它表示工作表中的水平分页符。
	 */
	public HPageBreaks getHPageBreaks() {
		return null;
	}

	/**
	 * 返回或设置可视对象。
	 */
	public Object getVisible() {
		return null;
	}

	/**
	 * 返回 VPageBreaks 集合，它表示工作表中的垂直分页符。
	 */
	public VPageBreaks getVPageBreaks() {
		return null;
	}

	/**
	 * 返回或设置可视对象。
	 */
	public void setVisible(Object visible) {

	}

	/**
	 * 添加
	 * 
	 * @param before
	 *            对象，可选可以是 Worksheet对象或者是索引。如果指定了这个参数，则以该对象为新的工作表（表）对象的参照，添加的新对象位于该对象之前。如果省略了这个参数，则以它们的另一个参数为参照。
	 * @param after
	 *            对象，可选可以是 Worksheet对象或者是索引。如果指定了这个参数，则以该对象为新的工作表（表）对象的参照，添加的新对象位于该对象之后。
	 * @param count
	 *            可选新表的数量，如果省略该参数，则加一张新表。
	 * @param type
	 *            可选新工作表的类型，可选枚举常量，范围之一：xlChart – 一张图表、xlWorksheet – 一张工作表（默认）、xl4macrosheet –
	 *            宏工作表或 xl4Excel4IntlMacroSheet。
	 */
	public Object add(Object before, Object after, Object count, Object type) {
		// before wins over after when both are given. A Worksheet target gives its index, and an
		// after target shifts one past it. If neither is a Worksheet or Integer, -1 goes to
		// addSheets.
		int index = -1;
		if (before instanceof Worksheet) {
			index = ((Worksheet) before).getIndex();
		} else if (before instanceof Integer) {
			index = (Integer) before;
		} else if (after instanceof Worksheet) {
			index = ((Worksheet) after).getIndex();
			index++;
		} else if (after instanceof Integer) {
			index = (Integer) after;
			index++;
		}
		// A missing or non-Integer count adds one sheet.
		int c = 1;
		if (count != null && count instanceof Integer) {
			c = (Integer) count;
		}
		// A missing or non-Integer type leaves 0. Both 3 and 4 map to 2.
		byte t = 0;
		if (type != null && type instanceof Integer) {
			t = ((Integer) type).byteValue();
			if ((Integer) type == -4167) {
				t = 0;
			} else if ((Integer) type == -4109) {
				t = 1;
			} else if (t == 3) {
				t = 2;
			} else if (t == 4) {
				t = 2;
			}
		}

		// A null or empty result makes this method return null, not an empty array.
		MWorksheet[] mc = mSheets.addSheets(index, c, t);
		int cl = mc == null ? 0 : mc.length;
		Worksheet[] sheet = null;
		for (int i = 0; i < cl; i++) {
			if (sheet == null) {
				sheet = new Worksheet[cl];
			}
			// New wrappers share this collection's application and parent.
			sheet[i] = new Worksheet(getApplication(), getParent(), mc[i]);
		}
		return sheet;
	}

	/**
	 * 拷贝
	 * 
	 * @param before
	 *            Worksheet对象或者是索引，复制后的工作表位于该对象之前。
	 * @param after
	 *            Worksheet对象或者是索引，复制后的工作表位于该对象之后。
	 */
	public void copy(Object before, Object after) {

	}

	/**
	 * 删除
	 */
	public void delete() {
		// Deleting the whole collection is always refused with a macro error.
		throw new MacroRunException("集成文件中必须至少包含一个可见的工作表");
	}

	/**
	 * 溢出
	 * 
	 * @param rng
	 *            必须
	 * @param fillMode
	 *            必须
	 */
	public void fillAcrossSheets(Range rng, int fillMode) {

	}

	/**
	 * 移动
	 * 
	 * @param before
	 *            可选可以是 Worksheet 对象 ,移动后工作表位于该对象之前。
	 * @param after
	 *            可选可以是 Worksheet对象 ,移动后工作表位于该对象之后。
	 */
	public void move(Object before, Object after) {

	}

	/**
	 * 打印
	 * 
	 * @param from
	 *            可选页码，要打印的第一页
	 * @param to
	 *            可选,要打印的最后一页
	 * @param copies
	 *            打印份数
	 * @param preview
	 *            可选为 true，则先进行打印预览；为false，则对象被立即发送到打印机
	 * @param activePrinter
	 *            可选, 打印机的名称。
	 * @param printToFile
	 *            可选为 true，则向一个文件打印。
	 * @param collate
	 *            可选为 true ，则逐份打印；为 false ，则逐页打印。
	 * @param printFileName
	 *            设置了printToFile参数时，应该提供的文件名
	 */
	public void printOut(Object from, Object to, Object copies, Object preview,
			Object activePrinter, Object printToFile, Object collate,
			Object printFileName) {

	}

	/**
	 * 打印预览
	 */
	public void printPreview() {

	}

	/**
	 * 选择
	 * 
	 * @param replace
	 *            可选为true，将取代对原先选定内容的引用；为false，将把对象追加到原先的选定内容中。
	 */
	public void select(Object replace) {

	}

	/**
	 * 返回Worksheets 集合中一个名称或索引对应的Worksheet对象，找不到时返回 null。
	 * 
	 * @param index
	 *            整型索引(1,2,3,...)或者工作表名称。
	 */
	public Object item(Object index) {
		MWorksheet sheet = null;
		if (index instanceof Integer) {
			int m = (Integer) index;
			// The index is 1-based: 1 is the first sheet, and 0 or anything above getCount() gives
			// null.
			if (m < 1 || m > this.getCount()) {
				return null;
			}
			// mSheets is 0-based, so item(1) reads getSheetAt(0).
			m -= 1;
			sheet = mSheets.getSheetAt(m);
		} else if (index instanceof String) {
			sheet = mSheets.getSheetByName((String) index);
		}
		// Keys that are neither Integer nor String, and unknown names, give null.
		return sheet != null ? new Worksheet(this.getApplication(),
				this.getParent(), sheet) : null;
	}

}
