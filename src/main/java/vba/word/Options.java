/*
 * Exposes editor options to macros on an OfficeBaseImpl child of an Application, as pairs of
 * getters and setters. Most pairs only read and write a private field of this object. A smaller
 * group forwards every call to the GlobalOptions object that mainControl returns. The revision
 * colors and marks translate between macro-side numbers and the integer codes in a track-change
 * settings array: getTrackChangeSetting fetches the array, the setter edits it in place, and
 * applyTrackChangeSetting hands it back. The static getColor and setColor hold the color tables
 * those accessors share, while the revised-properties mark and balloon print orientation accessors
 * work on the GlobalOptions array directly.
 */
package vba.word;

import app.word.view.WordDocumentView;

import emo.system.AppContext;

import java.util.HashMap;
import java.util.Map;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * 用来设置<选项>参数
 *
 *
 */
public class Options extends OfficeBaseImpl {

    private Application app;

    /**
     * Every GlobalOptions-backed accessor and the no-document fallback of getTrackChangeSetting
     * call getGlobalOptions on this context, so it must be set before any of them runs.
     */
    private AppContext mainControl;

    /**
     * Each option is stored in one of two ways. Accessors that call mainControl.getGlobalOptions()
     * read and write through GlobalOptions. Track-change accessors go through
     * getTrackChangeSetting and applyTrackChangeSetting. Every other option is held only in a
     * field of this instance, so it starts at the Java default (false, 0 or null) in each new
     * Options object.
     */
    public Options(Application document, Object parent) {
        // The superclass receives the same document argument; getApplication, which the
        // track-change helpers use, is inherited from OfficeBaseImpl.
        super(document, parent);
        // This is the only assignment of mainControl in the class, so each GlobalOptions call
        // reaches the context the given Application reported when this object was built.
        this.mainControl = document.getMainControl();
    }

    /**
     * 用于设置保存文本文件时是否添加双向标记。
     *
     */
    public boolean isAddBiDirectionalMarksWhenSavingTextFile() {
        return addBiDirectionalMarksWhenSavingTextFile;
    }

    /**
     * 用于设置保存文本文件时是否添加双向标记。
     *
     * @param addBiDirectionalMarksWhenSavingTextFile
     */
    public void setAddBiDirectionalMarksWhenSavingTextFile(boolean addBiDirectionalMarksWhenSavingTextFile) {
        // The flag is stored as given with no side effect, and
        // isAddBiDirectionalMarksWhenSavingTextFile returns exactly this value; no other member of
        // this class reads it.
        this.addBiDirectionalMarksWhenSavingTextFile = addBiDirectionalMarksWhenSavingTextFile;
    }

    private boolean addBiDirectionalMarksWhenSavingTextFile;

    /**
     * 用于设置是否添加控制字符。
     *
     */
    public boolean isAddControlCharacters() {
        return addControlCharacters;
    }

    /**
     * 用于设置是否添加控制字符。
     *
     * @param addControlCharacters
     */
    public void setAddControlCharacters(boolean addControlCharacters) {
        // This field is independent of showControlCharacters further down, so setting one flag
        // leaves the other as it was.
        this.addControlCharacters = addControlCharacters;
    }

    private boolean addControlCharacters;

    /**
     * 在输入希伯来语文本时，用于禁用自动双引号。
     *
     */
    public boolean isAddHebDoubleQuote() {
        return addHebDoubleQuote;
    }

    /**
     * 在输入希伯来语文本时，用于禁用自动双引号。
     *
     * @param addHebDoubleQuote
     */
    public void setAddHebDoubleQuote(boolean addHebDoubleQuote) {
        // Plain field write; nothing else in this class consults addHebDoubleQuote.
        this.addHebDoubleQuote = addHebDoubleQuote;
    }

    private boolean addHebDoubleQuote;

    /**
     * 设置字符大写时应的是带或不带重音字符。
     *
     */
    public boolean isAllowAccentedUppercase() {
        return allowAccentedUppercase;
    }

    /**
     * 设置字符大写时应的是带或不带重音字符。
     *
     * @param allowAccentedUppercase
     */
    public void setAllowAccentedUppercase(boolean allowAccentedUppercase) {
        // Stored unchanged; isAllowAccentedUppercase returns the same value and performs no
        // conversion.
        this.allowAccentedUppercase = allowAccentedUppercase;
    }

    private boolean allowAccentedUppercase;

    /**
     * 用来启用或禁用鼠标是否使用单击和键入功能。
     *
     */
    public boolean isAllowClickAndTypeMouse() {
        return allowClickAndTypeMouse;
    }

    /**
     * 用来启用或禁用鼠标是否使用单击和键入功能。
     *
     * @param allowClickAndTypeMouse
     */
    public void setAllowClickAndTypeMouse(boolean allowClickAndTypeMouse) {
        // Held only in this object, unlike allowDragAndDrop a few members below, which goes
        // through GlobalOptions.
        this.allowClickAndTypeMouse = allowClickAndTypeMouse;
    }

    private boolean allowClickAndTypeMouse;

    /**
     * 用于设置是否允许组合辅助形式。
     */
    public boolean isAllowCombinedAuxiliaryForms() {
        return allowCombinedAuxiliaryForms;
    }

    /**
     * 用于设置是否允许组合辅助形式。
     *
     * @param allowCombinedAuxiliaryForms
     */
    public void setAllowCombinedAuxiliaryForms(boolean allowCombinedAuxiliaryForms) {
        // Plain assignment with no validation and no notification of other objects.
        this.allowCombinedAuxiliaryForms = allowCombinedAuxiliaryForms;
    }

    private boolean allowCombinedAuxiliaryForms;

    /**
     * 用于设置是否进行复合名词处理。
     */
    public boolean isAllowCompoundNounProcessing() {
        return allowCompoundNounProcessing;
    }

    /**
     * 用于设置是否进行复合名词处理。
     *
     * @param allowCompoundNounProcessing
     */
    public void setAllowCompoundNounProcessing(boolean allowCompoundNounProcessing) {
        // Plain assignment; isAllowCompoundNounProcessing reads back exactly what was stored.
        this.allowCompoundNounProcessing = allowCompoundNounProcessing;
    }

    private boolean allowCompoundNounProcessing;

    /**
     * 用于设置是否允许拖放。
     */
    public boolean isAllowDragAndDrop() {
        // Each call reads through GlobalOptions rather than a field, so the result reflects
        // whatever was last stored there, including values set by code other than this object.
        return mainControl.getGlobalOptions().isAllowDragAndDrop();
    }

    /**
     * 用于设置是否允许拖放。
     *
     * @param allowDragAndDrop
     */
    public void setAllowDragAndDrop(boolean allowDragAndDrop) {
        // The flag goes straight to GlobalOptions, so a later isAllowDragAndDrop call sees it only
        // as GlobalOptions reports it back.
        mainControl.getGlobalOptions().setAllowDragAndDrop(allowDragAndDrop);
    }

    private boolean allowDragAndDrop;

    /**
     * 用于设置在缺省情况下是否使用快速方式存储文档。
     *
     */
    public boolean isAllowFastSave() {
        return allowFastSave;
    }

    /**
     * 用于设置在缺省情况下是否使用快速方式存储文档。
     *
     * @param allowFastSave
     */
    public void setAllowFastSave(boolean allowFastSave) {
        // Plain field write; neither GlobalOptions nor any save routine is called here.
        this.allowFastSave = allowFastSave;
    }

    private boolean allowFastSave;

    /**
     * 用于设置是否使用像素作为度量单位。
     *
     */
    public boolean isAllowPixelUnits() {
        return allowPixelUnits;
    }

    /**
     * 用于设置是否使用像素作为度量单位。
     *
     * @param allowPixelUnits
     */
    public void setAllowPixelUnits(boolean allowPixelUnits) {
        // Independent of the measurement unit held in GlobalOptions: changing this flag does not
        // alter what getMeasurementUnit returns.
        this.allowPixelUnits = allowPixelUnits;
    }

    private boolean allowPixelUnits;

    /**
     * 用于设置是否取得和设置阅读版式视图。
     *
     */
    public boolean isAllowReadingMode() {
        return allowReadingMode;
    }

    /**
     * 用于设置是否取得和设置阅读版式视图。
     *
     * @param allowReadingMode
     */
    public void setAllowReadingMode(boolean allowReadingMode) {
        // Plain assignment; this call switches no view.
        this.allowReadingMode = allowReadingMode;
    }

    private boolean allowReadingMode;

    /**
     * 用于设置屏幕移动时，是否打开动画功能。
     *
     */
    public boolean isAnimateScreenMovements() {
        return animateScreenMovements;
    }

    /**
     * 用于设置屏幕移动时，是否打开动画功能。
     *
     * @param animateScreenMovements
     */
    public void setAnimateScreenMovements(boolean animateScreenMovements) {
        // Plain assignment; the field is declared after the diacritic accessors that follow.
        this.animateScreenMovements = animateScreenMovements;
    }

    public boolean isShowDiacritics() {
        return showDiacritics;
    }

    public void setShowDiacritics(boolean showDiacritics) {
        // Kept apart from useDiffDiacColor and diacriticColorVal, so each of these three values
        // must be set on its own.
        this.showDiacritics = showDiacritics;
    }

    private boolean showDiacritics;

    public int getDiacriticColorVal() {
        return diacriticColorVal;
    }

    public void setDiacriticColorVal(int diacriticColorVal) {
        // Any int is accepted, negatives included, with no range check; the backing field is
        // declared further down, after the deleted-text mark accessors.
        this.diacriticColorVal = diacriticColorVal;
    }

    private boolean animateScreenMovements;

    /**
     * 用于取得或设置是否将文档中“关于字号的处理”应用在亚洲字符上
     *
     */
    public boolean isApplyFarEastFontsToAscii() {
        return applyFarEastFontsToAscii;
    }

    /**
     * 用于取得或设置是否将文档中“关于字号的处理”应用在亚洲字符上
     *
     * @param applyFarEastFontsToAscii
     */
    public void setApplyFarEastFontsToAscii(boolean applyFarEastFontsToAscii) {
        // Plain field write with no effect on any font setting.
        this.applyFarEastFontsToAscii = applyFarEastFontsToAscii;
    }

    private boolean applyFarEastFontsToAscii;

    /**
     * 用于设置或返回阿拉伯语编辑模式。
     *
     */
    public int getArabicMode() {
        return arabicMode;
    }

    /**
     * 用于设置或返回阿拉伯语编辑模式。
     *
     * @param arabicMode
     */
    public void setArabicMode(int arabicMode) {
        // Any int is kept, including negatives, and getArabicMode returns it unchanged.
        this.arabicMode = arabicMode;
    }

    private int arabicMode;

    /**
     * 用于设置或返回阿拉伯语数字显示方式。
     *
     */
    public int getArabicNumeral() {
        return arabicNumeral;
    }

    /**
     * 用于设置或返回阿拉伯语数字显示方式。
     *
     * @param arabicNumeral
     */
    public void setArabicNumeral(int arabicNumeral) {
        // No range check, so any int set here is what getArabicNumeral returns.
        this.arabicNumeral = arabicNumeral;
    }

    private int arabicNumeral;

    /**
     * 用于返回或设置是否自动创建希望在绘图画布中创建的绘图。
     *
     */
    public boolean isAutoCreateNewDrawings() {
        return autoCreateNewDrawings;
    }

    /**
     * 用于返回或设置是否自动创建希望在绘图画布中创建的绘图。
     *
     * @param autoCreateNewDrawings
     */
    public void setAutoCreateNewDrawings(boolean autoCreateNewDrawings) {
        // Plain assignment; no drawing canvas is created by this call.
        this.autoCreateNewDrawings = autoCreateNewDrawings;
    }

    private boolean autoCreateNewDrawings;

    /**
     * 用于返回或设置“自动套用格式”在应用标准项目符号列表格式时是否不使用此格式。
     *
     */
    public boolean isAutoFormatApplyBulletedLists() {
        return autoFormatApplyBulletedLists;
    }

    /**
     * 用于返回或设置“自动套用格式”在应用标准项目符号列表格式时是否不使用此格式。
     *
     * @param autoFormatApplyBulletedLists
     */
    public void setAutoFormatApplyBulletedLists(boolean autoFormatApplyBulletedLists) {
        // Separate from autoFormatAsYouTypeApplyBulletedLists; the whole-document and as-you-type
        // flags each have their own field.
        this.autoFormatApplyBulletedLists = autoFormatApplyBulletedLists;
    }

    private boolean autoFormatApplyBulletedLists;

    /**
     * 返回或设置“自动套用格式”在应用段落前首行缩进格式时是否不使用此格式。
     *
     */
    public boolean isAutoFormatApplyFirstIndents() {
        return autoFormatApplyFirstIndents;
    }

    /**
     * 返回或设置“自动套用格式”在应用段落前首行缩进格式时是否不使用此格式。
     *
     * @param autoFormatApplyFirstIndents
     */
    public void setAutoFormatApplyFirstIndents(boolean autoFormatApplyFirstIndents) {
        // Independent of autoFormatAsYouTypeApplyFirstIndents, which has its own field.
        this.autoFormatApplyFirstIndents = autoFormatApplyFirstIndents;
    }

    private boolean autoFormatApplyFirstIndents;

    /**
     * 返回或设置“自动套用格式”在套用标题格式时是否不使用此格式。
     *
     */
    public boolean isAutoFormatApplyHeadings() {
        return autoFormatApplyHeadings;
    }

    /**
     * 返回或设置“自动套用格式”在套用标题格式时是否不使用此格式。
     *
     * @param autoFormatApplyHeadings
     */
    public void setAutoFormatApplyHeadings(boolean autoFormatApplyHeadings) {
        // Independent of autoFormatAsYouTypeApplyHeadings; setting one leaves the other unchanged.
        this.autoFormatApplyHeadings = autoFormatApplyHeadings;
    }

    private boolean autoFormatApplyHeadings;

    /**
     * 用于返回或设置自动套用标准编号列表格式。
     *
     */
    public boolean isAutoFormatApplyLists() {
        return autoFormatApplyLists;
    }

    /**
     * 用于返回或设置自动套用标准编号列表格式。
     *
     * @param autoFormatApplyLists
     */
    public void setAutoFormatApplyLists(boolean autoFormatApplyLists) {
        // Separate from autoFormatAsYouTypeApplyNumberedLists further down.
        this.autoFormatApplyLists = autoFormatApplyLists;
    }

    private boolean autoFormatApplyLists;

    /**
     * 用于返回或设置“自动套用格式”在套用一般格式时是否不使用此格式。
     *
     */
    public boolean isAutoFormatApplyOtherParas() {
        return autoFormatApplyOtherParas;
    }

    /**
     * 用于返回或设置“自动套用格式”在套用一般格式时是否不使用此格式。
     *
     * @param autoFormatApplyOtherParas
     */
    public void setAutoFormatApplyOtherParas(boolean autoFormatApplyOtherParas) {
        // Plain field write with no validation.
        this.autoFormatApplyOtherParas = autoFormatApplyOtherParas;
    }

    private boolean autoFormatApplyOtherParas;

    /**
     * 返回或设置“自动套用格式”在边框类型用于文档中的一些段落时是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyBorders() {
        return autoFormatAsYouTypeApplyBorders;
    }

    /**
     * 返回或设置“自动套用格式”在边框类型用于文档中的一些段落时是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyBorders
     */
    public void setAutoFormatAsYouTypeApplyBorders(boolean autoFormatAsYouTypeApplyBorders) {
        // Plain assignment; no border is applied to any paragraph by this call.
        this.autoFormatAsYouTypeApplyBorders = autoFormatAsYouTypeApplyBorders;
    }

    private boolean autoFormatAsYouTypeApplyBorders;

    /**
     * 用于返回或设置键入时是否自动应用项目符号列表格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyBulletedLists() {
        return autoFormatAsYouTypeApplyBulletedLists;
    }

    /**
     * 用于返回或设置键入时是否自动应用项目符号列表格式。
     *
     * @param autoFormatAsYouTypeApplyBulletedLists
     */
    public void setAutoFormatAsYouTypeApplyBulletedLists(boolean autoFormatAsYouTypeApplyBulletedLists) {
        // Independent of autoFormatApplyBulletedLists above, despite the overlapping name.
        this.autoFormatAsYouTypeApplyBulletedLists = autoFormatAsYouTypeApplyBulletedLists;
    }

    private boolean autoFormatAsYouTypeApplyBulletedLists;

    /**
     * 用于返回或设置“自动套用格式”在给输入的正文加一个开始符号时，是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyClosings() {
        return autoFormatAsYouTypeApplyClosings;
    }

    /**
     * 用于返回或设置“自动套用格式”在给输入的正文加一个开始符号时，是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyClosings
     */
    public void setAutoFormatAsYouTypeApplyClosings(boolean autoFormatAsYouTypeApplyClosings) {
        // Independent of autoFormatAsYouTypeInsertClosings further down; the two closing flags do
        // not share storage.
        this.autoFormatAsYouTypeApplyClosings = autoFormatAsYouTypeApplyClosings;
    }

    private boolean autoFormatAsYouTypeApplyClosings;

    /**
     * 用于返回或设置“自动套用格式”在替换快速搜索到的日期和时间时，是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyDates() {
        return autoFormatAsYouTypeApplyDates;
    }

    /**
     * 用于返回或设置“自动套用格式”在替换快速搜索到的日期和时间时，是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyDates
     */
    public void setAutoFormatAsYouTypeApplyDates(boolean autoFormatAsYouTypeApplyDates) {
        // Plain assignment with no effect on any date text.
        this.autoFormatAsYouTypeApplyDates = autoFormatAsYouTypeApplyDates;
    }

    private boolean autoFormatAsYouTypeApplyDates;

    /**
     * 用于返回或设置“自动套用格式”在给给段落增添格式是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyFirstIndents() {
        return autoFormatAsYouTypeApplyFirstIndents;
    }

    /**
     * 用于返回或设置“自动套用格式”在给给段落增添格式是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyFirstIndents
     */
    public void setAutoFormatAsYouTypeApplyFirstIndents(boolean autoFormatAsYouTypeApplyFirstIndents) {
        // Separate from autoFormatApplyFirstIndents, which covers the whole-document pass.
        this.autoFormatAsYouTypeApplyFirstIndents = autoFormatAsYouTypeApplyFirstIndents;
    }

    private boolean autoFormatAsYouTypeApplyFirstIndents;

    /**
     * 用于返回或设置“自动套用格式”在输入符合格式特征的标题时候，是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyHeadings() {
        return autoFormatAsYouTypeApplyHeadings;
    }

    /**
     * 用于返回或设置“自动套用格式”在输入符合格式特征的标题时候，是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyHeadings
     */
    public void setAutoFormatAsYouTypeApplyHeadings(boolean autoFormatAsYouTypeApplyHeadings) {
        // Separate from autoFormatApplyHeadings above.
        this.autoFormatAsYouTypeApplyHeadings = autoFormatAsYouTypeApplyHeadings;
    }

    private boolean autoFormatAsYouTypeApplyHeadings;

    /**
     * 用于返回或设置“自动套用格式”在应用自动编号列表格式时，是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyNumberedLists() {
        return autoFormatAsYouTypeApplyNumberedLists;
    }

    /**
     * 用于返回或设置“自动套用格式”在应用自动编号列表格式时，是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyNumberedLists
     */
    public void setAutoFormatAsYouTypeApplyNumberedLists(boolean autoFormatAsYouTypeApplyNumberedLists) {
        // Separate from autoFormatApplyLists above; each flag is read back only by its own getter.
        this.autoFormatAsYouTypeApplyNumberedLists = autoFormatAsYouTypeApplyNumberedLists;
    }

    private boolean autoFormatAsYouTypeApplyNumberedLists;

    /**
     * 用于返回或设置“自动套用格式”在应用一个表格边框时，是否不使用此格式。
     *
     */
    public boolean isAutoFormatAsYouTypeApplyTables() {
        return autoFormatAsYouTypeApplyTables;
    }

    /**
     * 用于返回或设置“自动套用格式”在应用一个表格边框时，是否不使用此格式。
     *
     * @param autoFormatAsYouTypeApplyTables
     */
    public void setAutoFormatAsYouTypeApplyTables(boolean autoFormatAsYouTypeApplyTables) {
        // Plain field write.
        this.autoFormatAsYouTypeApplyTables = autoFormatAsYouTypeApplyTables;
    }

    private boolean autoFormatAsYouTypeApplyTables;

    /**
     * 用于指定在自动调整信函文本的段落和段间距时，是否使用向导。
     *
     */
    public boolean isAutoFormatAsYouTypeAutoLetterWizard() {
        return autoFormatAsYouTypeAutoLetterWizard;
    }

    /**
     * 用于指定在自动调整信函文本的段落和段间距时，是否使用向导。
     *
     * @param autoFormatAsYouTypeAutoLetterWizard
     */
    public void setAutoFormatAsYouTypeAutoLetterWizard(boolean autoFormatAsYouTypeAutoLetterWizard) {
        // Plain field write; no wizard is started here.
        this.autoFormatAsYouTypeAutoLetterWizard = autoFormatAsYouTypeAutoLetterWizard;
    }

    private boolean autoFormatAsYouTypeAutoLetterWizard;

    /**
     * 用于返回或设置是否允许（True）或不允许（False）预设的段落样式根据这些样式来编辑段落以便文档中包含的格式与指定的样式相匹配。
     *
     */
    public boolean isAutoFormatAsYouTypeDefineStyles() {
        return autoFormatAsYouTypeDefineStyles;
    }

    /**
     * 用于返回或设置是否允许（True）或不允许（False）预设的段落样式根据这些样式来编辑段落以便文档中包含的格式与指定的样式相匹配。
     *
     * @param autoFormatAsYouTypeDefineStyles
     */
    public void setAutoFormatAsYouTypeDefineStyles(boolean autoFormatAsYouTypeDefineStyles) {
        // Stored unchanged; isAutoFormatAsYouTypeDefineStyles returns it as given.
        this.autoFormatAsYouTypeDefineStyles = autoFormatAsYouTypeDefineStyles;
    }

    private boolean autoFormatAsYouTypeDefineStyles;

    /**
     * 用于返回或设置在所键入的文本中删除多余空格时，是否执行或不执行删除多余空格操作。
     *
     */
    public boolean isAutoFormatAsYouTypeDeleteAutoSpaces() {
        return autoFormatAsYouTypeDeleteAutoSpaces;
    }

    /**
     * 用于返回或设置在所键入的文本中删除多余空格时，是否执行或不执行删除多余空格操作。
     *
     * @param autoFormatAsYouTypeDeleteAutoSpaces
     */
    public void setAutoFormatAsYouTypeDeleteAutoSpaces(boolean autoFormatAsYouTypeDeleteAutoSpaces) {
        // Independent of autoFormatDeleteAutoSpaces further down, which holds the whole-document
        // setting.
        this.autoFormatAsYouTypeDeleteAutoSpaces = autoFormatAsYouTypeDeleteAutoSpaces;
    }

    private boolean autoFormatAsYouTypeDeleteAutoSpaces;

    /**
     * 用于返回或设置（True）或不设置（False）“键入时自动套用格式”选项，以匹配插入点之前的列表项的格式。
     *
     */
    public boolean isAutoFormatAsYouTypeFormatListItemBeginning() {
        return autoFormatAsYouTypeFormatListItemBeginning;
    }

    /**
     * 用于返回或设置（True）或不设置（False）“键入时自动套用格式”选项，以匹配插入点之前的列表项的格式。
     *
     * @param autoFormatAsYouTypeFormatListItemBeginning
     */
    public void setAutoFormatAsYouTypeFormatListItemBeginning(boolean autoFormatAsYouTypeFormatListItemBeginning) {
        // Plain field write.
        this.autoFormatAsYouTypeFormatListItemBeginning = autoFormatAsYouTypeFormatListItemBeginning;
    }

    private boolean autoFormatAsYouTypeFormatListItemBeginning;

    /**
     * 用于返回或设置（True）或不设置（False）完成列表项前的自动开始符号输入。
     *
     */
    public boolean isAutoFormatAsYouTypeInsertClosings() {
        return autoFormatAsYouTypeInsertClosings;
    }

    /**
     * 用于返回或设置（True）或不设置（False）完成列表项前的自动开始符号输入。
     *
     * @param autoFormatAsYouTypeInsertClosings
     */
    public void setAutoFormatAsYouTypeInsertClosings(boolean autoFormatAsYouTypeInsertClosings) {
        // Independent of autoFormatAsYouTypeApplyClosings above.
        this.autoFormatAsYouTypeInsertClosings = autoFormatAsYouTypeInsertClosings;
    }

    private boolean autoFormatAsYouTypeInsertClosings;

    /**
     * 用于返回或设置“自动套用格式”选项是否在输入符合格式特征的首字母缩写词后插入开始符号。
     *
     */
    public boolean isAutoFormatAsYouTypeInsertOvers() {
        return autoFormatAsYouTypeInsertOvers;
    }

    /**
     * 用于返回或设置“自动套用格式”选项是否在输入符合格式特征的首字母缩写词后插入开始符号。
     *
     * @param autoFormatAsYouTypeInsertOvers
     */
    public void setAutoFormatAsYouTypeInsertOvers(boolean autoFormatAsYouTypeInsertOvers) {
        // Plain field write.
        this.autoFormatAsYouTypeInsertOvers = autoFormatAsYouTypeInsertOvers;
    }

    private boolean autoFormatAsYouTypeInsertOvers;

    /**
     * 用于确定是否保留圆括号域。
     *
     */
    public boolean isAutoFormatAsYouTypeMatchParentheses() {
        return autoFormatAsYouTypeMatchParentheses;
    }

    /**
     * 用于确定是否保留圆括号域。
     *
     * @param autoFormatAsYouTypeMatchParentheses
     */
    public void setAutoFormatAsYouTypeMatchParentheses(boolean autoFormatAsYouTypeMatchParentheses) {
        // Kept apart from autoFormatMatchParentheses further down, so the as-you-type and
        // whole-document settings can differ.
        this.autoFormatAsYouTypeMatchParentheses = autoFormatAsYouTypeMatchParentheses;
    }

    private boolean autoFormatAsYouTypeMatchParentheses;

    /**
     * 用于返回或设置（True）或不设置（False）用在文档中的自动远东短划线替换。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceFarEastDashes() {
        return autoFormatAsYouTypeReplaceFarEastDashes;
    }

    /**
     * 用于返回或设置（True）或不设置（False）用在文档中的自动远东短划线替换。
     *
     * @param autoFormatAsYouTypeReplaceFarEastDashes
     */
    public void setAutoFormatAsYouTypeReplaceFarEastDashes(boolean autoFormatAsYouTypeReplaceFarEastDashes) {
        // Independent of autoFormatReplaceFarEastDashes, the whole-document counterpart.
        this.autoFormatAsYouTypeReplaceFarEastDashes = autoFormatAsYouTypeReplaceFarEastDashes;
    }

    private boolean autoFormatAsYouTypeReplaceFarEastDashes;

    /**
     * 用于返回或设置（True）或不设置（False）“键入选项”以将分数1/2、1/4和3/4转换为分数字型(1/2、1/4或3/4)。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceFractions() {
        return autoFormatAsYouTypeReplaceFractions;
    }

    /**
     * 用于返回或设置（True）或不设置（False）“键入选项”以将分数1/2、1/4和3/4转换为分数字型(1/2、1/4或3/4)。
     *
     * @param autoFormatAsYouTypeReplaceFractions
     */
    public void setAutoFormatAsYouTypeReplaceFractions(boolean autoFormatAsYouTypeReplaceFractions) {
        // Independent of autoFormatReplaceFractions; setting one does not change the other.
        this.autoFormatAsYouTypeReplaceFractions = autoFormatAsYouTypeReplaceFractions;
    }

    private boolean autoFormatAsYouTypeReplaceFractions;

    /**
     * 用于检测超级链接和E-mail地址，是否格式化成链接地址。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceHyperlinks() {
        return autoFormatAsYouTypeReplaceHyperlinks;
    }

    /**
     * 用于检测超级链接和E-mail地址，是否格式化成链接地址。
     *
     * @param autoFormatAsYouTypeReplaceHyperlinks
     */
    public void setAutoFormatAsYouTypeReplaceHyperlinks(boolean autoFormatAsYouTypeReplaceHyperlinks) {
        // Independent of autoFormatReplaceHyperlinks further down.
        this.autoFormatAsYouTypeReplaceHyperlinks = autoFormatAsYouTypeReplaceHyperlinks;
    }

    private boolean autoFormatAsYouTypeReplaceHyperlinks;

    /**
     * 用于返回或设置（True）或不设置（False）键入时自动替换英文数字部分（第2、1st等）的操作。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceOrdinals() {
        return autoFormatAsYouTypeReplaceOrdinals;
    }

    /**
     * 用于返回或设置（True）或不设置（False）键入时自动替换英文数字部分（第2、1st等）的操作。
     *
     * @param autoFormatAsYouTypeReplaceOrdinals
     */
    public void setAutoFormatAsYouTypeReplaceOrdinals(boolean autoFormatAsYouTypeReplaceOrdinals) {
        // Independent of autoFormatReplaceOrdinals further down.
        this.autoFormatAsYouTypeReplaceOrdinals = autoFormatAsYouTypeReplaceOrdinals;
    }

    private boolean autoFormatAsYouTypeReplaceOrdinals;

    /**
     * 用于返回或设置（True）或不设置（False）在输入时，将星号（*）和下划线（_）中的文字用作加粗与强调或斜体设定的选项。
     *
     */
    public boolean isAutoFormatAsYouTypeReplacePlainTextEmphasis() {
        return autoFormatAsYouTypeReplacePlainTextEmphasis;
    }

    /**
     * 用于返回或设置（True）或不设置（False）在输入时，将星号（*）和下划线（_）中的文字用作加粗与强调或斜体设定的选项。
     *
     * @param autoFormatAsYouTypeReplacePlainTextEmphasis
     */
    public void setAutoFormatAsYouTypeReplacePlainTextEmphasis(boolean autoFormatAsYouTypeReplacePlainTextEmphasis) {
        // Independent of autoFormatReplacePlainTextEmphasis further down.
        this.autoFormatAsYouTypeReplacePlainTextEmphasis = autoFormatAsYouTypeReplacePlainTextEmphasis;
    }

    private boolean autoFormatAsYouTypeReplacePlainTextEmphasis;

    /**
     * 用于返回或设置（True）或不设置（False）键入时用弯引号替换直引号的选项。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceQuotes() {
        return autoFormatAsYouTypeReplaceQuotes;
    }

    /**
     * 用于返回或设置（True）或不设置（False）键入时用弯引号替换直引号的选项。
     *
     * @param autoFormatAsYouTypeReplaceQuotes
     */
    public void setAutoFormatAsYouTypeReplaceQuotes(boolean autoFormatAsYouTypeReplaceQuotes) {
        // Independent of autoFormatReplaceQuotes further down; the two quote flags are separate
        // fields.
        this.autoFormatAsYouTypeReplaceQuotes = autoFormatAsYouTypeReplaceQuotes;
    }

    private boolean autoFormatAsYouTypeReplaceQuotes;

    /**
     * 用于返回或设置（True）或不设置（False）键入时用特殊字符替换某些符号（如(c)用©替换等）的选项。
     *
     */
    public boolean isAutoFormatAsYouTypeReplaceSymbols() {
        return autoFormatAsYouTypeReplaceSymbols;
    }

    /**
     * 用于返回或设置（True）或不设置（False）键入时用特殊字符替换某些符号（如(c)用©替换等）的选项。
     *
     * @param autoFormatAsYouTypeReplaceSymbols
     */
    public void setAutoFormatAsYouTypeReplaceSymbols(boolean autoFormatAsYouTypeReplaceSymbols) {
        // Independent of autoFormatReplaceSymbols further down.
        this.autoFormatAsYouTypeReplaceSymbols = autoFormatAsYouTypeReplaceSymbols;
    }

    private boolean autoFormatAsYouTypeReplaceSymbols;

    /**
     * 用于返回或设置（True）或不设置（False）文档格式化完成后删除多余空格的选项。
     *
     */
    public boolean isAutoFormatDeleteAutoSpaces() {
        return autoFormatDeleteAutoSpaces;
    }

    /**
     * 用于返回或设置（True）或不设置（False）文档格式化完成后删除多余空格的选项。
     *
     * @param autoFormatDeleteAutoSpaces
     */
    public void setAutoFormatDeleteAutoSpaces(boolean autoFormatDeleteAutoSpaces) {
        // The whole-document counterpart of autoFormatAsYouTypeDeleteAutoSpaces, stored in its own
        // field.
        this.autoFormatDeleteAutoSpaces = autoFormatDeleteAutoSpaces;
    }

    private boolean autoFormatDeleteAutoSpaces;

    /**
     * 用于检查文档中是否未找到与圆括号相对应的闭合括号。
     *
     */
    public boolean isAutoFormatMatchParentheses() {
        return autoFormatMatchParentheses;
    }

    /**
     * 用于检查文档中是否未找到与圆括号相对应的闭合括号。
     *
     * @param autoFormatMatchParentheses
     */
    public void setAutoFormatMatchParentheses(boolean autoFormatMatchParentheses) {
        // Stored separately from autoFormatAsYouTypeMatchParentheses above.
        this.autoFormatMatchParentheses = autoFormatMatchParentheses;
    }

    private boolean autoFormatMatchParentheses;

    /**
     * 使用纯文本E-mail设置是否自动格式化。
     *
     */
    public boolean isAutoFormatPlainTextWordMail() {
        return autoFormatPlainTextWordMail;
    }

    /**
     * 使用纯文本E-mail设置是否自动格式化。
     *
     * @param autoFormatPlainTextWordMail
     */
    public void setAutoFormatPlainTextWordMail(boolean autoFormatPlainTextWordMail) {
        // Plain field write.
        this.autoFormatPlainTextWordMail = autoFormatPlainTextWordMail;
    }

    private boolean autoFormatPlainTextWordMail;

    /**
     * 用于返回或设置“自动套用格式”选项是否在应用标准编号样式或应用样式库中的样式时，不使用此样式。
     *
     */
    public boolean isAutoFormatPreserveStyles() {
        return autoFormatPreserveStyles;
    }

    /**
     * 用于返回或设置“自动套用格式”选项是否在应用标准编号样式或应用样式库中的样式时，不使用此样式。
     *
     * @param autoFormatPreserveStyles
     */
    public void setAutoFormatPreserveStyles(boolean autoFormatPreserveStyles) {
        // Plain field write; no style is changed by this call.
        this.autoFormatPreserveStyles = autoFormatPreserveStyles;
    }

    private boolean autoFormatPreserveStyles;

    /**
     * 是否应用遍及正文替换自动远东短划线。
     *
     */
    public boolean isAutoFormatReplaceFarEastDashes() {
        return autoFormatReplaceFarEastDashes;
    }

    /**
     * 是否应用遍及正文替换自动远东短划线。
     *
     * @param autoFormatReplaceFarEastDashes
     */
    public void setAutoFormatReplaceFarEastDashes(boolean autoFormatReplaceFarEastDashes) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceFarEastDashes, stored
        // separately.
        this.autoFormatReplaceFarEastDashes = autoFormatReplaceFarEastDashes;
    }

    private boolean autoFormatReplaceFarEastDashes;

    /**
     * 用于返回或设置在“自动套用格式”中，是否遍布正文，将分数1/2、1/4和3/4转换成分数字体（1/2、
     * 1/4或3/4）
     *
     */
    public boolean isAutoFormatReplaceFractions() {
        return autoFormatReplaceFractions;
    }

    /**
     * 用于返回或设置在“自动套用格式”中，是否遍布正文，将分数1/2、1/4和3/4转换成分数字体（1/2、
     * 1/4或3/4）
     *
     * @param autoFormatReplaceFractions
     */
    public void setAutoFormatReplaceFractions(boolean autoFormatReplaceFractions) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceFractions, stored separately.
        this.autoFormatReplaceFractions = autoFormatReplaceFractions;
    }

    private boolean autoFormatReplaceFractions;

    /**
     * 用于返回或设置是否遍布正文，将找到的Internet和网络路径或地址转换为超级链接。
     *
     */
    public boolean isAutoFormatReplaceHyperlinks() {
        return autoFormatReplaceHyperlinks;
    }

    /**
     * 用于返回或设置是否遍布正文，将找到的Internet和网络路径或地址转换为超级链接。
     *
     * @param autoFormatReplaceHyperlinks
     */
    public void setAutoFormatReplaceHyperlinks(boolean autoFormatReplaceHyperlinks) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceHyperlinks, stored separately.
        this.autoFormatReplaceHyperlinks = autoFormatReplaceHyperlinks;
    }

    private boolean autoFormatReplaceHyperlinks;

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布正文，替换英文数字序号（比如1st，2nd等等）。
     *
     */
    public boolean isAutoFormatReplaceOrdinals() {
        return autoFormatReplaceOrdinals;
    }

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布正文，替换英文数字序号（比如1st，2nd等等）。
     *
     * @param autoFormatReplaceOrdinals
     */
    public void setAutoFormatReplaceOrdinals(boolean autoFormatReplaceOrdinals) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceOrdinals, stored separately.
        this.autoFormatReplaceOrdinals = autoFormatReplaceOrdinals;
    }

    private boolean autoFormatReplaceOrdinals;

    /**
     * 用于返回或设置在“自动套用格式”中，是否遍布文档正文，将下划线（_）或星号（*）中的文本替换为强调格式。
     *
     */
    public boolean isAutoFormatReplacePlainTextEmphasis() {
        return autoFormatReplacePlainTextEmphasis;
    }

    /**
     * 用于返回或设置在“自动套用格式”中，是否遍布文档正文，将下划线（_）或星号（*）中的文本替换为强调格式。
     *
     * @param autoFormatReplacePlainTextEmphasis
     */
    public void setAutoFormatReplacePlainTextEmphasis(boolean autoFormatReplacePlainTextEmphasis) {
        // Whole-document counterpart of autoFormatAsYouTypeReplacePlainTextEmphasis, stored
        // separately.
        this.autoFormatReplacePlainTextEmphasis = autoFormatReplacePlainTextEmphasis;
    }

    private boolean autoFormatReplacePlainTextEmphasis;

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布文档，将直引号转换成弯引号。
     *
     */
    public boolean isAutoFormatReplaceQuotes() {
        return autoFormatReplaceQuotes;
    }

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布文档，将直引号转换成弯引号。
     *
     * @param autoFormatReplaceQuotes
     */
    public void setAutoFormatReplaceQuotes(boolean autoFormatReplaceQuotes) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceQuotes, stored separately.
        this.autoFormatReplaceQuotes = autoFormatReplaceQuotes;
    }

    private boolean autoFormatReplaceQuotes;

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布文档，将某些符号（比如(c)）转换成特殊字符（比如©）
     *
     */
    public boolean isAutoFormatReplaceSymbols() {
        return autoFormatReplaceSymbols;
    }

    /**
     * 用于返回或设置“自动套用格式”选项是否遍布文档，将某些符号（比如(c)）转换成特殊字符（比如©）
     *
     * @param autoFormatReplaceSymbols
     */
    public void setAutoFormatReplaceSymbols(boolean autoFormatReplaceSymbols) {
        // Whole-document counterpart of autoFormatAsYouTypeReplaceSymbols, stored separately.
        this.autoFormatReplaceSymbols = autoFormatReplaceSymbols;
    }

    private boolean autoFormatReplaceSymbols;

    /**
     * 用于返回或设置是否自动切换键盘。
     *
     */
    public boolean isAutoKeyboardSwitching() {
        return autoKeyboardSwitching;
    }

    /**
     * 用于返回或设置是否自动切换键盘。
     *
     * @param autoKeyboardSwitching
     */
    public void setAutoKeyboardSwitching(boolean autoKeyboardSwitching) {
        // Plain field write; no keyboard layout is switched here.
        this.autoKeyboardSwitching = autoKeyboardSwitching;
    }

    private boolean autoKeyboardSwitching;

    /**
     * 用于确定选择文档中的文本时，是否包括单词前后的空格。
     *
     */
    public boolean isAutoWordSelection() {
        return autoWordSelection;
    }

    /**
     * 用于确定选择文档中的文本时，是否包括单词前后的空格。
     *
     * @param autoWordSelection
     */
    public void setAutoWordSelection(boolean autoWordSelection) {
        // Plain field write with no effect on any current selection.
        this.autoWordSelection = autoWordSelection;
    }

    private boolean autoWordSelection;

    /**
     * 用于确定是否在后台打开文档。
     *
     */
    public boolean isBackgroundOpen() {
        return backgroundOpen;
    }

    /**
     * 用于确定是否在后台打开文档。
     *
     * @param backgroundOpen
     */
    public void setBackgroundOpen(boolean backgroundOpen) {
        // Independent of backgroundSave; the open and save flags are separate fields.
        this.backgroundOpen = backgroundOpen;
    }

    private boolean backgroundOpen;

    /**
     * 用于确定是否在后台存储文档。
     *
     */
    public boolean isBackgroundSave() {
        return backgroundSave;
    }

    /**
     * 用于确定是否在后台存储文档。
     *
     * @param backgroundSave
     */
    public void setBackgroundSave(boolean backgroundSave) {
        // Independent of backgroundOpen and of printBackground further down.
        this.backgroundSave = backgroundSave;
    }

    private boolean backgroundSave;

    /**
     * 用于确定文档窗口的显示颜色。
     *
     */
    public boolean isBlueScreen() {
        return blueScreen;
    }

    /**
     * 用于确定文档窗口的显示颜色。
     *
     * @param blueScreen
     */
    public void setBlueScreen(boolean blueScreen) {
        // Plain assignment; no window colour is changed by this call.
        this.blueScreen = blueScreen;
    }

    private boolean blueScreen;

    /**
     * 用于设置鼠标单击多少次运行嵌入域。
     *
     */
    public int getButtonFieldClicks() {
        return buttonFieldClicks;
    }

    /**
     * 用于设置鼠标单击多少次运行嵌入域。
     *
     * @param buttonFieldClicks
     */
    public void setButtonFieldClicks(int buttonFieldClicks) {
        // No range check: zero or a negative count is stored and returned as given.
        this.buttonFieldClicks = buttonFieldClicks;
    }

    private int buttonFieldClicks;

    /**
     * 用于确定是否将语法错误标注为正在输入或正在编辑的标记。
     *
     */
    public boolean isCheckGrammarAsYouType() {
        // Read from GlobalOptions on each call; nothing is cached in this object.
        return mainControl.getGlobalOptions().isCheckGrammarAsYouType();
    }

    /**
     * 用于确定是否将语法错误标注为正在输入或正在编辑的标记。
     *
     * @param checkGrammarAsYouType
     */
    public void setCheckGrammarAsYouType(boolean checkGrammarAsYouType) {
        // The flag is forwarded together with the constant 1 as a second argument; the spelling
        // setter below passes its constant in a different position, so these calls' argument lists
        // are not interchangeable.
        mainControl.getGlobalOptions().setCheckGrammarAsYouType(checkGrammarAsYouType, 1);
    }

    private boolean checkGrammarAsYouType;

    /**
     * 用于确定在拼写检测时，是否进行语法检查。
     *
     */
    public boolean isCheckGrammarWithSpelling() {
        // Read from GlobalOptions on each call, like the as-you-type grammar flag.
        return mainControl.getGlobalOptions().isCheckGrammarWithSpelling();
    }

    /**
     * 用于确定在拼写检测时，是否进行语法检查。
     *
     * @param checkGrammarWithSpelling
     */
    public void setCheckGrammarWithSpelling(boolean checkGrammarWithSpelling) {
        // Same two-argument form as setCheckGrammarAsYouType, with the constant 1 after the flag.
        mainControl.getGlobalOptions().setCheckGrammarWithSpelling(checkGrammarWithSpelling, 1);
    }

    private boolean checkGrammarWithSpelling;

    /**
     * 用于检查韩文动词尾部是否按韩语语法规则使用。
     *
     */
    public boolean isCheckHangulEndings() {
        return checkHangulEndings;
    }

    /**
     * 用于检查韩文动词尾部是否按韩语语法规则使用。
     *
     * @param checkHangulEndings
     */
    public void setCheckHangulEndings(boolean checkHangulEndings) {
        // Held only in this object, unlike the grammar and spelling flags around it, which go
        // through GlobalOptions.
        this.checkHangulEndings = checkHangulEndings;
    }

    private boolean checkHangulEndings;

    /**
     * 用于确定在键入文本时进行拼写检测。
     *
     */
    public boolean isCheckSpellingAsYouType() {
        // Read from GlobalOptions, so the result matches what the paired setter stored there.
        return mainControl.getGlobalOptions().isCheckSpellingAsYouType();
    }

    /**
     * 用于确定在键入文本时进行拼写检测。
     *
     * @param checkSpellingAsYouType
     */
    public void setCheckSpellingAsYouType(boolean checkSpellingAsYouType) {
        // This GlobalOptions setter takes the AppContext first, then the flag, then the constant
        // 0; keep that order if the call is edited.
        mainControl.getGlobalOptions().setCheckSpellingAsYouType(mainControl, checkSpellingAsYouType, 0);
    }

    private boolean checkSpellingAsYouType;

    /**
     * 用于设置批注的字体颜色。
     *
     */
    public int getCommentsColor() {
        // Index 8 of the track-change array holds the comment color code, and getColor turns it
        // into the macro value; for example a stored 7 reads as 4 and a stored 1 reads as 0.
        return getColor(getTrackChangeSetting()[8]);
    }

    /**
     * 用于设置批注的字体颜色。
     *
     */
    public void setCommentsColor(int commentsColor) {
        // Reads the current array, lets setColor check the range -1 to 16 and overwrite element 8
        // in place, then writes the array back; setCommentsColor(5), for example, stores code 11.
        // An out-of-range value throws MacroRunException before anything is applied.
        applyTrackChangeSetting(setColor(commentsColor, 8, getTrackChangeSetting()));
    }

    private int commentsColor;

    /**
     * 用于确定打开文件时，是否显示文件格式转换对话框。
     *
     */
    public boolean isConfirmConversions() {
        return confirmConversions;
    }

    /**
     * 用于确定打开文件时，是否显示文件格式转换对话框。
     *
     * @param confirmConversions
     */
    public void setConfirmConversions(boolean confirmConversions) {
        // Plain field write; no dialog is shown or suppressed by this call.
        this.confirmConversions = confirmConversions;
    }

    private boolean confirmConversions;

    /**
     * 用于确定是否将已知高位ASCII字符翻译为亚洲字符。
     *
     */
    public boolean isConvertHighAnsiToFarEast() {
        return convertHighAnsiToFarEast;
    }

    /**
     * 用于确定是否将已知高位ASCII字符翻译为亚洲字符。
     *
     * @param convertHighAnsiToFarEast
     */
    public void setConvertHighAnsiToFarEast(boolean convertHighAnsiToFarEast) {
        // Independent of interpretHighAnsi, which holds an int mode in its own field.
        this.convertHighAnsiToFarEast = convertHighAnsiToFarEast;
    }

    private boolean convertHighAnsiToFarEast;

    /**
     * 用于确定在文件每次保存时自动创建备份。
     *
     */
    public boolean isCreateBackup() {
        return createBackup;
    }

    /**
     * 用于确定在文件每次保存时自动创建备份。
     *
     * @param createBackup
     */
    public void setCreateBackup(boolean createBackup) {
        // Plain field write; the save code is not called here.
        this.createBackup = createBackup;
    }

    private boolean createBackup;

    /**
     * 用于确定是否需要按住 Ctrl 单击才能打开超级链接。
     *
     */
    public boolean isCtrlClickHyperlinkToOpen() {
        return ctrlClickHyperlinkToOpen;
    }

    /**
     * 用于确定是否需要按住 Ctrl 单击才能打开超级链接。
     *
     * @param ctrlClickHyperlinkToOpen
     */
    public void setCtrlClickHyperlinkToOpen(boolean ctrlClickHyperlinkToOpen) {
        // Plain field write with no effect on existing hyperlinks.
        this.ctrlClickHyperlinkToOpen = ctrlClickHyperlinkToOpen;
    }

    private boolean ctrlClickHyperlinkToOpen;

    /**
     * 用于返回或设置插入点移动。
     *
     */
    public int getCursorMovement() {
        return cursorMovement;
    }

    /**
     * 用于返回或设置插入点移动。
     *
     * @param cursorMovement
     */
    public void setCursorMovement(int cursorMovement) {
        // Any int is stored without a range check.
        this.cursorMovement = cursorMovement;
    }

    private int cursorMovement;

    /**
     * 用于返回或设置缺省的边框颜色。
     *
     */
    public int getDefaultBorderColor() {
        return defaultBorderColor;
    }

    /**
     * 用于返回或设置缺省的边框颜色。
     *
     * @param defaultBorderColor
     */
    public void setDefaultBorderColor(int defaultBorderColor) {
        // Independent of defaultBorderColorIndex: setting the colour does not update the index,
        // and the reverse holds too.
        this.defaultBorderColor = defaultBorderColor;
    }

    private int defaultBorderColor;

    /**
     * 用于返回或设置默认颜色对应的序号。
     *
     */
    public int getDefaultBorderColorIndex() {
        return defaultBorderColorIndex;
    }

    /**
     * 用于返回或设置默认颜色对应的序号。
     *
     * @param defaultBorderColorIndex
     */
    public void setDefaultBorderColorIndex(int defaultBorderColorIndex) {
        // Stored raw; unlike the revision colors it does not pass through setColor, so the -1 to
        // 16 bound does not apply.
        this.defaultBorderColorIndex = defaultBorderColorIndex;
    }

    private int defaultBorderColorIndex;

    /**
     * 用于返回或设置作为新文档的缺省边框类型。
     *
     */
    public int getDefaultBorderLineStyle() {
        return defaultBorderLineStyle;
    }

    /**
     * 用于返回或设置作为新文档的缺省边框类型。
     *
     * @param defaultBorderLineStyle
     */
    public void setDefaultBorderLineStyle(int defaultBorderLineStyle) {
        // Any int is kept, with no check against a set of line styles.
        this.defaultBorderLineStyle = defaultBorderLineStyle;
    }

    private int defaultBorderLineStyle;

    /**
     * 用于返回或设置作为新文档的缺省边框宽度。
     *
     */
    public int getDefaultBorderLineWidth() {
        return defaultBorderLineWidth;
    }

    /**
     * 用于返回或设置作为新文档的缺省边框宽度。
     *
     * @param defaultBorderLineWidth
     */
    public void setDefaultBorderLineWidth(int defaultBorderLineWidth) {
        // No range check, so zero or negative widths are stored as given.
        this.defaultBorderLineWidth = defaultBorderLineWidth;
    }

    private int defaultBorderLineWidth;

    /**
     * 用于设置默认的电子邮资程序。
     *
     */
    public String getDefaultEPostageApp() {
        return defaultEPostageApp;
    }

    /**
     * 用于设置默认的电子邮资程序。
     *
     * @param defaultEPostageApp
     */
    public void setDefaultEPostageApp(String defaultEPostageApp) {
        // Null is accepted and returned as null, which is also the value before any call.
        this.defaultEPostageApp = defaultEPostageApp;
    }

    private String defaultEPostageApp;

    /**
     * 用于设置Word的缺省文件存取位置。
     *
     */
    public String getDefaultFilePath(int pathtype) {
        // Looks up the path stored under this type number after boxing it to an Integer key; a
        // type that was never set returns null.
        return defaultFilePath.get(pathtype);
    }

    /**
     * 用于设置Word的缺省文件存取位置。
     *
     */
    public void setDefaultFilePath(int dest, String defaultFilePath) {
        // Replaces any earlier path stored for the same number; a null path is kept as a mapping,
        // so the getter returns null for it just as for an unset type.
        this.defaultFilePath.put(dest, defaultFilePath);
    }

    /**
     * Per-instance map from path-type number to path string; it starts empty for every Options
     * object, and only setDefaultFilePath adds to it.
     */
    private final Map<Integer, String> defaultFilePath = new HashMap<>();

    /**
     * 用于返回或设置缺省的突出显示颜色序号。
     *
     */
    public int getDefaultHighlightColorIndex() {
        return defaultHighlightColorIndex;
    }

    /**
     * 用于返回或设置缺省的突出显示颜色序号。
     *
     * @param defaultHighlightColorIndex
     */
    public void setDefaultHighlightColorIndex(int defaultHighlightColorIndex) {
        // Stored raw, not passed through setColor or getColor, so any int is accepted.
        this.defaultHighlightColorIndex = defaultHighlightColorIndex;
    }

    private int defaultHighlightColorIndex;

    /**
     * 用于返回或设置打开文档时，文件的默认格式。
     *
     */
    public int getDefaultOpenFormat() {
        return defaultOpenFormat;
    }

    /**
     * 用于返回或设置打开文档时，文件的默认格式。
     *
     * @param defaultOpenFormat
     */
    public void setDefaultOpenFormat(int defaultOpenFormat) {
        // Any int is kept with no check against known formats.
        this.defaultOpenFormat = defaultOpenFormat;
    }

    private int defaultOpenFormat;

    /**
     * 用于返回或设置默认查看和保存文档时使用的文本编码。
     *
     */
    public int getDefaultTextEncoding() {
        return defaultTextEncoding;
    }

    /**
     * 用于返回或设置默认查看和保存文档时使用的文本编码。
     *
     * @param defaultTextEncoding
     */
    public void setDefaultTextEncoding(int defaultTextEncoding) {
        // Any int is kept; no encoding is applied by this call.
        this.defaultTextEncoding = defaultTextEncoding;
    }

    private int defaultTextEncoding;

    /**
     * 用于设置在创建自动邮资区域时，打印的托盘。
     *
     */
    public String getDefaultTray() {
        return defaultTray;
    }

    /**
     * 用于设置在创建自动邮资区域时，打印的托盘。
     *
     * @param defaultTray
     */
    public void setDefaultTray(String defaultTray) {
        // Independent of defaultTrayID: setting the tray name leaves the id as it was. Null is
        // accepted.
        this.defaultTray = defaultTray;
    }

    private String defaultTray;

    /**
     * 用于设置在创建自动邮资区域时，打印的托盘。
     *
     */
    public int getDefaultTrayID() {
        return defaultTrayID;
    }

    /**
     * 用于设置在创建自动邮资区域时，打印的托盘。
     *
     * @param defaultTrayID
     */
    public void setDefaultTrayID(int defaultTrayID) {
        // Independent of defaultTray; the two are not kept in step.
        this.defaultTrayID = defaultTrayID;
    }

    private int defaultTrayID;

    /**
     * 用于返回或设置被删除文本的字体颜色。
     *
     */
    public int getDeletedTextColor() {
        // Element 3 holds the deleted-text color code, which getColor decodes; a stored 14 reads
        // as 7, and any code outside 0 to 20 reads as -2.
        return getColor(getTrackChangeSetting()[3]);
    }

    /**
     * 用于返回或设置被删除文本的字体颜色。
     *
     * @param deletedTextColor
     */
    public void setDeletedTextColor(int deletedTextColor) {
        // Same read, setColor and apply sequence as the comment color, but on element 3. With no
        // active document the array comes from GlobalOptions, and applyTrackChangeSetting then
        // writes nothing.
        applyTrackChangeSetting(setColor(deletedTextColor, 3, getTrackChangeSetting()));
    }

    private int deletedTextColor;

    /**
     * 用于返回或设置被删除文本的标记格式。
     *
     */
    public int getDeletedTextMark() {
        // Translates the code in element 2 into the macro mark value: -1 gives 4, 0 gives 9, 1 to
        // 4 give 5 to 8, 5 gives 1, 6 gives 0, and any other code gives 4 through the default.
        switch (getTrackChangeSetting()[2]) {
        case -1:
            return 4;
        case 0:
            return 9;
        case 1:
            return 5;
        case 2:
            return 6;
        case 3:
            return 7;
        case 4:
            return 8;
        case 5:
            return 1;
        case 6:
            return 0;
        default:
            return 4;
        }
    }

    /**
     * 用于返回或设置被删除文本的标记格式。
     *
     * @param value
     */
    public void setDeletedTextMark(int value) {
        // Values outside 0 to 10 throw MacroRunException before the array is read, so a rejected
        // call leaves the settings untouched.
        if (value < 0 || value > 10) {
            throw new MacroRunException("参数越界: ");
        }
        // The array comes from the active document's view when one exists, otherwise from
        // GlobalOptions; its element 2 is overwritten below.
        int[] styles = getTrackChangeSetting();
        // Several macro values share one code, so not all of them read back as set: 2, 4 and 10
        // store -1 and read back as 4, and 3 stores 0 and reads back as 9. The rest round-trip;
        // for example 0 stores 6, which getDeletedTextMark maps back to 0.
        switch (value) {
        case 1:
            styles[2] = 5;
            break;

        case 2:
            styles[2] = -1;
            break;

        case 3:
            styles[2] = 0;
            break;

        case 4:
            styles[2] = -1;
            break;

        case 5:
            styles[2] = 1;
            break;

        case 6:
            styles[2] = 2;
            break;

        case 7:
            styles[2] = 3;
            break;

        case 8:
            styles[2] = 4;
            break;

        case 9:
            styles[2] = 0;
            break;

        case 10:
            styles[2] = -1;
            break;

        case 0:
            styles[2] = 6;
            break;

        default:
            break;
        }

        // The edited array goes to the active document's track-change info; without an active
        // document this call does nothing.
        applyTrackChangeSetting(styles);
    }

    private int deletedTextMark;

    /**
     * Backing field for getDiacriticColorVal and setDiacriticColorVal, which sit near the top of
     * the class; it holds 0 until set.
     */
    private int diacriticColorVal;

    /**
     * 用于返回或设置是否默认禁用新功能。
     *
     */
    public boolean isDisableFeaturesbyDefault() {
        return disableFeaturesbyDefault;
    }

    /**
     * 用于返回或设置是否默认禁用新功能。
     *
     * @param disableFeaturesbyDefault
     */
    public void setDisableFeaturesbyDefault(boolean disableFeaturesbyDefault) {
        // Plain field write with no effect on any feature state.
        this.disableFeaturesbyDefault = disableFeaturesbyDefault;
    }

    private boolean disableFeaturesbyDefault;

    /**
     * 用于返回或设置默认禁用在特定版本的Word之后引入的功能。
     *
     */
    public int getDisableFeaturesIntroducedAfterbyDefault() {
        return disableFeaturesIntroducedAfterbyDefault;
    }

    /**
     * 用于返回或设置默认禁用在特定版本的Word之后引入的功能。
     *
     * @param disableFeaturesIntroducedAfterbyDefault
     */
    public void setDisableFeaturesIntroducedAfterbyDefault(int disableFeaturesIntroducedAfterbyDefault) {
        // Any int is stored without checking it against a known set of values.
        this.disableFeaturesIntroducedAfterbyDefault = disableFeaturesIntroducedAfterbyDefault;
    }

    private int disableFeaturesIntroducedAfterbyDefault;

    /**
     * 用于返回或设置是否在文档中显示绘图参照线。
     *
     */
    public boolean isDisplayGridLines() {
        // Both halves of this pair go through GlobalOptions, so a value stored there by other code
        // is visible here at once.
        return mainControl.getGlobalOptions().isDisplayGridLines();
    }

    /**
     * 用于返回或设置是否在文档中显示绘图参照线。
     *
     * @param displayGridLines
     */
    public void setDisplayGridLines(boolean displayGridLines) {
        // Independent of the grid distance and origin fields further down, which stay in this
        // object.
        mainControl.getGlobalOptions().setDisplayGridLines(displayGridLines);
    }

    private boolean displayGridLines;

    /**
     * 用于返回或设置是否显示“粘贴选项”按钮。
     *
     */
    public boolean isDisplayPasteOptions() {
        return displayPasteOptions;
    }

    /**
     * 用于返回或设置是否显示“粘贴选项”按钮。
     *
     * @param displayPasteOptions
     */
    public void setDisplayPasteOptions(boolean displayPasteOptions) {
        // Plain field write; no button is shown or hidden here.
        this.displayPasteOptions = displayPasteOptions;
    }

    private boolean displayPasteOptions;

    /**
     * 用于返回或设置是否显示智能标记的“操作”按钮。
     *
     */
    public boolean isDisplaySmartTagButtons() {
        return displaySmartTagButtons;
    }

    /**
     * 用于返回或设置是否显示智能标记的“操作”按钮。
     *
     * @param displaySmartTagButtons
     */
    public void setDisplaySmartTagButtons(boolean displaySmartTagButtons) {
        // Plain field write; independent of labelSmartTags further down.
        this.displaySmartTagButtons = displaySmartTagButtons;
    }

    private boolean displaySmartTagButtons;

    /**
     * 用于返回或设置文档的显示方向（从左向右或从右到左）。
     *
     */
    public int getDocumentViewDirection() {
        return documentViewDirection;
    }

    /**
     * 用于返回或设置文档的显示方向（从左向右或从右到左）。
     *
     * @param documentViewDirection
     */
    public void setDocumentViewDirection(int documentViewDirection) {
        // Any int is kept; no check limits it to two directions.
        this.documentViewDirection = documentViewDirection;
    }

    private int documentViewDirection;

    /**
     * 用于返回或设置是否在韩国文本转换中启用最近使用的汉字提示。
     *
     */
    public boolean isEnableHangulHanjaRecentOrdering() {
        return enableHangulHanjaRecentOrdering;
    }

    /**
     * 用于返回或设置是否在韩国文本转换中启用最近使用的汉字提示。
     *
     * @param enableHangulHanjaRecentOrdering
     */
    public void setEnableHangulHanjaRecentOrdering(boolean enableHangulHanjaRecentOrdering) {
        // Independent of hangulHanjaFastConversion, which has its own field.
        this.enableHangulHanjaRecentOrdering = enableHangulHanjaRecentOrdering;
    }

    private boolean enableHangulHanjaRecentOrdering;

    /**
     * 用于指定是否启用常混淆词汇词典检查。
     *
     */
    public boolean isEnableMisusedWordsDictionary() {
        return enableMisusedWordsDictionary;
    }

    /**
     * 用于指定是否启用常混淆词汇词典检查。
     *
     * @param enableMisusedWordsDictionary
     */
    public void setEnableMisusedWordsDictionary(boolean enableMisusedWordsDictionary) {
        // Plain field write.
        this.enableMisusedWordsDictionary = enableMisusedWordsDictionary;
    }

    private boolean enableMisusedWordsDictionary;

    /**
     * 用于返回或设置是否启用声音反馈。
     *
     */
    public boolean isEnableSound() {
        return enableSound;
    }

    /**
     * 用于返回或设置是否启用声音反馈。
     *
     * @param enableSound
     */
    public void setEnableSound(boolean enableSound) {
        // Plain field write; no sound is played or muted here.
        this.enableSound = enableSound;
    }

    private boolean enableSound;

    /**
     * 用于返回或设置是否安装了信封送纸器。
     *
     */
    public boolean isEnvelopeFeederInstalled() {
        return envelopeFeederInstalled;
    }

    /**
     * 用于返回或设置是否安装了信封送纸器。
     *
     * @param envelopeFeederInstalled
     */
    public void setEnvelopeFeederInstalled(boolean envelopeFeederInstalled) {
        // Plain field write.
        this.envelopeFeederInstalled = envelopeFeederInstalled;
    }

    private boolean envelopeFeederInstalled;

    /**
     * 用于返回或设置是否进行格式扫描。
     *
     */
    public boolean isEormatScanning() {
        return eormatScanning;
    }

    /**
     * 用于返回或设置是否进行格式扫描。
     *
     * @param eormatScanning
     */
    public void setEormatScanning(boolean eormatScanning) {
        // Stored as given under the name eormatScanning, which its getter and setter also use.
        this.eormatScanning = eormatScanning;
    }

    private boolean eormatScanning;

    /**
     * 用于返回或设置绘图参照线水平间标距。
     *
     */
    public float getGridDistanceHorizontal() {
        return gridDistanceHorizontal;
    }

    /**
     * 用于返回或设置绘图参照线水平间标距。
     *
     * @param gridDistanceHorizontal
     */
    public void setGridDistanceHorizontal(float gridDistanceHorizontal) {
        // Any float is kept, including zero, negatives and NaN; the value is not passed to
        // GlobalOptions even though displayGridLines is.
        this.gridDistanceHorizontal = gridDistanceHorizontal;
    }

    private float gridDistanceHorizontal;

    /**
     * 用于返回或设置绘图参照线垂直间标距。
     *
     */
    public float getGridDistanceVertical() {
        return gridDistanceVertical;
    }

    /**
     * 用于返回或设置绘图参照线垂直间标距。
     *
     * @param gridDistanceVertical
     */
    public void setGridDistanceVertical(float gridDistanceVertical) {
        // Any float is kept, with no check against the horizontal distance.
        this.gridDistanceVertical = gridDistanceVertical;
    }

    private float gridDistanceVertical;

    /**
     * 用于返回或设置绘图参照线的水平标距起点。
     *
     *
     */
    public float getGridOriginHorizontal() {
        return gridOriginHorizontal;
    }

    /**
     * 用于返回或设置绘图参照线的水平标距起点。
     *
     * @param gridOriginHorizontal
     */
    public void setGridOriginHorizontal(float gridOriginHorizontal) {
        // Any float is kept; the origin is not validated against the page.
        this.gridOriginHorizontal = gridOriginHorizontal;
    }

    private float gridOriginHorizontal;

    /**
     * 用于返回或设置绘图参照线的垂直标距起点。
     *
     */
    public float getGridOriginVertical() {
        return gridOriginVertical;
    }

    /**
     * 用于返回或设置绘图参照线的垂直标距起点。
     *
     *
     */
    public void setGridOriginVertical(float gridOriginVertical) {
        // Any float is kept, including NaN.
        this.gridOriginVertical = gridOriginVertical;
    }

    private float gridOriginVertical;

    /**
     * 用于返回或设置韩国语文转换的快速转换模式是否启用。
     *
     */
    public boolean isHangulHanjaFastConversion() {
        return hangulHanjaFastConversion;
    }

    /**
     * 用于返回或设置韩国语文转换的快速转换模式是否启用。
     *
     */
    public void setHangulHanjaFastConversion(boolean hangulHanjaFastConversion) {
        // Plain field write.
        this.hangulHanjaFastConversion = hangulHanjaFastConversion;
    }

    private boolean hangulHanjaFastConversion;

    /**
     * 用于返回或设置希伯来语编辑模式。
     *
     */
    public int getHebrewMode() {
        return hebrewMode;
    }

    /**
     * 用于返回或设置希伯来语编辑模式。
     *
     * @param hebrewMode
     */
    public void setHebrewMode(int hebrewMode) {
        // Any int is kept, including negatives.
        this.hebrewMode = hebrewMode;
    }

    private int hebrewMode;

    /**
     * 用于返回或设置是否在拼写检测中忽略Internet和文件地址。
     *
     */
    public boolean isIgnoreInternetAndFileAddresses() {
        // Read through GlobalOptions, like the other spelling-check flags in this class.
        return mainControl.getGlobalOptions().isIgnoreInternetAndFileAddresses();
    }

    /**
     * 用于返回或设置是否在拼写检测中忽略Internet和文件地址。
     *
     * @param ignoreInternetAndFileAddresses
     */
    public void setIgnoreInternetAndFileAddresses(boolean ignoreInternetAndFileAddresses) {
        // Forwarded to GlobalOptions with the flag as the only argument.
        mainControl.getGlobalOptions().setIgnoreInternetAndFileAddresses(ignoreInternetAndFileAddresses);
    }

    private boolean ignoreInternetAndFileAddresses;

    /**
     * 用于返回或设置在进行拼写检测时是否忽略掉混合数字的词。
     *
     */
    public boolean isIgnoreMixedDigits() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isIgnoreMixedDigits();
    }

    /**
     * 用于返回或设置在进行拼写检测时是否忽略掉混合数字的词。
     *
     * @param ignoreMixedDigits
     */
    public void setIgnoreMixedDigits(boolean ignoreMixedDigits) {
        // Forwarded to GlobalOptions with only the flag.
        mainControl.getGlobalOptions().setIgnoreMixedDigits(ignoreMixedDigits);
    }

    private boolean ignoreMixedDigits;

    /**
     * 用于返回或设置在进行拼写检测时是否忽略全部大写的单词。
     *
     */
    public boolean isIgnoreUppercase() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isIgnoreUppercase();
    }

    /**
     * 用于返回或设置在进行拼写检测时是否忽略全部大写的单词。
     *
     * @param ignoreUppercase
     */
    public void setIgnoreUppercase(boolean ignoreUppercase) {
        // Forwarded to GlobalOptions with only the flag.
        mainControl.getGlobalOptions().setIgnoreUppercase(ignoreUppercase);
    }

    private boolean ignoreUppercase;

    /**
     * 用于控制是否由于输入语言的改变而改变输入法状态
     *
     */
    public boolean isIMEAutomaticControl() {
        return iMEAutomaticControl;
    }

    /**
     * 用于控制是否由于输入语言的改变而改变输入法状态
     *
     * @param iMEAutomaticControl
     */
    public void setIMEAutomaticControl(boolean iMEAutomaticControl) {
        // Plain field write; no input-method state changes here.
        this.iMEAutomaticControl = iMEAutomaticControl;
    }

    private boolean iMEAutomaticControl;

    /**
     * 用于启用或禁用输入法状态中文
     *
     */
    public boolean isInlineConversion() {
        return inlineConversion;
    }

    /**
     * 用于启用或禁用输入法状态中文
     *
     * @param inlineConversion
     */
    public void setInlineConversion(boolean inlineConversion) {
        // Plain field write.
        this.inlineConversion = inlineConversion;
    }

    private boolean inlineConversion;

    /**
     * 用于返回或设置插入文本的字体颜色。
     *
     */
    public int getInsertedTextColor() {
        // Element 1 holds the inserted-text color code, decoded by the same getColor table as the
        // other color getters; a stored 8 reads as 16.
        return getColor(getTrackChangeSetting()[1]);
    }

    /**
     * 用于返回或设置插入文本的字体颜色。
     *
     * @param insertedTextColor
     */
    public void setInsertedTextColor(int insertedTextColor) {
        // setColor checks the range -1 to 16 and writes element 1; for example -1 becomes code 0,
        // which getInsertedTextColor maps back to -1.
        applyTrackChangeSetting(setColor(insertedTextColor, 1, getTrackChangeSetting()));
    }

    private int insertedTextColor;

    /**
     * 用于返回或设置修订（插入）文本的标记格式。
     *
     */
    public int getInsertedTextMark() {
        // Element 0 holds the inserted-text mark code. The table matches getDeletedTextMark except
        // that it has no case 6, so a stored 6 here reads as 4 through the default.
        switch (getTrackChangeSetting()[0]) {
        case -1:
            return 4;
        case 0:
            return 9;
        case 1:
            return 5;
        case 2:
            return 6;
        case 3:
            return 7;
        case 4:
            return 8;
        case 5:
            return 1;
        default:
            return 4;
        }
    }

    /**
     * 用于返回或设置修订（插入）文本的标记格式。
     *
     * @param value
     */
    public void setInsertedTextMark(int value) {
        // Same 0 to 10 bound as the deleted-text mark; the check runs before the array is fetched.
        if (value < 0 || value > 10) {
            throw new MacroRunException("参数越界: ");
        }
        int[] styles = getTrackChangeSetting();
        // Five inputs, 0, 2, 3, 4 and 10, all store -1, which the getter reports as 4, so
        // setInsertedTextMark(0) followed by getInsertedTextMark returns 4. Inputs 1 and 5 to 9
        // round-trip; for example 9 stores 0, which reads back as 9.
        switch (value) {
        case 1:
            styles[0] = 5;
            break;
        case 2:
            styles[0] = -1;
            break;
        case 3:
            styles[0] = -1;
            break;
        case 4:
            styles[0] = -1;
            break;
        case 5:
            styles[0] = 1;
            break;
        case 6:
            styles[0] = 2;
            break;
        case 7:
            styles[0] = 3;
            break;
        case 8:
            styles[0] = 4;
            break;
        case 9:
            styles[0] = 0;
            break;
        case 10:
            styles[0] = -1;
            break;
        case 0:
            styles[0] = -1;
            break;
        default:
            break;
        }
        // Written back only when an active document exists, as with every setter built on
        // getTrackChangeSetting.
        applyTrackChangeSetting(styles);
    }

    private int insertedTextMark;

    /**
     * 用于指示在键入自动更正选项字时，Insert键是执行粘贴还是更改改写模式状态。
     *
     */
    public boolean isINSKeyForPaste() {
        return iNSKeyForPaste;
    }

    /**
     * 用于指示在键入自动更正选项字时，Insert键是执行粘贴还是更改改写模式状态。
     *
     * @param iNSKeyForPaste
     */
    public void setINSKeyForPaste(boolean iNSKeyForPaste) {
        // Plain field write with no effect on the current overtype field.
        this.iNSKeyForPaste = iNSKeyForPaste;
    }

    private boolean iNSKeyForPaste;

    /**
     * 高ANSI字符翻译类型。
     *
     */
    public int getInterpretHighAnsi() {
        return interpretHighAnsi;
    }

    /**
     * 高ANSI字符翻译类型。
     *
     * @param interpretHighAnsi
     */
    public void setInterpretHighAnsi(int interpretHighAnsi) {
        // Any int is kept; independent of convertHighAnsiToFarEast.
        this.interpretHighAnsi = interpretHighAnsi;
    }

    private int interpretHighAnsi;

    /**
     * 禁用/启用标注。
     *
     */
    public boolean isLabelSmartTags() {
        return labelSmartTags;
    }

    /**
     * 禁用/启用标注。
     *
     * @param labelSmartTags
     */
    public void setLabelSmartTags(boolean labelSmartTags) {
        // Plain field write.
        this.labelSmartTags = labelSmartTags;
    }

    private boolean labelSmartTags;

    /**
     * 用于返回局域文件。
     *
     */
    public boolean isLocalNetworkFile() {
        return localNetworkFile;
    }

    /**
     * 用于返回局域文件。
     *
     * @param localNetworkFile
     */
    public void setLocalNetworkFile(boolean localNetworkFile) {
        // Plain field write; no file is examined.
        this.localNetworkFile = localNetworkFile;
    }

    private boolean localNetworkFile;

    /**
     * 在从文件中打印到与本地纸张不同幅面的纸张时，是否缩放文件中的打印幅面。
     *
     */
    public boolean isMapPaperSize() {
        return mapPaperSize;
    }

    /**
     * 在从文件中打印到与本地纸张不同幅面的纸张时，是否缩放文件中的打印幅面。
     *
     * @param mapPaperSize
     */
    public void setMapPaperSize(boolean mapPaperSize) {
        // Plain field write with no effect on any printer setting.
        this.mapPaperSize = mapPaperSize;
    }

    private boolean mapPaperSize;

    /**
     * A/Á、ai/ái、ao/áo。
     *
     */
    public boolean isMatchFuzzyAY() {
        return matchFuzzyAY;
    }

    /**
     * A/Á、ai/ái、ao/áo。
     *
     * @param matchFuzzyAY
     */
    public void setMatchFuzzyAY(boolean matchFuzzyAY) {
        // Each fuzzy-match flag from here down has its own field, so setting one leaves every
        // other fuzzy-match flag as it was.
        this.matchFuzzyAY = matchFuzzyAY;
    }

    private boolean matchFuzzyAY;

    /**
     * B/V。
     *
     */
    public boolean isMatchFuzzyBV() {
        return matchFuzzyBV;
    }

    /**
     * B/V。
     *
     * @param matchFuzzyBV
     */
    public void setMatchFuzzyBV(boolean matchFuzzyBV) {
        // Plain field write.
        this.matchFuzzyBV = matchFuzzyBV;
    }

    private boolean matchFuzzyBV;

    /**
     * 1字节和2字节模糊搜索。
     *
     */
    public boolean isMatchFuzzyByte() {
        return matchFuzzyByte;
    }

    /**
     * 1字节和2字节模糊搜索。
     *
     * @param matchFuzzyByte
     */
    public void setMatchFuzzyByte(boolean matchFuzzyByte) {
        // Plain field write.
        this.matchFuzzyByte = matchFuzzyByte;
    }

    private boolean matchFuzzyByte;

    /**
     * 大小写模糊搜索。
     *
     */
    public boolean isMatchFuzzyCase() {
        return matchFuzzyCase;
    }

    /**
     * 大小写模糊搜索。
     *
     * @param matchFuzzyCase
     */
    public void setMatchFuzzyCase(boolean matchFuzzyCase) {
        // Plain field write; no search is run here.
        this.matchFuzzyCase = matchFuzzyCase;
    }

    private boolean matchFuzzyCase;

    /**
     * -/—/–/― 。
     *
     */
    public boolean isMatchFuzzyDash() {
        return matchFuzzyDash;
    }

    /**
     * -/—/–/― 。
     *
     * @param matchFuzzyDash
     */
    public void setMatchFuzzyDash(boolean matchFuzzyDash) {
        // Plain field write.
        this.matchFuzzyDash = matchFuzzyDash;
    }

    private boolean matchFuzzyDash;

    /**
     * D/Z。
     *
     */
    public boolean isMatchFuzzyDZ() {
        return matchFuzzyDZ;
    }

    /**
     * D/Z。
     *
     * @param matchFuzzyDZ
     */
    public void setMatchFuzzyDZ(boolean matchFuzzyDZ) {
        // Plain field write.
        this.matchFuzzyDZ = matchFuzzyDZ;
    }

    private boolean matchFuzzyDZ;

    /**
     * H/F。
     *
     */
    public boolean isMatchFuzzyHF() {
        return matchFuzzyHF;
    }

    /**
     * H/F。
     *
     * @param matchFuzzyHF
     */
    public void setMatchFuzzyHF(boolean matchFuzzyHF) {
        // Plain field write.
        this.matchFuzzyHF = matchFuzzyHF;
    }

    private boolean matchFuzzyHF;

    /**
     * 平假名和片假名模糊搜索。
     *
     */
    public boolean isMatchFuzzyHiragana() {
        return matchFuzzyHiragana;
    }

    /**
     * 平假名和片假名模糊搜索。
     *
     * @param matchFuzzyHiragana
     */
    public void setMatchFuzzyHiragana(boolean matchFuzzyHiragana) {
        // Plain field write.
        this.matchFuzzyHiragana = matchFuzzyHiragana;
    }

    private boolean matchFuzzyHiragana;

    /**
     * 重复符号模糊搜索。
     *
     */
    public boolean isMatchFuzzyIterationMark() {
        return matchFuzzyIterationMark;
    }

    /**
     * 重复符号模糊搜索。
     *
     * @param matchFuzzyIterationMark
     */
    public void setMatchFuzzyIterationMark(boolean matchFuzzyIterationMark) {
        // Plain field write.
        this.matchFuzzyIterationMark = matchFuzzyIterationMark;
    }

    private boolean matchFuzzyIterationMark;

    /**
     * 日本汉字和简体字。
     *
     */
    public boolean isMatchFuzzyKanji() {
        return matchFuzzyKanji;
    }

    /**
     * 日本汉字和简体字。
     *
     * @param matchFuzzyKanji
     */
    public void setMatchFuzzyKanji(boolean matchFuzzyKanji) {
        // Plain field write.
        this.matchFuzzyKanji = matchFuzzyKanji;
    }

    private boolean matchFuzzyKanji;

    /**
     * Ki/Ku。
     *
     */
    public boolean isMatchFuzzyKiKu() {
        return matchFuzzyKiKu;
    }

    /**
     * Ki/Ku。
     *
     * @param matchFuzzyKiKu
     */
    public void setMatchFuzzyKiKu(boolean matchFuzzyKiKu) {
        // Plain field write.
        this.matchFuzzyKiKu = matchFuzzyKiKu;
    }

    private boolean matchFuzzyKiKu;

    /**
     * 旧日语假名和新日语假名。
     *
     */
    public boolean isMatchFuzzyOldKana() {
        return matchFuzzyOldKana;
    }

    /**
     * 旧日语假名和新日语假名。
     *
     * @param matchFuzzyOldKana
     */
    public void setMatchFuzzyOldKana(boolean matchFuzzyOldKana) {
        // Plain field write.
        this.matchFuzzyOldKana = matchFuzzyOldKana;
    }

    private boolean matchFuzzyOldKana;

    /**
     * 带音符号模糊搜索。
     *
     */
    public boolean isMatchFuzzyProintedSoundMark() {
        return matchFuzzyProintedSoundMark;
    }

    /**
     * 带音符号模糊搜索。
     *
     * @param matchFuzzyProintedSoundMark
     */
    public void setMatchFuzzyProintedSoundMark(boolean matchFuzzyProintedSoundMark) {
        // Stored under the name matchFuzzyProintedSoundMark, which its getter and setter also use.
        this.matchFuzzyProintedSoundMark = matchFuzzyProintedSoundMark;
    }

    private boolean matchFuzzyProintedSoundMark;

    /**
     * 标点符号模糊搜索。
     *
     */
    public boolean isMatchFuzzyPunctuation() {
        return matchFuzzyPunctuation;
    }

    /**
     * 标点符号模糊搜索。
     *
     * @param matchFuzzyPunctuation
     */
    public void setMatchFuzzyPunctuation(boolean matchFuzzyPunctuation) {
        // Plain field write.
        this.matchFuzzyPunctuation = matchFuzzyPunctuation;
    }

    private boolean matchFuzzyPunctuation;

    /**
     * 小写日语假名。
     *
     */
    public boolean isMatchFuzzySmallKana() {
        return matchFuzzySmallKana;
    }

    /**
     * 小写日语假名。
     *
     * @param matchFuzzySmallKana
     */
    public void setMatchFuzzySmallKana(boolean matchFuzzySmallKana) {
        // Plain field write.
        this.matchFuzzySmallKana = matchFuzzySmallKana;
    }

    private boolean matchFuzzySmallKana;

    /**
     * 模糊找到空格。
     *
     */
    public boolean isMatchFuzzySpace() {
        return matchFuzzySpace;
    }

    /**
     * 模糊找到空格。
     *
     * @param matchFuzzySpace
     */
    public void setMatchFuzzySpace(boolean matchFuzzySpace) {
        // Plain field write.
        this.matchFuzzySpace = matchFuzzySpace;
    }

    private boolean matchFuzzySpace;

    public boolean isMatchFuzzyTC() {
        return matchFuzzyTC;
    }

    public void setMatchFuzzyTC(boolean matchFuzzyTC) {
        // Plain field write; this flag has no Javadoc but behaves like the other fuzzy-match
        // flags.
        this.matchFuzzyTC = matchFuzzyTC;
    }

    private boolean matchFuzzyTC;

    /**
     * Z/J。
     *
     */
    public boolean isMatchFuzzyZJ() {
        return matchFuzzyZJ;
    }

    /**
     * Z/J。
     *
     * @param matchFuzzyZJ
     */
    public void setMatchFuzzyZJ(boolean matchFuzzyZJ) {
        // Plain field write.
        this.matchFuzzyZJ = matchFuzzyZJ;
    }

    private boolean matchFuzzyZJ;

    /**
     * 用于设置Word文档中使用的度量标准。
     *
     */
    public int getMeasurementUnit() {
        // The getter takes no arguments, so the unit comes back as GlobalOptions holds it.
        return mainControl.getGlobalOptions().getMeasurementUnit();
    }

    /**
     * 用于设置Word文档中使用的度量标准。
     *
     * @param measurementUnit
     */
    public void setMeasurementUnit(int measurementUnit) {
        // Passes mainControl and the constant 1 ahead of the unit; keep this argument order if the
        // call is edited.
        mainControl.getGlobalOptions().setMeasurementUnit(mainControl, 1, measurementUnit);
    }

    private int measurementUnit;

    /**
     * 用于返回或设置月份名称的校对语言。
     *
     */
    public int getMonthNames() {
        return monthNames;
    }

    /**
     * 用于返回或设置月份名称的校对语言。
     *
     * @param monthNames
     */
    public void setMonthNames(int monthNames) {
        // Any int is kept without a range check.
        this.monthNames = monthNames;
    }

    private int monthNames;

    /**
     * 用于返回或设置造词模式与短语作为显示选择，当多个选择可用时。
     *
     */
    public int getMultipleWordConversionsMode() {
        return multipleWordConversionsMode;
    }

    /**
     * 用于返回或设置造词模式与短语作为显示选择，当多个选择可用时。
     *
     * @param multipleWordConversionsMode
     */
    public void setMultipleWordConversionsMode(int multipleWordConversionsMode) {
        // Any int is kept without a range check.
        this.multipleWordConversionsMode = multipleWordConversionsMode;
    }

    private int multipleWordConversionsMode;

    /**
     * 指示是否默认针对Word97格式优化文档。
     *
     */
    public boolean isOptimizeForWord97byDefault() {
        return optimizeForWord97byDefault;
    }

    /**
     * 指示是否默认针对Word97格式优化文档。
     *
     * @param optimizeForWord97byDefault
     */
    public void setOptimizeForWord97byDefault(boolean optimizeForWord97byDefault) {
        // Plain field write.
        this.optimizeForWord97byDefault = optimizeForWord97byDefault;
    }

    private boolean optimizeForWord97byDefault;

    /**
     * 当改写模式打开时，键入的文本替换插入点之后的文本。
     *
     */
    public boolean isOvertype() {
        return overtype;
    }

    /**
     * 当改写模式打开时，键入的文本替换插入点之后的文本。
     *
     * @param overtype
     */
    public void setOvertype(boolean overtype) {
        // Plain field write; the editing mode of any open document is not switched here.
        this.overtype = overtype;
    }

    private boolean overtype;

    /**
     * 指定是否打开后台分页。
     *
     */
    public boolean isPagination() {
        return pagination;
    }

    /**
     * 指定是否打开后台分页。
     *
     * @param pagination
     */
    public void setPagination(boolean pagination) {
        // Plain field write; no repagination is started.
        this.pagination = pagination;
    }

    private boolean pagination;

    /**
     * 指示剪切并粘贴文本时是否调整段落之间的间距。
     *
     */
    public boolean isPasteAdjustParagraphSpacing() {
        return pasteAdjustParagraphSpacing;
    }

    /**
     * 指示剪切并粘贴文本时是否调整段落之间的间距。
     *
     * @param pasteAdjustParagraphSpacing
     */
    public void setPasteAdjustParagraphSpacing(boolean pasteAdjustParagraphSpacing) {
        // Independent of pasteAdjustWordSpacing and pasteAdjustTableFormatting; each paste flag
        // has its own field.
        this.pasteAdjustParagraphSpacing = pasteAdjustParagraphSpacing;
    }

    private boolean pasteAdjustParagraphSpacing;

    /**
     * 指示是否 Microsoft Word 格式化粘贴表的单元格列宽。
     *
     */
    public boolean isPasteAdjustTableFormatting() {
        return pasteAdjustTableFormatting;
    }

    /**
     * 指示是否 Microsoft Word 格式化粘贴表的单元格列宽。
     *
     * @param pasteAdjustTableFormatting
     */
    public void setPasteAdjustTableFormatting(boolean pasteAdjustTableFormatting) {
        // Plain field write.
        this.pasteAdjustTableFormatting = pasteAdjustTableFormatting;
    }

    private boolean pasteAdjustTableFormatting;

    /**
     * 指示剪切并粘贴文本时是否调整单词之间的间距。
     *
     */
    public boolean isPasteAdjustWordSpacing() {
        return pasteAdjustWordSpacing;
    }

    /**
     * 指示剪切并粘贴文本时是否调整单词之间的间距。
     *
     * @param pasteAdjustWordSpacing
     *            参数类型: bool
     */
    public void setPasteAdjustWordSpacing(boolean pasteAdjustWordSpacing) {
        // Plain field write.
        this.pasteAdjustWordSpacing = pasteAdjustWordSpacing;
    }

    private boolean pasteAdjustWordSpacing;

    /**
     * 指示是否合并从 Microsoft PowerPoint 粘贴的内容的格式。
     *
     */
    public boolean isPasteMergeFromPPT() {
        return pasteMergeFromPPT;
    }

    /**
     * 指示是否合并从 Microsoft PowerPoint 粘贴的内容的格式。
     *
     * @param pasteMergeFromPPT
     *            参数类型: bool
     */
    public void setPasteMergeFromPPT(boolean pasteMergeFromPPT) {
        // Plain field write.
        this.pasteMergeFromPPT = pasteMergeFromPPT;
    }

    private boolean pasteMergeFromPPT;

    /**
     * 指示是否 Microsoft Word 合并从 Microsoft Excel 粘贴的表格中的单元格格式。
     *
     */
    public boolean isPasteMergeFromXL() {
        return pasteMergeFromXL;
    }

    /**
     * 指示是否 Microsoft Word 合并从 Microsoft Excel 粘贴的表格中的单元格格式。
     *
     * @param pasteMergeFromXL
     */
    public void setPasteMergeFromXL(boolean pasteMergeFromXL) {
        // Plain field write.
        this.pasteMergeFromXL = pasteMergeFromXL;
    }

    private boolean pasteMergeFromXL;

    /**
     * 指示是否 Microsoft Word 合并剪切和粘贴内容的项目列表。
     *
     */
    public boolean isPasteMergeLists() {
        return pasteMergeLists;
    }

    /**
     * 指示是否 Microsoft Word 合并剪切和粘贴内容的项目列表。
     *
     * @param pasteMergeLists
     */
    public void setPasteMergeLists(boolean pasteMergeLists) {
        // Plain field write.
        this.pasteMergeLists = pasteMergeLists;
    }

    private boolean pasteMergeLists;

    /**
     * 指示是否 Microsoft Word 添加或删除的空格，以保持正确的单词间距。
     *
     */
    public boolean isPasteSmartCutPaste() {
        return pasteSmartCutPaste;
    }

    /**
     * 指示是否 Microsoft Word 添加或删除的空格，以保持正确的单词间距。
     *
     * @param pasteSmartCutPaste
     */
    public void setPasteSmartCutPaste(boolean pasteSmartCutPaste) {
        // Independent of smartCutPaste further down; the two similarly named flags are not kept in
        // step.
        this.pasteSmartCutPaste = pasteSmartCutPaste;
    }

    private boolean pasteSmartCutPaste;

    /**
     * 指示粘贴文本时是否智能调整样式。
     *
     */
    public boolean isPasteSmartStyleBehavior() {
        return pasteSmartStyleBehavior;
    }

    /**
     * 指示粘贴文本时是否智能调整样式。
     *
     * @param pasteSmartStyleBehavior
     *            参数类型: bool
     */
    public void setPasteSmartStyleBehavior(boolean pasteSmartStyleBehavior) {
        // Plain field write.
        this.pasteSmartStyleBehavior = pasteSmartStyleBehavior;
    }

    private boolean pasteSmartStyleBehavior;

    /**
     * 设置用于编辑文档中插入图片的图像编辑程序。
     *
     */
    public String getPictureEditor() {
        return pictureEditor;
    }

    /**
     * 设置用于编辑文档中插入图片的图像编辑程序。
     *
     * @param pictureEditor
     *            参数类型: bstr
     */
    public void setPictureEditor(String pictureEditor) {
        // Null is accepted and returned as null, which is also the value before any call.
        this.pictureEditor = pictureEditor;
    }

    private String pictureEditor;

    /**
     * 设置插入图片和布局选择为默认使用的类型。
     *
     */
    public int getPictureWrapType() {
        return pictureWrapType;
    }

    /**
     * 设置插入图片和布局选择为默认使用的类型。
     *
     * @param pictureWrapType
     *            参数类型: 整数
     */
    public void setPictureWrapType(int pictureWrapType) {
        // Any int is kept, with no check against known wrap types.
        this.pictureWrapType = pictureWrapType;
    }

    private int pictureWrapType;

    /**
     * 指定是否启用后台打印。
     *
     */
    public boolean isPrintBackground() {
        return printBackground;
    }

    /**
     * 指定是否启用后台打印。
     *
     * @param printBackground
     */
    public void setPrintBackground(boolean printBackground) {
        // Held in this object, unlike printBackgrounds just below, which goes through
        // GlobalOptions; the two names differ by one letter but do not share storage.
        this.printBackground = printBackground;
    }

    private boolean printBackground;

    /**
     * 指定是否打印文档的背景颜色和图片。
     *
     */
    public boolean isPrintBackgrounds() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isPrintBackgrounds();
    }

    /**
     * 指定是否打印文档的背景颜色和图片。
     *
     * @param printBackgrounds
     *            参数类型: bool
     */
    public void setPrintBackgrounds(boolean printBackgrounds) {
        // Passes mainControl along with the flag, while setPrintProperties and setPrintReverse
        // pass only the flag.
        mainControl.getGlobalOptions().setPrintBackgrounds(mainControl, printBackgrounds);
    }

    private boolean printBackgrounds;

    /**
     * 指示是否是注释打印。
     *
     */
    public boolean isPrintComments() {
        return printComments;
    }

    /**
     * 指示是否是注释打印。
     *
     * @param printComments
     */
    public void setPrintComments(boolean printComments) {
        // Plain field write; the print code is not called here.
        this.printComments = printComments;
    }

    private boolean printComments;

    /**
     * 指示是否 Microsoft Word 打印草稿文件。
     *
     */
    public boolean isPrintDraft() {
        return printDraft;
    }

    /**
     * 指示是否 Microsoft Word 打印草稿文件。
     *
     * @param printDraft
     */
    public void setPrintDraft(boolean printDraft) {
        // Plain field write.
        this.printDraft = printDraft;
    }

    private boolean printDraft;

    /**
     * 指示是否打印图形对象。
     *
     */
    public boolean isPrintDrawingObjects() {
        // Turns the integer from GlobalOptions into a boolean by testing for exactly 1, so 0 and
        // any other value read as false.
        return mainControl.getGlobalOptions().getPrintDrawingObjects() == 1;
    }

    /**
     * 指示是否打印图形对象。
     *
     * @param printDrawingObjects
     *            参数类型: bool
     */
    public void setPrintDrawingObjects(boolean printDrawingObjects) {
        // Passes the boolean itself, while the getter above tests the stored integer against 1.
        mainControl.getGlobalOptions().setPrintDrawingObjects(printDrawingObjects);
    }

    private boolean printDrawingObjects;

    /**
     * 指定是否按升序打印偶数页。
     *
     */
    public boolean isPrintEvenPagesInAscendingOrder() {
        return printEvenPagesInAscendingOrder;
    }

    /**
     * 指定是否按升序打印偶数页。
     *
     * @param printEvenPagesInAscendingOrder
     */
    public void setPrintEvenPagesInAscendingOrder(boolean printEvenPagesInAscendingOrder) {
        // Independent of printOddPagesInAscendingOrder and printReverse; the even-page flag is
        // kept in this object only.
        this.printEvenPagesInAscendingOrder = printEvenPagesInAscendingOrder;
    }

    private boolean printEvenPagesInAscendingOrder;

    /**
     * 指定是否打印字段代码而不是字段结果。
     *
     */
    public boolean isPrintFieldCodes() {
        return printFieldCodes;
    }

    /**
     * 指定是否打印字段代码而不是字段结果。
     *
     * @param printFieldCodes
     */
    public void setPrintFieldCodes(boolean printFieldCodes) {
        // Plain field write, unlike the hidden-text print flag, which goes through GlobalOptions.
        this.printFieldCodes = printFieldCodes;
    }

    private boolean printFieldCodes;

    /**
     * 指定是否打印隐藏的文本。
     *
     */
    public boolean isPrintHiddenText() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isPrintHiddenText();
    }

    /**
     * 指定是否打印隐藏的文本。
     *
     * @param printHiddenText
     */
    public void setPrintHiddenText(boolean printHiddenText) {
        // Like setPrintBackgrounds, this passes mainControl before the flag.
        mainControl.getGlobalOptions().setPrintHiddenText(mainControl, printHiddenText);
    }

    private boolean printHiddenText;

    /**
     * 指定是否按升序打印奇数页。
     *
     */
    public boolean isPrintOddPagesInAscendingOrder() {
        return printOddPagesInAscendingOrder;
    }

    /**
     * 指定是否按升序打印奇数页。
     *
     * @param printOddPagesInAscendingOrder
     */
    public void setPrintOddPagesInAscendingOrder(boolean printOddPagesInAscendingOrder) {
        // Plain field write.
        this.printOddPagesInAscendingOrder = printOddPagesInAscendingOrder;
    }

    private boolean printOddPagesInAscendingOrder;

    /**
     * 指定是否打印属性。
     *
     */
    public boolean isPrintProperties() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isPrintProperties();
    }

    /**
     * 指定是否打印属性。
     *
     * @param printProperties
     */
    public void setPrintProperties(boolean printProperties) {
        // Forwarded with only the flag.
        mainControl.getGlobalOptions().setPrintProperties(printProperties);
    }

    private boolean printProperties;

    /**
     * 从后面到前面设定打印页顺序。
     *
     */
    public boolean isPrintReverse() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isPrintReverse();
    }

    /**
     * 从后面到前面设定打印页顺序。
     *
     * @param printReverse
     */
    public void setPrintReverse(boolean printReverse) {
        // Forwarded with only the flag; the even and odd page order fields in this object are not
        // changed.
        mainControl.getGlobalOptions().setPrintReverse(printReverse);
    }

    private boolean printReverse;

    /**
     * 打印XML标签。
     *
     */
    public boolean isPrintXMLTag() {
        return printXMLTag;
    }

    /**
     * 打印XML标签。
     *
     * @param printXMLTag
     */
    public void setPrintXMLTag(boolean printXMLTag) {
        // Plain field write.
        this.printXMLTag = printXMLTag;
    }

    private boolean printXMLTag;

    /**
     * 更新格式样式。
     *
     */
    public boolean isPromptUpdateStyle() {
        return promptUpdateStyle;
    }

    /**
     * 更新格式样式。
     *
     * @param promptUpdateStyle
     */
    public void setPromptUpdateStyle(boolean promptUpdateStyle) {
        // Plain field write.
        this.promptUpdateStyle = promptUpdateStyle;
    }

    private boolean promptUpdateStyle;

    /**
     * 允许或者禁用替换所选内容特征
     *
     */
    public boolean isReplaceSelection() {
        // Read through GlobalOptions on each call.
        return mainControl.getGlobalOptions().isReplaceSelection();
    }

    /**
     * 允许或者禁用替换所选内容特征
     *
     * @param replaceSelection
     */
    public void setReplaceSelection(boolean replaceSelection) {
        // Forwarded with only the flag.
        mainControl.getGlobalOptions().setReplaceSelection(replaceSelection);
    }

    private boolean replaceSelection;

    /**
     * 指定文本行修订颜色。
     *
     */
    public int getRevisedLinesColor() {
        // Element 7 holds the revised-lines color code, which the local switch below decodes
        // instead of getColor.
        int[] styles = getTrackChangeSetting();
        // -2 is the result for any stored code the switch does not list, that is, anything outside
        // 0 to 19.
        int colorIndex = -2;
        // This table is getColor's shifted down by one code: getColor maps 1 to 0, 7 to 4 and 20
        // to 14, while this switch maps 0 to 0, 6 to 4 and 19 to 14. Codes 0, 4, 8 and 9 all read
        // as 0.
        switch (styles[7]) {
        case 0:
            colorIndex = 0;
            break;

        case 1:
            colorIndex = 1;
            break;

        case 2:
            colorIndex = 2;
            break;

        case 3:
            colorIndex = 3;
            break;

        case 4:
            colorIndex = 0;
            break;

        case 5:
            colorIndex = 15;
            break;

        case 6:
            colorIndex = 4;
            break;

        case 7:
            colorIndex = 16;
            break;

        case 8:
            colorIndex = 0;
            break;

        case 9:
            colorIndex = 0;
            break;

        case 10:
            colorIndex = 5;
            break;

        case 11:
            colorIndex = 6;
            break;

        case 12:
            colorIndex = 8;
            break;

        case 13:
            colorIndex = 7;
            break;

        case 14:
            colorIndex = 9;
            break;

        case 15:
            colorIndex = 10;
            break;

        case 16:
            colorIndex = 11;
            break;

        case 17:
            colorIndex = 12;
            break;

        case 18:
            colorIndex = 13;
            break;

        case 19:
            colorIndex = 14;
            break;
        }
        return colorIndex;
    }

    /**
     * 指定文本行修订颜色。
     *
     * @param revisedLinesColor
     */
    public void setRevisedLinesColor(int revisedLinesColor) {
        // Only 0 to 16 is accepted; unlike setColor, -1 is outside the range and throws here.
        if (revisedLinesColor < 0 || revisedLinesColor > 16) {
            throw new MacroRunException("参数越界: ");
        }
        int[] styles = getTrackChangeSetting();
        // The inverse of the getter's table; for example 15 stores 5 and 16 stores 7, which the
        // getter maps back to 15 and 16. Each accepted value from 0 to 16 reads back unchanged.
        switch (revisedLinesColor) {
        case 1:
            styles[7] = 1;
            break;

        case 2:
            styles[7] = 2;
            break;

        case 3:
            styles[7] = 3;
            break;

        case 4:
            styles[7] = 6;
            break;

        case 5:
            styles[7] = 10;
            break;

        case 6:
            styles[7] = 11;
            break;

        case 7:
            styles[7] = 13;
            break;

        case 8:
            styles[7] = 12;
            break;

        case 9:
            styles[7] = 14;
            break;

        case 10:
            styles[7] = 15;
            break;

        case 11:
            styles[7] = 16;
            break;

        case 12:
            styles[7] = 17;
            break;

        case 13:
            styles[7] = 18;
            break;

        case 14:
            styles[7] = 19;
            break;

        case 15:
            styles[7] = 5;
            break;

        case 16:
            styles[7] = 7;
            break;

        case 0:
            styles[7] = 0;
            break;
        }
        // Applied only to the active document's view; see applyTrackChangeSetting.
        applyTrackChangeSetting(styles);
    }

    private int revisedLinesColor;

    /**
     * 指定如何标记行修订。
     *
     */
    public int getRevisedLinesMark() {
        // Element 6 holds the line-mark code; 0 to 3 are returned unchanged and any other code
        // reads as 0.
        switch (getTrackChangeSetting()[6]) {
        case 0:
            return 0;
        case 1:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        default:
            return 0;
        }
    }

    /**
     * 指定如何标记行修订。
     *
     * @param revisedLinesMark
     */
    public void setRevisedLinesMark(int revisedLinesMark) {
        // Only 0 to 3 is accepted, the same codes the getter passes through, so each accepted
        // value reads back as written.
        if (revisedLinesMark < 0 || revisedLinesMark > 3) {
            throw new MacroRunException("参数越界: ");
        }
        int[] styles = getTrackChangeSetting();
        // Each case stores its own value in element 6.
        switch (revisedLinesMark) {
        case 3:
            styles[6] = 3;
            break;

        case 2:
            styles[6] = 2;
            break;

        case 1:
            styles[6] = 1;
            break;

        case 0:
            styles[6] = 0;
            break;
        }
        applyTrackChangeSetting(styles);
    }

    private int revisedLinesMark;

    /**
     * 指定格式更改修订颜色。
     *
     */
    public int getRevisedPropertiesColor() {
        // Element 5 holds the formatting-change color code, which getColor decodes; a stored 12
        // gives 6.
        return getColor(getTrackChangeSetting()[5]);
    }

    /**
     * 指定格式更改修订颜色。
     *
     * @param revisedPropertiesColor
     */
    public void setRevisedPropertiesColor(int revisedPropertiesColor) {
        // Accepts -1 to 16 through setColor; for example 16 is stored as code 8 and read back as
        // 16.
        applyTrackChangeSetting(setColor(revisedPropertiesColor, 5, getTrackChangeSetting()));
    }

    private int revisedPropertiesColor;

    /**
     * 指定如何标记格式更改修订。
     *
     */
    public int getRevisedPropertiesMark() {
        // Unlike the other mark getters, this reads GlobalOptions directly and not the active
        // document's view. It clones the array so the mapped value written into element 4 below
        // does not change the array GlobalOptions returned.
        int[] styles = mainControl.getGlobalOptions().getTrackChangeSetting().clone();
        // Codes 0 to 5 map to 4, 9, 5, 6, 7 and 8; any other code is left in the copy, so a stored
        // 7 is returned as 7.
        switch (styles[4]) {
        case 0:
            styles[4] = 4;
            break;
        case 1:
            styles[4] = 9;
            break;
        case 2:
            styles[4] = 5;
            break;
        case 3:
            styles[4] = 6;
            break;
        case 4:
            styles[4] = 7;
            break;
        case 5:
            styles[4] = 8;
            break;
        }
        // The mapped value is written into styles[4] of the copy just obtained, and that element
        // is returned.
        return styles[4];
    }

    /**
     * 指定如何标记格式更改修订。
     *
     * @param revisedPropertiesMark
     */
    public void setRevisedPropertiesMark(int revisedPropertiesMark) {
        // The range 0 to 10 is checked first, so out-of-range input never touches GlobalOptions.
        if (revisedPropertiesMark < 0 || revisedPropertiesMark > 10) {
            throw new MacroRunException("参数越界: ");
        }
        emo.doors.config.GlobalOptions options = mainControl.getGlobalOptions();
        // The array comes from GlobalOptions and not from the active document, so this setter
        // pairs with its own getter but not with the other mark accessors.
        int[] styles = options.getTrackChangeSetting();
        // Inputs 0, 1, 2, 3, 4 and 10 all store 0, which the getter reports as 4. Inputs 5 to 8
        // store 2 to 5 and 9 stores 1, and these round-trip; for example 9 stores 1 and reads back
        // as 9.
        switch (revisedPropertiesMark) {
        case 1:
            styles[4] = 0;
            break;

        case 2:
            styles[4] = 0;
            break;

        case 3:
            styles[4] = 0;
            break;

        case 4:
            styles[4] = 0;
            break;

        case 5:
            styles[4] = 2;
            break;

        case 6:
            styles[4] = 3;
            break;

        case 7:
            styles[4] = 4;
            break;

        case 8:
            styles[4] = 5;
            break;

        case 9:
            styles[4] = 1;
            break;

        case 10:
            styles[4] = 0;
            break;

        case 0:
            styles[4] = 0;
            break;
        }
        // The edited array is passed back through setTrackChangeSetting, so GlobalOptions receives
        // the change whether or not a document is active.
        options.setTrackChangeSetting(styles);
    }

    private int revisedPropertiesMark;

    /**
     * 指定各批注在打印页上的位置。
     *
     */
    public int getRevisionsBalloonPrintOrientation() {
        // Reads GlobalOptions directly, without cloning and without consulting the active
        // document.
        int[] styles = mainControl.getGlobalOptions().getTrackChangeSetting();
        // Each case stores back the value element 14 already holds, so the array is unchanged and
        // the result is element 14 as stored, including any value outside 0 to 2.
        switch (styles[14]) {

        case 0:
            styles[14] = 0;
            break;
        case 1:
            styles[14] = 1;
            break;
        case 2:
            styles[14] = 2;
            break;
        }
        return styles[14];
    }

    /**
     * 指定各批注在打印页上的位置。
     *
     * @param revisionsBalloonPrintOrientation
     */
    public void setRevisionsBalloonPrintOrientation(int revisionsBalloonPrintOrientation) {
        // The bounds are 0 to 2; anything else throws before GlobalOptions is read.
        if (revisionsBalloonPrintOrientation < 0 || revisionsBalloonPrintOrientation > 2) {
            throw new MacroRunException("参数越界: ");
        }
        emo.doors.config.GlobalOptions options = mainControl.getGlobalOptions();
        int[] styles = options.getTrackChangeSetting();
        // Each accepted value is stored in element 14 as is, and then the whole array goes back
        // through setTrackChangeSetting.
        switch (revisionsBalloonPrintOrientation) {
        case 1:
            styles[14] = 1;
            break;

        case 2:
            styles[14] = 2;
            break;

        case 0:
            styles[14] = 0;
            break;
        }
        options.setTrackChangeSetting(styles);
    }

    private int revisionsBalloonPrintOrientation;

    /**
     * 指定剪切或复制到剪贴板的文本是否保留其格式。
     *
     */
    public boolean isRTFInClipboard() {
        return rTFInClipboard;
    }

    /**
     * 指定剪切或复制到剪贴板的文本是否保留其格式。
     *
     * @param rTFInClipboard
     */
    public void setRTFInClipboard(boolean rTFInClipboard) {
        // Plain field write; clipboard contents are not touched here.
        this.rTFInClipboard = rTFInClipboard;
    }

    private boolean rTFInClipboard;

    /**
     * 返回或设置自动保存的时间间隔，以分钟为单位。
     *
     */
    public int getSaveInterval() {
        // Passes the current app from mainControl, so the interval read depends on which app the
        // context reports as current at the time of the call.
        return mainControl.getGlobalOptions().getSaveInterval(mainControl.getCurrentApp());
    }

    /**
     * 返回或设置自动保存的时间间隔，以分钟为单位。
     *
     * @param saveInterval
     */
    public void setSaveInterval(int saveInterval) {
        // The interval is stored for mainControl's current app with no range check here; zero or a
        // negative number is passed on unchanged.
        mainControl.getGlobalOptions().setSaveInterval(mainControl.getCurrentApp(), saveInterval);
    }

    private int saveInterval;

    /**
     * 当保存模板时,是否提示用户输入。
     *
     */
    public boolean isSaveNormalPrompt() {
        return saveNormalPrompt;
    }

    /**
     * 当保存模板时,是否提示用户输入。
     *
     * @param saveNormalPrompt
     */
    public void setSaveNormalPrompt(boolean saveNormalPrompt) {
        // Independent of savePropertiesPrompt; each prompt flag has its own field.
        this.saveNormalPrompt = saveNormalPrompt;
    }

    private boolean saveNormalPrompt;

    /**
     * 保存新的文档,是否提示用户提供的信息。
     *
     */
    public boolean isSavePropertiesPrompt() {
        return savePropertiesPrompt;
    }

    /**
     * 保存新的文档,是否提示用户提供的信息。
     *
     * @param savePropertiesPrompt
     */
    public void setSavePropertiesPrompt(boolean savePropertiesPrompt) {
        // Plain field write.
        this.savePropertiesPrompt = savePropertiesPrompt;
    }

    private boolean savePropertiesPrompt;

    /**
     * 指定是否以附件形式发送文档。
     *
     */
    public boolean isSendMailAttach() {
        return sendMailAttach;
    }

    /**
     * 指定是否以附件形式发送文档。
     *
     * @param sendMailAttach
     */
    public void setSendMailAttach(boolean sendMailAttach) {
        // Plain field write.
        this.sendMailAttach = sendMailAttach;
    }

    private boolean sendMailAttach;

    /**
     * 返回或设置是否进行序列检查。
     *
     */
    public boolean isSequenceCheck() {
        return sequenceCheck;
    }

    /**
     * 返回或设置是否进行序列检查。
     *
     * @param sequenceCheck
     */
    public void setSequenceCheck(boolean sequenceCheck) {
        // Plain field write.
        this.sequenceCheck = sequenceCheck;
    }

    private boolean sequenceCheck;

    /**
     * 返回或设置是否使用短菜单名称。
     *
     */
    public boolean isShortMenuNames() {
        return shortMenuNames;
    }

    /**
     * 返回或设置是否使用短菜单名称。
     *
     * @param shortMenuNames
     */
    public void setShortMenuNames(boolean shortMenuNames) {
        // Plain field write.
        this.shortMenuNames = shortMenuNames;
    }

    private boolean shortMenuNames;

    /**
     * 返回或设置是否显示U+200E左至右符标记 (LRMs) U+200F和右至左 (RLMs)。
     *
     */
    public boolean isShowControlCharacters() {
        return showControlCharacters;
    }

    /**
     * 返回或设置是否显示U+200E左至右符标记 (LRMs) U+200F和右至左 (RLMs)。
     *
     * @param showControlCharacters
     */
    public void setShowControlCharacters(boolean showControlCharacters) {
        // Independent of addControlCharacters above.
        this.showControlCharacters = showControlCharacters;
    }

    private boolean showControlCharacters;

    /**
     * 返回或设置是否显示格式错误。
     *
     */
    public boolean isShowFormatError() {
        return showFormatError;
    }

    /**
     * 返回或设置是否显示格式错误。
     *
     * @param showFormatError
     */
    public void setShowFormatError(boolean showFormatError) {
        // Plain field write.
        this.showFormatError = showFormatError;
    }

    private boolean showFormatError;

    /**
     * 打开或保存具有标记的文档时是否显示标记。
     *
     */
    public boolean isShowMarkupOpenSave() {
        return showMarkupOpenSave;
    }

    /**
     * 打开或保存具有标记的文档时是否显示标记。
     *
     * @param showMarkupOpenSave
     */
    public void setShowMarkupOpenSave(boolean showMarkupOpenSave) {
        // Independent of warnBeforeSavingPrintingSendingMarkup, which has its own field.
        this.showMarkupOpenSave = showMarkupOpenSave;
    }

    private boolean showMarkupOpenSave;

    /**
     * 返回或设置拼写检测后是否显示可读性统计资料。
     *
     */
    public boolean isShowReadabilityStatistics() {
        return showReadabilityStatistics;
    }

    /**
     * 返回或设置拼写检测后是否显示可读性统计资料。
     *
     * @param showReadabilityStatistics
     */
    public void setShowReadabilityStatistics(boolean showReadabilityStatistics) {
        // Plain field write.
        this.showReadabilityStatistics = showReadabilityStatistics;
    }

    private boolean showReadabilityStatistics;

    /**
     * 返回或设置是否启用智能光标定位。
     *
     */
    public boolean isSmartCursoring() {
        return smartCursoring;
    }

    /**
     * 返回或设置是否启用智能光标定位。
     *
     * @param smartCursoring
     */
    public void setSmartCursoring(boolean smartCursoring) {
        // Plain field write.
        this.smartCursoring = smartCursoring;
    }

    private boolean smartCursoring;

    /**
     * 返回或设置是否启用智能剪切和粘贴。
     *
     */
    public boolean isSmartCutPaste() {
        return smartCutPaste;
    }

    /**
     * 返回或设置是否启用智能剪切和粘贴。
     *
     * @param smartCutPaste
     */
    public void setSmartCutPaste(boolean smartCutPaste) {
        // Independent of pasteSmartCutPaste above; changing one does not change the other.
        this.smartCutPaste = smartCutPaste;
    }

    private boolean smartCutPaste;

    /**
     * 指定是否整个段落选择每次选择至少包括一个结尾段落标记。
     *
     */
    public boolean isSmartParaSelection() {
        return smartParaSelection;
    }

    /**
     * 指定是否整个段落选择每次选择至少包括一个结尾段落标记。
     *
     * @param smartParaSelection
     */
    public void setSmartParaSelection(boolean smartParaSelection) {
        // Plain field write.
        this.smartParaSelection = smartParaSelection;
    }

    private boolean smartParaSelection;

    /**
     * 指示是否对齐网格。
     *
     */
    public boolean isSnapToGrid() {
        return snapToGrid;
    }

    /**
     * 指示是否对齐网格。
     *
     * @param snapToGrid
     */
    public void setSnapToGrid(boolean snapToGrid) {
        // Independent of the grid distance and origin fields and of displayGridLines in
        // GlobalOptions.
        this.snapToGrid = snapToGrid;
    }

    private boolean snapToGrid;

    /**
     * 指示是否对齐到其他形状。
     *
     */
    public boolean isSnapToShapes() {
        return snapToShapes;
    }

    /**
     * 指示是否对齐到其他形状。
     *
     * @param snapToShapes
     */
    public void setSnapToShapes(boolean snapToShapes) {
        // Plain field write.
        this.snapToShapes = snapToShapes;
    }

    private boolean snapToShapes;

    /**
     * 指定保存时是否存储修订标识 (RSID)。
     *
     */
    public boolean isStoreRSIDOnSave() {
        return storeRSIDOnSave;
    }

    /**
     * 指定保存时是否存储修订标识 (RSID)。
     *
     * @param storeRSIDOnSave
     */
    public void setStoreRSIDOnSave(boolean storeRSIDOnSave) {
        // Plain field write; nothing is saved here.
        this.storeRSIDOnSave = storeRSIDOnSave;
    }

    private boolean storeRSIDOnSave;

    /**
     * 指定搜索阿拉伯文时是否严格区分词尾的Yaa。
     *
     */
    public boolean isStrictFinalYaa() {
        return strictFinalYaa;
    }

    /**
     * 指定搜索阿拉伯文时是否严格区分词尾的Yaa。
     *
     * @param strictFinalYaa
     */
    public void setStrictFinalYaa(boolean strictFinalYaa) {
        // Independent of strictInitialAlefHamza.
        this.strictFinalYaa = strictFinalYaa;
    }

    private boolean strictFinalYaa;

    /**
     * 指定搜索阿拉伯文时是否严格区分词首的Alef Hamza。
     *
     */
    public boolean isStrictInitialAlefHamza() {
        return strictInitialAlefHamza;
    }

    /**
     * 指定搜索阿拉伯文时是否严格区分词首的Alef Hamza。
     *
     * @param strictInitialAlefHamza
     */
    public void setStrictInitialAlefHamza(boolean strictInitialAlefHamza) {
        // Plain field write.
        this.strictInitialAlefHamza = strictInitialAlefHamza;
    }

    private boolean strictInitialAlefHamza;

    /**
     * 设定是否仅从主词典提供拼写建议。
     *
     */
    public boolean isSuggestFromMainDictionaryOnly() {
        return suggestFromMainDictionaryOnly;
    }

    /**
     * 设定是否仅从主词典提供拼写建议。
     *
     * @param suggestFromMainDictionaryOnly
     */
    public void setSuggestFromMainDictionaryOnly(boolean suggestFromMainDictionaryOnly) {
        // Independent of suggestSpellingCorrections and of the spelling flags that go through
        // GlobalOptions.
        this.suggestFromMainDictionaryOnly = suggestFromMainDictionaryOnly;
    }

    private boolean suggestFromMainDictionaryOnly;

    /**
     * 设定是否提供拼写更正建议。
     *
     */
    public boolean isSuggestSpellingCorrections() {
        return suggestSpellingCorrections;
    }

    /**
     * 设定是否提供拼写更正建议。
     *
     * @param suggestSpellingCorrections
     */
    public void setSuggestSpellingCorrections(boolean suggestSpellingCorrections) {
        // Held in this object only, unlike checkSpellingAsYouType, which is read and written
        // through GlobalOptions.
        this.suggestSpellingCorrections = suggestSpellingCorrections;
    }

    private boolean suggestSpellingCorrections;

    /**
     * 设定是否使用Tab键设置缩进。
     *
     */
    public boolean isTabIndentKey() {
        return tabIndentKey;
    }

    /**
     * 设定是否使用Tab键设置缩进。
     *
     * @param tabIndentKey
     */
    public void setTabIndentKey(boolean tabIndentKey) {
        // Plain field write.
        this.tabIndentKey = tabIndentKey;
    }

    private boolean tabIndentKey;

    /**
     * 指定键入时是否自动替换文本。
     *
     */
    public boolean isTypeNReplace() {
        return typeNReplace;
    }

    /**
     * 指定键入时是否自动替换文本。
     *
     * @param typeNReplace
     */
    public void setTypeNReplace(boolean typeNReplace) {
        // Plain field write.
        this.typeNReplace = typeNReplace;
    }

    private boolean typeNReplace;

    /**
     * 指定打印时是否更新域。
     *
     */
    public boolean isUpdateFieldsAtPrint() {
        // Read through GlobalOptions, unlike updateLinksAtPrint further down.
        return mainControl.getGlobalOptions().isUpdateFieldsAtPrint();
    }

    /**
     * 指定打印时是否更新域。
     *
     * @param updateFieldsAtPrint
     */
    public void setUpdateFieldsAtPrint(boolean updateFieldsAtPrint) {
        // Forwarded with only the flag.
        mainControl.getGlobalOptions().setUpdateFieldsAtPrint(updateFieldsAtPrint);
    }

    private boolean updateFieldsAtPrint;

    /**
     * 指定打开文档时是否自动更新链接。
     *
     */
    public boolean isUpdateLinksAtOpen() {
        return updateLinksAtOpen;
    }

    /**
     * 指定打开文档时是否自动更新链接。
     *
     * @param updateLinksAtOpen
     */
    public void setUpdateLinksAtOpen(boolean updateLinksAtOpen) {
        // Plain field write; no link is refreshed here.
        this.updateLinksAtOpen = updateLinksAtOpen;
    }

    private boolean updateLinksAtOpen;

    /**
     * 指定打印时是否更新链接。
     *
     */
    public boolean isUpdateLinksAtPrint() {
        return updateLinksAtPrint;
    }

    /**
     * 指定打印时是否更新链接。
     *
     * @param updateLinksAtPrint
     */
    public void setUpdateLinksAtPrint(boolean updateLinksAtPrint) {
        // Held in this object, while the similar updateFieldsAtPrint goes through GlobalOptions.
        this.updateLinksAtPrint = updateLinksAtPrint;
    }

    private boolean updateLinksAtPrint;

    /**
     * 指定是否使用字符单位。
     *
     */
    public boolean isUseCharacterUnit() {
        // The getter passes mainControl to GlobalOptions, while the setter below passes only the
        // flag.
        return mainControl.getGlobalOptions().isUseCharacterUnit(mainControl);
    }

    /**
     * 指定是否使用字符单位。
     *
     * @param useCharacterUnit
     *            参数类型: bool
     */
    public void setUseCharacterUnit(boolean useCharacterUnit) {
        // Forwarded with only the flag; independent of allowPixelUnits, which stays in this
        // object.
        mainControl.getGlobalOptions().setUseCharacterUnit(useCharacterUnit);
    }

    private boolean useCharacterUnit;

    /**
     * 使用另一个颜色变音符所选内容，它包含组合的 Unicode 字符。
     *
     */
    public boolean isUseDiffDiacColor() {
        return useDiffDiacColor;
    }

    /**
     * 使用另一个颜色变音符所选内容，它包含组合的 Unicode 字符。
     *
     * @param useDiffDiacColor
     */
    public void setUseDiffDiacColor(boolean useDiffDiacColor) {
        // Independent of showDiacritics and diacriticColorVal near the top of the class.
        this.useDiffDiacColor = useDiffDiacColor;
    }

    private boolean useDiffDiacColor;

    /**
     * 指定拼写检测时是否使用德语新拼写规则。
     *
     */
    public boolean isUseGermanSpellingReform() {
        return useGermanSpellingReform;
    }

    /**
     * 指定拼写检测时是否使用德语新拼写规则。
     *
     * @param useGermanSpellingReform
     */
    public void setUseGermanSpellingReform(boolean useGermanSpellingReform) {
        // Plain field write.
        this.useGermanSpellingReform = useGermanSpellingReform;
    }

    private boolean useGermanSpellingReform;

    /**
     * 指定视觉字选择反应。
     *
     */
    public int getVisualSelection() {
        return visualSelection;
    }

    /**
     * 指定视觉字选择反应。
     *
     * @param visualSelection
     */
    public void setVisualSelection(int visualSelection) {
        // Any int is kept without a range check.
        this.visualSelection = visualSelection;
    }

    private int visualSelection;

    /**
     * 指定保存、打印或发送含有标记的文档前是否显示警告信息。
     *
     */
    public boolean isWarnBeforeSavingPrintingSendingMarkup() {
        return warnBeforeSavingPrintingSendingMarkup;
    }

    /**
     * 指定保存、打印或发送含有标记的文档前是否显示警告信息。
     *
     * @param warnBeforeSavingPrintingSendingMarkup
     */
    public void setWarnBeforeSavingPrintingSendingMarkup(boolean warnBeforeSavingPrintingSendingMarkup) {
        // Plain field write.
        this.warnBeforeSavingPrintingSendingMarkup = warnBeforeSavingPrintingSendingMarkup;
    }

    private boolean warnBeforeSavingPrintingSendingMarkup;

    /**
     * 指示是否启用文档导航键。
     *
     */
    public boolean isWPDocNavKeys() {
        return wPDocNavKeys;
    }

    /**
     * 指示是否启用文档导航键。
     *
     * @param wPDocNavKeys
     */
    public void setWPDocNavKeys(boolean wPDocNavKeys) {
        // Independent of wPHelp, which has its own field.
        this.wPDocNavKeys = wPDocNavKeys;
    }

    private boolean wPDocNavKeys;

    /**
     * 指定是否显示帮助。
     *
     */
    public boolean isWPHelp() {
        return wPHelp;
    }

    /**
     * 指定是否显示帮助。
     *
     * @param wPHelp
     */
    public void setWPHelp(boolean wPHelp) {
        // Plain field write.
        this.wPHelp = wPHelp;
    }

    private boolean wPHelp;

    /**
     * 用于设置帮助选项，当前不做任何处理。
     *
     */
    public void setWPHelpOptions(boolean smartTag, boolean smartQuotes, boolean autoFormat, boolean typeOver,
            int cycleFont, int widthOfHScrollBar) {

    }

    /**
     * 把颜色属性值转换后写入样式数组的指定位置。
     * @param value 传入的颜色属性值
     * @param index 样式数组中的位置
     * @param styles 样式数组
     * @return 写入颜色值后的样式数组
     */
    private static int[] setColor(int value, int index, int[] styles) {
        // Accepts -1 to 16; anything else throws MacroRunException before the array is changed, so
        // a caller that fetched the array first is left with it unmodified.
        if (value < -1 || value > 16) {
            throw new MacroRunException("参数越界: ");
        }
        // Macro value -1 maps to code 0, and 0 to 3 map to codes 1 to 4. The rest follow a fixed
        // table, for example 4 to 7, 5 to 11, 8 to 13, 15 to 6 and 16 to 8. getColor maps each of
        // these codes back, so every accepted value round-trips.
        if (value == -1) {
            styles[index] = 0;
        } else if (value == 0) {
            styles[index] = 1;
        } else if (value == 1) {
            styles[index] = 2;
        } else if (value == 2) {
            styles[index] = 3;
        } else if (value == 3) {
            styles[index] = 4;
        } else if (value == 4) {
            styles[index] = 7;
        } else if (value == 5) {
            styles[index] = 11;
        } else if (value == 6) {
            styles[index] = 12;
        } else if (value == 7) {
            styles[index] = 14;
        } else if (value == 8) {
            styles[index] = 13;
        } else if (value == 9) {
            styles[index] = 15;
        } else if (value == 10) {
            styles[index] = 16;
        } else if (value == 11) {
            styles[index] = 17;
        } else if (value == 12) {
            styles[index] = 18;
        } else if (value == 13) {
            styles[index] = 19;
        } else if (value == 14) {
            styles[index] = 20;
        } else if (value == 15) {
            styles[index] = 6;
        } else if (value == 16) {
            styles[index] = 8;
        }
        // The array passed in is returned, now changed at index, which lets callers nest this call
        // inside applyTrackChangeSetting.
        return styles;
    }

    /**
     * 从不同的选项中获得一个颜色属性值转换成颜色值。
     *
     * @return 颜色值
     */
    private static int getColor(int value) {

        // -2 is returned for any code outside 0 to 20, because the switch has no default.
        int colorIndex = -2;
        // Codes 5, 9 and 10 also decode to 0, although setColor never writes them. Code 0 decodes
        // to -1, the only negative result apart from -2.
        switch (value) {
        case 0:
            colorIndex = -1;
            break;

        case 1:
            colorIndex = 0;
            break;

        case 2:
            colorIndex = 1;
            break;

        case 3:
            colorIndex = 2;
            break;

        case 4:
            colorIndex = 3;
            break;

        case 5:
            colorIndex = 0;
            break;

        case 6:
            colorIndex = 15;
            break;

        case 7:
            colorIndex = 4;
            break;

        case 8:
            colorIndex = 16;
            break;

        case 9:
            colorIndex = 0;
            break;

        case 10:
            colorIndex = 0;
            break;

        case 11:
            colorIndex = 5;
            break;

        case 12:
            colorIndex = 6;
            break;

        case 13:
            colorIndex = 8;
            break;

        case 14:
            colorIndex = 7;
            break;

        case 15:
            colorIndex = 9;
            break;

        case 16:
            colorIndex = 10;
            break;

        case 17:
            colorIndex = 11;
            break;

        case 18:
            colorIndex = 12;
            break;

        case 19:
            colorIndex = 13;
            break;

        case 20:
            colorIndex = 14;
            break;
        }
        return colorIndex;
    }

	/**
	 * 写入跟踪设置参数。
	 * @param styles 参数：参与跟踪的样式
	 */
	private void applyTrackChangeSetting(int[] styles) {
		// The active document is looked up on each call, so settings go to whichever document is
		// active at that moment.
		Document doc = ((Application) getApplication()).getActiveDocument();
		// With no active document nothing is written, and unlike getTrackChangeSetting there is no
		// fallback to GlobalOptions here.
		if (doc != null) {
			((WordDocumentView) doc.getMDocument().getView()).getTrackChangeInfo().setTrackChangeSetting(styles);
		}
	}

	/**
	 * 读取跟踪设置参数。
	 * @return 参与跟踪的样式
	 */
	private int[] getTrackChangeSetting() {
		// Same active-document lookup as applyTrackChangeSetting, so a getter and a setter that
		// follows it normally see the same document's array.
		Document doc = ((Application) getApplication()).getActiveDocument();
		if (doc != null) {
			// When a document is active, its view's track-change info supplies the array that
			// callers index and edit in place.
			return ((WordDocumentView) doc.getMDocument().getView()).getTrackChangeInfo().getTrackChangeSetting();
		}
		// Without an active document the GlobalOptions array is returned, so the color and mark
		// getters still have codes to decode. Setters that edit it then pass it to
		// applyTrackChangeSetting, which writes nothing in that case.
		return mainControl.getGlobalOptions().getTrackChangeSetting();
	}
}
