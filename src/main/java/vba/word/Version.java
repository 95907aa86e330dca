/*
 * Wraps one saved version of a document for macros. The constructor splits a newline-separated
 * info string into date, saver and comment. The other methods find the version's position by
 * comparing that string with each entry VersionUtil reports for the owning Versions' workbook, so
 * delete and open act on whichever index matches at the time of the call.
 */
package vba.word;

import core.book.engine.version.VersionUtil;

import emo.doors.DocumentHandle;

import vba.office.OfficeBaseImpl;

public class Version extends OfficeBaseImpl{
    private Versions versions;
    private String versionInfo;
    private String date;
    private String savedBy;
    private String comment;
    public Version(Application app, Object parent, Versions versions, String versionInfo) {
        super(app, parent);
        this.versions = versions;
        this.versionInfo = versionInfo;
        initInfo(versionInfo);
    }

    /**
     * versionInfo 分为3部分: 版本创建的日期,创建人和注释.用\n 换行
     */
    private void initInfo(String versionInfo) {
        // Needs at least two newlines: "d\nu\nc" gives pos 1 and pos1 3, so date "d", savedBy "u",
        // comment "c"; the comment part may itself contain newlines.
        int pos = versionInfo.indexOf('\n');
        date = versionInfo.substring(0, pos);
        int pos1 = versionInfo.indexOf('\n', pos + 1);
        savedBy = versionInfo.substring(pos + 1, pos1);
        comment = versionInfo.substring(pos1 + 1);
    }
    /**
     * 返回注释.
     */
    public String getComment() {
        return comment;
    }
    /**
     * 返回创建的日期
     */
    public String getDate() {
        return date;
    }
    /**
     * 返回版本的序号.
     */
    public int getIndex(){
        // Indexes are 1-based and the first identical info string wins; -1 means no entry matched.
        int count = versions.getCount();
        for(int i=1; i<=count; i++){
            if(VersionUtil.getVersionInfo((DocumentHandle) versions.getMWorkbook(), i).equals(versionInfo)){
                return i;
            }
        }
        return -1;
    }
    public String getSavedBy() {
        return savedBy;
    }
    /**
     * 删除本版本.
     */
    public void delete() {
        VersionUtil.deleteVersion((DocumentHandle) versions.getMWorkbook(), getIndex());
    }
    /**
     * 打开本版本.
     */
    public Document open() {
        VersionUtil.openVersion((DocumentHandle) versions.getMWorkbook(), getIndex());
        return ((Application) getApplication()).getActiveDocument();
    }
}
