/*
 * Declares the callbacks a view component must provide for a worksheet layout: attribute changes
 * arrive either as a start-to-end range or as an array of long ids, selection and marking are
 * toggled per id array, and item lists are set or updated. No call order is enforced here.
 */
package app.sheet.layout;

import app.common.util.ApplyContext;
import app.model.attr.values.Attribute;
import app.model.attr.values.AttributeSet;
import app.model.sheet.Worksheet;
import app.ui.view.control.ViewComponent;
import app.ui.view.control.ViewContext;

import emo.doors.DocumentHandle;

import java.util.ArrayList;

/**
 * Implementers must supply all of these methods and those inherited from ViewComponent.
 */
public interface SheetLayoutListener
  extends ViewComponent
{
  Object createPresenter(ViewContext context, DocumentHandle document);
  
  void release();
  
  void refresh();
  
  /**
   * The flags value is passed through to the implementer, and this interface gives its bits no
   * meaning.
   */
  void applyRange(Worksheet worksheet, long start, long end, AttributeSet attributeSet, Attribute[] attributes, int flags);
  
  void applyIds(Worksheet worksheet, long[] ids, AttributeSet attributeSet, Attribute[] attributes);
  
  void applyIdsWithOptions(Worksheet worksheet, long[] ids, AttributeSet attributeSet, Attribute[] attributes, boolean option, int flags, ApplyContext applyContext);
  
  void selectIds(Worksheet worksheet, long[] ids, boolean selected);
  
  void updateItems(ArrayList items, boolean replace, long[] ids, boolean notify);
  
  void setItems(ArrayList items, boolean notify);
  
  void setLocked(boolean locked);
  
  void setAnchor(long anchor);
  
  /**
   * Each end of the span is a long position paired with an int offset. The length and content of
   * the returned array are left to the implementer.
   */
  int[] computeIndexes(AttributeSet attributeSet, Attribute[] attributes, int count, byte type, long start, int startOffset, long end, int endOffset);
  
  void markIds(long[] ids, boolean marked);
  
  void finish();
}
