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
 * Java treats every member here as public and abstract, so the explicit modifiers change nothing.
 * Implementers must supply all of these methods and those inherited from ViewComponent.
 */
public abstract interface SheetLayoutListener
  extends ViewComponent
{
  public abstract Object createPresenter(ViewContext context, DocumentHandle document);
  
  public abstract void release();
  
  public abstract void refresh();
  
  public abstract void applyRange(Worksheet worksheet, long start, long end, AttributeSet attributeSet, Attribute[] attributes, int flags);
  
  public abstract void applyIds(Worksheet worksheet, long[] ids, AttributeSet attributeSet, Attribute[] attributes);
  
  public abstract void applyIdsWithOptions(Worksheet worksheet, long[] ids, AttributeSet attributeSet, Attribute[] attributes, boolean option, int flags, ApplyContext applyContext);
  
  public abstract void selectIds(Worksheet worksheet, long[] ids, boolean selected);
  
  /**
   * The raw ArrayList carries no element type, so the compiler checks nothing about its items and
   * implementations must cast them themselves.
   */
  public abstract void updateItems(ArrayList items, boolean replace, long[] ids, boolean notify);
  
  public abstract void setItems(ArrayList items, boolean notify);
  
  public abstract void setLocked(boolean locked);
  
  public abstract void setAnchor(long anchor);
  
  public abstract int[] computeIndexes(AttributeSet attributeSet, Attribute[] attributes, int count, byte type, long start, int startOffset, long end, int endOffset);
  
  public abstract void markIds(long[] ids, boolean marked);
  
  public abstract void finish();
}
