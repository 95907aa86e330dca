/*
 * Gives macro code access to the tables held by a TableManager, each returned as a new Table
 * wrapper that shares this collection and the manager. Tables are created at a collapsed range
 * position, or looked up by 1-based position or by name.
 */
package vba.word;

import engine.text.model.TableManager;
import engine.text.model.TableModel;

import java.util.ArrayList;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * 表示文档、区域、表格单元格或命名区域里的表格集合
 */
public class Tables extends OfficeBaseImpl {

    /**
     * 所有表格
     */
    private TableManager mTables;

    public Tables(Object application, Object parent, TableManager mTables) {
        super(application, parent);
        this.mTables = mTables;
    }

    /**
     * 返回当前表格的数量
     */
    public int getCount() {
        return this.mTables.getCount();
    }

    /**
     * 返回此对象所在的嵌套级别
     */
    public int getNestingLevel() {
        return 1;
    }

    /**
     * 创建表格
     *
     * @param range             表格生成的位置
     * @param numRows           表格行数
     * @param numColumns        表格列数
     * @param defaultTableBehavior 默认表格格式（未使用）
     * @param autoFitBehavior   自动调整表格方式：0、1、2，其他值按2处理
     */
    public Table add(Range range, int numRows, int numColumns,
                     Object defaultTableBehavior, Object autoFitBehavior) {
        // Collapses the caller's range before reading its start, so the table is inserted at one
        // point; this also changes the caller's Range.
        range.getMRange().collapse();
        long start = range.getStart();
        // Any autoFitBehavior that is not an Integer 0, 1 or 2 is treated as 2.
        int behavior = 2;
        if (autoFitBehavior instanceof Integer) {
            switch ((int) autoFitBehavior) {
                case 0:
                    behavior = 0;
                    break;
                case 1:
                    behavior = 1;
                    break;
                case 2:
                    behavior = 2;
                    break;
            }
        }
        // The final argument is a fixed 0; defaultTableBehavior is never passed on.
        TableModel tableModel = this.mTables.insertTable(start, numRows, numColumns, behavior, 0);
        return new Table(getApplication(), getParent(), this.mTables, this, tableModel);
    }

    /**
     * 返回表格
     * @param index 选取表格
     */
    public Table item(int index) {
        if (mTables == null) {
            throw new NullPointerException();
        }
        ArrayList array = mTables.getTableList();
        if (array == null) {
            throw new NullPointerException();
        }
        // index is 1-based and is checked against getCount; values out of range throw
        // MacroRunException.
        if (index < 1 || index > getCount()) {
            throw new MacroRunException("参数越界: ");
        }

        TableModel tableModel = (TableModel)array.get(index-1);
        return new Table(getApplication(), getParent(), this.mTables, this, tableModel);
    }

    /**
     * 返回表格
     * @param index 选取表格名称
     */
    public Table item(String index) {
        if (mTables == null) {
            throw new NullPointerException();
        }
        ArrayList array = mTables.getTableList();
        if (array == null) {
            throw new NullPointerException();
        }
        int len = array.size();
        // Returns a wrapper for the first table whose name equals index exactly, or null if none
        // matches.
        for (int i=0; i<len; i++) {
            TableModel tableModel = (TableModel)array.get(i);
            if (tableModel.getName().equals(index)) {
                return new Table(getApplication(), getParent(), this.mTables, this, tableModel);
            }
        }
        return null;
    }
}
