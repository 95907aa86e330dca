/*
 * Exposes the versions stored in one workbook handle to macros, passing counting, lookup and
 * saving to VersionUtil on that handle cast to DocumentHandle. Each item call builds a fresh
 * Version from the info string at a 1-based index, and that Version reaches the same handle
 * through getMWorkbook.
 */
package vba.word;

import core.book.engine.version.VersionUtil;

import emo.doors.DocumentHandle;
import emo.interfaces.ss.ma.IWorkbook;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Versions extends OfficeBaseImpl{
    private IWorkbook mbook;
    protected IWorkbook getMWorkbook(){
        return mbook;
    }

    public Versions(Application app, Object parent, IWorkbook book) {
        super(app, parent);
        this.mbook = book;
    }
    /**
     * 不支持.
     */
    public void setAutoVersion(int av) {
    }
    /**
     * 不支持.
     */
    public int getAutoVersion() {
        return 0;
    }
    public int getCount(){
        return VersionUtil.getVersionCount((DocumentHandle) mbook);
    }
    /**
     * index从1开始.
     */
    public Version item(int index){
        // Valid indexes run from 1 to getCount(), so 0 or count + 1 raise MacroRunException before
        // VersionUtil is asked.
        if(index<1 || index>getCount()){
            throw new MacroRunException("参数越界: " + index);
        }
        // versionInfo分为3部分: 版本创建的日期,创建人和注释.
        String versionInfo = VersionUtil.getVersionInfo((DocumentHandle) mbook, index);
        return new Version((Application)getApplication(), getParent(), this, versionInfo);
    }
    public void save(Object filePath){
        DocumentHandle book = (DocumentHandle) mbook;
        // Flag 32 on the handle blocks saving with a MacroRunException.
        if(book.hasFlag(32)){
            throw new MacroRunException("禁止另存为");
        }
        VersionUtil.saveVersion(book, filePath.toString());
    }
}
