/*
 * Exposes the shapes of a document, or of a set of text ranges, to macro code by wrapping engine
 * ShapeObjects in Shape and ShapeRange objects. Most add methods follow the same path. They check
 * a permission code on the shape manager's model, reject negative inputs and convert point values
 * to internal units with UnitConverter. They then turn width and height into right and bottom
 * edges, have the ShapeManager create the object, and find the new Shape again by the name it
 * returns. Counts and lookups walk mRanges. When the collection was built from a document,
 * checkDoc rebuilds mRanges as one range over the whole content on each count or listing.
 */
package vba.word;

import engine.draw.MultiShape;
import engine.text.model.TextDocument;
import engine.text.model.TextRange;
import engine.text.shape.ShapeManager;
import engine.text.shape.ShapeObject;
import engine.util.UnitConverter;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * Shapes类，用于返回和设置当前文档中的对象
 */
public class Shapes extends OfficeBaseImpl {
    /**
     * Shapes对象
     */
    private ShapeManager shapeManager;
    /**
     * Ranges whose shapes make up this collection, in the order getAllShapes lists them; for a
     * document-backed instance checkDoc replaces it before each count or listing.
     */
    private TextRange[] mRanges;
    /**
     * Document used to anchor canvases and, when isDoc is set, to build the whole-content range;
     * the range constructor takes it from the first range and leaves it null if the array is
     * empty.
     */
    private TextDocument mDoc;
    /**
     * Set only by the document constructor; it tells checkDoc to recompute mRanges from the
     * document content.
     */
    boolean isDoc;

    /**
     * Builds a collection limited to the given ranges; the array must be non-null because its
     * length is read here.
     */
    public Shapes(Application application, Object parent, TextRange[] mRanges, ShapeManager shapeManager) {
        super(application, parent);
        this.shapeManager = shapeManager;
        this.mRanges = mRanges;
        if (mRanges.length > 0) {
            this.mDoc = mRanges[0].getDocument();
        }
    }

    /**
     * Builds a collection over a whole document; mRanges is filled later by checkDoc rather than
     * here.
     */
    public Shapes(Application application, Object parent, TextDocument doc, ShapeManager shapeManager) {
        super(application, parent);
        this.shapeManager = shapeManager;
        this.mDoc = doc;
        isDoc = true;
    }

    protected ShapeManager getShapeManager() {
        return shapeManager;
    }

    /**
     * 返回表示指定集合中的对象数目的值
     */
    public int getCount() {
        // Sums, range by range, how many shapes the manager reports, after the ranges are
        // refreshed.
        int count = 0;
        // Refreshing first makes a document-backed collection count the shapes in the document's
        // current full content rather than in an older range.
        checkDoc();
        for (int i = 0; i < mRanges.length; i++) {
            count += shapeManager.getShapes(mRanges[i]).length;
        }
        return count;
    }

    /**
     * 将一个标注添加到文档
     *
     * @param cType   标注的类型
     * @param left    标注左端的位置
     * @param top     标注顶部的位置
     * @param width   标注的宽度
     * @param height  标注的高度
     * @param anchor 标注所锚定的文本
     */
    public Shape addCallout(int cType, float left, float top, float width, float height, Object anchor) {
        // When the model's permissions refuse this operation code, the method returns null instead
        // of throwing, so callers must handle a null Shape.
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(364);
        if (!allowed) {
            return null;
        }
        // Negative position or size is rejected before unit conversion; zero passes, so a
        // zero-size callout can be created.
        if (left < 0 || top < 0 || width < 0 || height < 0) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            left = UnitConverter.toInternalUnits(left);
            top = UnitConverter.toInternalUnits(top);
            width = UnitConverter.toInternalUnits(width);
            height = UnitConverter.toInternalUnits(height);
            // The manager takes a bounding box, so width and height become right and bottom edges:
            // left 10 and width 50 give a right edge of 60, in internal units.
            width += left;
            height += top;
            // Callout types other than the four listed constants fall back to the first internal
            // shape type.
            int shapeType = 117;
            switch (cType) {
                case MsoCalloutType.msoCalloutOne:
                    shapeType = 117;
                    break;
                case MsoCalloutType.msoCalloutTwo:
                    shapeType = 118;
                    break;
                case MsoCalloutType.msoCalloutThree:
                    shapeType = 119;
                    break;
                case MsoCalloutType.msoCalloutFour:
                    shapeType = 120;
                    break;
            }

            // The manager returns the new shape's name, and getShape resolves it by scanning all
            // shapes in this collection; the result is null if the name is empty or the shape is
            // not in the current ranges.
            String name = this.shapeManager.addCallout(shapeType, left, top, width, height);
            return getShape(name);
        }
    }

    /**
     * 添加画布
     */
    public Shape addCanvas(float left, float top, float width, float height, Object anchor) {
        // Checks a different permission code from the callout, label, line and text box methods.
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(365);
        if (!allowed) {
            return null;
        }
        if (left < 0 || top < 0 || width < 0 || height < 0) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            left = UnitConverter.toInternalUnits(left);
            top = UnitConverter.toInternalUnits(top);
            width = UnitConverter.toInternalUnits(width);
            height = UnitConverter.toInternalUnits(height);
            width += left;
            height += top;
            // The canvas is anchored in the document body, so mDoc must be set; the returned
            // object's name is then used to find its Shape wrapper.
            return getShape(this.shapeManager.addCanvas(this.mDoc.getBody(), left, top, width, height).getName());
        }
    }

    /**
     * 将一个曲线添加到文档
     *
     * @param startX     第一个参数
     * @param endX       第二个参数
     */
    public Shape addCurve(Object startX, Object endX) {
        return null;
    }

    /**
     * 将图表添加到文档中
     *
     * @param diagram   图表的类型
     * @param left      图表左端的位置（以点为单位)
     * @param top       图表顶部的位置（以点为单位)
     * @param width     图表的宽度（以点为单位)
     * @param height    图表的高度（以点为单位）
     * @param anchor   图表所锚定的区域
     */
    public Shape addDiagram(int diagram, float left, float top, float width, float height, Object anchor) {
        return null;
    }

    /**
     * 将一个文本标签添加到文档中
     *
     * @param type      文本框中文本的方向
     * @param left      文本标签左端的位置（以点为单位）
     * @param top       文本标签顶部的位置（以点为单位
     * @param width     文本标签的宽度（以点为单位）
     * @param height    文本标签的高度（以点为单位）
     * @param anchor    文本标签所锚定的区域
     */
    public Shape addLabel(int type, float left, float top, float width, float height, Object anchor) {
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(364);
        if (!allowed) {
            return null;
        }
        if (left < 0 || top < 0 || width < 0 || height < 0) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            left = UnitConverter.toInternalUnits(left);
            top = UnitConverter.toInternalUnits(top);
            width = UnitConverter.toInternalUnits(width);
            height = UnitConverter.toInternalUnits(height);
            width += left;
            height += top;
            // 将文本方向映射为内部的文本框类型
            int cType = 0;
            // Orientation values map to four internal text box kinds: 1 and 6 give 0, 4 and 5 give
            // 1, 2 and 3 keep their value, and any other value stays 0.
            switch (type) {
                case 1:
                case 6:
                    cType = 0;
                    break;
                case 2:
                    cType = 2;
                    break;
                case 3:
                    cType = 3;
                    break;
                case 4:
                case 5:
                    cType = 1;
                    break;
            }

            // A label is created through the same manager call as addTextbox, with the same
            // mapping, so both methods yield the same kind of object.
            String name = this.shapeManager.addTextbox(cType, left, top, width, height);
            return getShape(name);
        }
    }

    /**
     * 将一条直线添加到文档中
     *
     * @param startLeft 线段起点的水平位置
     * @param startTop  线段起点的垂直位置
     * @param endLeft   线段终点的水平位置
     * @param endTop    线段终点的垂直位置
     */
    public Shape addLine(float startLeft, float startTop, float endLeft, float endTop, Object anchor) {
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(364);
        if (!allowed) {
            return null;
        }
        // All four coordinates must be non-negative; unlike the box shapes, the end point is
        // passed as a point, not as a size added to the start.
        if (startLeft < 0 || startTop < 0 || endLeft < 0 || endTop < 0) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            startLeft = UnitConverter.toInternalUnits(startLeft);
            startTop = UnitConverter.toInternalUnits(startTop);
            endLeft = UnitConverter.toInternalUnits(endLeft);
            endTop = UnitConverter.toInternalUnits(endTop);
            String name = this.shapeManager.addLine(0, startLeft, startTop, endLeft, endTop);
            return getShape(name);
        }
    }

    /**
     * 通过名称获得指定的Shape对象
     */
    private Shape getShape(String name) {
        // Null or empty names return null without listing shapes; otherwise the first shape with
        // an equal name wins, so when names repeat, later shapes cannot be reached by name.
        if (name != null && !"".equals(name)) {
            Shape shape = null;
            // Every call builds fresh Shape wrappers for every shape, so the cost of a lookup
            // grows with the number of shapes.
            Shape[] shapes = getAllShapes();
            for (int i = 0; i < shapes.length; i++) {
                if (name.equals(shapes[i].getName())) {
                    shape = shapes[i];
                    break;
                }
            }
            return shape;
        }
        return null;
    }

    public Shape addOLEControl(Object classType, Object left, Object top, Object width, Object height, Object anchor) {
        return null;
    }

    /**
     * 根据指定名称的类型或者选项，创建一个Shape对象，并把它添加到一个文档中
     *
     * @param classType 要插入的OLE对象的程序ID。
     * @param fileName  以文件创建对象时所基于的源文件的名称。 如果 classType 参数已经指定，则忽略本参数。
     * @param linkToFile    是否链接到文件
     * @param displayAsIcon 是否以图标显示，无效时默认为 true
     * @param iconFileName  用于显示对象的图标的文件名
     * @param iconIndex     标示一个嵌入式图标的索引号
     * @param iconLabel     图标标题
     * @param left   新对象左端的位置（以点为单位）
     * @param top   新对象顶部的位置（以点为单位）
     * @param width 新对象的宽度（以点为单位）
     * @param height    新对象的高度（以点为单位）
     * @param anchor    新对象所锚定的区域
     */
    public Shape addOLEObject(Object classType, Object fileName, Object linkToFile, Object displayAsIcon, Object iconFileName, Object iconIndex, Object iconLabel, Object left, Object top, Object width, Object height, Object anchor) {
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(571);
        if (!allowed) {
            return null;
        }

        // Missing values default to 0; a non-numeric value makes Float.valueOf throw
        // NumberFormatException, which is not caught here.
        float leftValue = left == null ? 0 : Float.valueOf(left.toString());
        float topValue = top == null ? 0 : Float.valueOf(top.toString());
        float widthValue = width == null ? 0 : Float.valueOf(width.toString());
        float heightValue = height == null ? 0 : Float.valueOf(height.toString());
        leftValue = UnitConverter.toInternalUnits(leftValue);
        topValue = UnitConverter.toInternalUnits(topValue);
        widthValue = UnitConverter.toInternalUnits(widthValue);
        heightValue = UnitConverter.toInternalUnits(heightValue);
        // Width and height become right and bottom edges before the range check, so a negative
        // width shows up below as a right edge smaller than the left one.
        widthValue += leftValue;
        heightValue += topValue;
        // Unlike the other add methods, validation here runs after unit conversion and compares
        // edges rather than sizes.
        if (leftValue < 0 || topValue < 0 || widthValue < leftValue || heightValue < topValue) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            // displayAsIcon defaults to true only when absent; Boolean.valueOf gives true only for
            // the text true in any letter case, so any other non-null value gives false.
            boolean asIcon = true;
            if (displayAsIcon != null) {
                try {
                    asIcon = Boolean.valueOf(displayAsIcon.toString());
                } catch (Exception e) {
                    // 无效时默认true
                }
            }
            String name = "";
            // A class ID takes precedence over a file name; if both are null or empty, nothing is
            // created and the method returns null.
            if (classType != null && classType.toString().length() > 0) {
                name = this.shapeManager.addOleObject(classType.toString(), asIcon, leftValue, topValue, widthValue, heightValue);
                return getShape(name);
            } else if (fileName != null && fileName.toString().length() > 0) {
                name = this.shapeManager.addOleObjectFromFile(fileName.toString(), asIcon, leftValue, topValue, widthValue, heightValue);
                return getShape(name);
            }
            return null;
        }
    }

    /**
     * 从文件添加一个图片形状到图形集合
     */
    public Shape addPicture(String fileName, Object linkToFile, Object saveWithDocument, float left, float top, float width, float height, Object anchor) {
        // A null or empty file name returns null before anything is inserted.
        if(fileName == null || fileName.equals(""))
            return null;
        // insertPicture returns the name of the new shape, and that name is used to find it; from
        // here on the variable holds the name, not the path.
        fileName = this.shapeManager.insertPicture(fileName);
        ShapeObject picture = this.shapeManager.findShape(fileName);
        // The layout mode is set before the picture's location and size are read, and those values
        // serve as defaults below.
        picture.setLayoutMode(4);
        Point2D pt = picture.getLocation();
        double ow = picture.getWidth();
        double oh = picture.getHeight();
        // Float.MAX_VALUE marks an omitted argument: that edge or size keeps the picture's current
        // value, already in internal units, while any other value is converted from points.
        if (Float.valueOf(left).equals(Float.MAX_VALUE))
            left = (float) pt.getX();
        else
            left = UnitConverter.toInternalUnits(left);
        if (Float.valueOf(top).equals(Float.MAX_VALUE))
            top = (float) pt.getY();
        else
            top = UnitConverter.toInternalUnits(top);
        if (Float.valueOf(width).equals(Float.MAX_VALUE))
            width = (float) ow;
        else
            width = UnitConverter.toInternalUnits(width);
        if (Float.valueOf(height).equals(Float.MAX_VALUE))
            height = (float) oh;
        else
            height = UnitConverter.toInternalUnits(height);
        // setBounds takes left, top, right and bottom, so each size is added to its origin; left 5
        // and width 20 give a right edge of 25.
        picture.setBounds(left, top, left + width, top + height);
        Shape shape = null;
        if (picture != null)
            shape = new Shape((Application)getApplication(), this.getParent(), picture);
        return shape;
    }

    /**
     * 添加曲线
     *
     * @param vArrayOfVertices  顶点坐标
     * @param vConnectorTypes   连接点类型
     */
    public Shape addPolyline(Object vArrayOfVertices, Object vConnectorTypes) {
        return null;
    }

    /**
     * 将一个形状添加到文档
     *
     * @param type      形状的自动模型或单行标注的类型
     * @param left      形状左端的位置（以点为单位）
     * @param top       形状顶部的位置（以点为单位）
     * @param width     形状的宽度（以点为单位）
     * @param height    形状的高度（以点为单位）
     * @param anchor    形状所锚定的区域
     */
    public Shape addShape(int type, float left, float top, float width, float height, Object anchor) {
        return null;
    }

    /**
     * 添加一个文本框
     *
     * @param type      文本框中文本的方向
     * @param left      文本框左端的位置（以点为单位）
     * @param top       文本框顶部的位置（以点为单位）
     * @param width     文本框的宽度（以点为单位）
     * @param height    文本框的高度（以点为单位）
     * @param anchor    文本框所锚定的区域
     */
    public Shape addTextbox(int type, float left, float top, float width, float height, Object anchor) {
        boolean allowed = this.shapeManager.getModel().getPermissions().isAllowed(364);
        if (!allowed) {
            return null;
        }
        if (left < 0 || top < 0 || width < 0 || height < 0) {
            throw new MacroRunException("输入内容已超出范围");
        } else {
            left = UnitConverter.toInternalUnits(left);
            top = UnitConverter.toInternalUnits(top);
            width = UnitConverter.toInternalUnits(width);
            height = UnitConverter.toInternalUnits(height);
            width += left;
            height += top;
            // 将文本方向映射为内部的文本框类型
            int cType = 0;
            // Same orientation mapping as addLabel; values outside 1 to 6 leave the internal kind
            // at 0.
            switch (type) {
                case 1:
                case 6:
                    cType = 0;
                    break;
                case 2:
                    cType = 2;
                    break;
                case 3:
                    cType = 3;
                    break;
                case 4:
                case 5:
                    cType = 1;
            }

            String name = this.shapeManager.addTextbox(cType, left, top, width, height);
            return getShape(name);
        }
    }

    /**
     * 向文档中添加艺术字
     *
     * @param presetTextEffect      艺术字的形状，参考MsoPresetTextEffect
     * @param text                  艺术字中的文本
     * @param fontName              艺术字的字体
     * @param fontSize              艺术字的字号
     * @param fontBold              如果 True 为艺术字设置黑体格式，则为 1；否则为 0
     * @param fontItalic            如果 True 为艺术字设置斜体格式，则为 1；否则为 0。
     * @param left                  新对象左端的位置（以点为单位）
     * @param top                   新对象顶部的位置（以点为单位）
     * @param anchorRange           艺术字所锚定的区域
     */
    public Shape addTextEffect(int presetTextEffect, String text, String fontName, float fontSize, int fontBold, int fontItalic, float left, float top, Object anchorRange) {
        return null;
    }

    /**
     * 使用FreeformBuilder对象构建自由格式绘图
     *
     * @param editingType   新编辑构建所基于的对象，参考MsoEditingType
     * @param xAbsolute     相对于页边距的起始顶点的水平位置。
     * @param yAbsolute     相对于页边距的起始顶点的垂直位置。
     */
    public FreeformBuilder buildFreeform(int editingType, float xAbsolute, float yAbsolute) {
        return null;
    }

    /**
     * 返回当前文档中指定的对象
     */
    public Shape item(Object index) {
        // A String is looked up by name. An Integer is a 1-based position into getAllShapes, and
        // values below 1 are clamped to the first shape, so item(0) and item(1) return the same
        // shape. Positions past the end return null, and so does any other index type.
        if (index instanceof String) {
            return getShape((String) index);
        } else if (index instanceof Integer) {
            int i = ((Integer) index).intValue();
            i--;
            if (i < 0) i = 0;
            Shape[] shapes =  getAllShapes();
            if (shapes.length <= i) {
                return null;
            }
            return shapes[i];
        }
        return null;
    }

    /**
     * 返回一个 ShapeRange 对象
     */
    public ShapeRange range(Object index) {
        ShapeObject shape;
        // An Integer index is 1-based and goes straight to the manager, not through this
        // collection's ranges; a miss throws. The found object is cast to MultiShape and must be
        // one.
        if (index instanceof Integer) {
            shape = this.shapeManager.getShapeAt(((Integer) index).intValue()-1);
            if (shape == null) {
                throw new MacroRunException("不允许进入指定汇编中的索引");
            }
            return new ShapeRange((Application)getApplication(), this.getParent(), (MultiShape) shape);
        } else if (index instanceof String) {
            shape = this.shapeManager.findShape((String)index);
            if (shape == null) {
                throw new MacroRunException("未找到以指定名称命名的项目");
            }
            return new ShapeRange((Application)getApplication(), this.getParent(), (MultiShape) shape);
        } else if (index instanceof Object[]) {
            // An array may mix positions and names. Each group found contributes its member
            // objects, entries of any other type are skipped, and the flattened list becomes a new
            // MultiShape under the model's layer id.
            Object[] objs = (Object[]) index;
            List<ShapeObject> list = new ArrayList<ShapeObject>();
            int len = objs.length;
            for (int i=0; i<len; i++) {
                // Reset for each element, so an entry that is neither Integer nor String adds
                // nothing.
                shape = null;
                if (objs[i] instanceof Integer) {
                    shape = this.shapeManager.getShapeAt(((Integer) objs[i]).intValue()-1);
                    if (shape == null) {
                        throw new MacroRunException("不允许进入指定汇编中的索引");
                    }
                } else if (objs[i] instanceof String) {
                    shape = this.shapeManager.findShape((String)objs[i]);
                    if (shape == null) {
                        throw new MacroRunException("未找到以指定名称命名的项目");
                    }
                }
                if (shape != null) {
                    MultiShape mf = (MultiShape) shape;
                    ShapeObject[] sos = mf.getObjects();
                    if (null != sos)
                        for (ShapeObject so : sos) {
                            list.add(so);
                        }
                }
            }
            // An array with no matching objects still yields a ShapeRange, over an empty
            // MultiShape.
            ShapeObject[] sos = list.toArray(new ShapeObject[0]);
            MultiShape mf = new MultiShape(this.shapeManager.getModel(), this.shapeManager.getModel().getLayerId(), sos, 1);
            return new ShapeRange((Application)getApplication(), this.getParent(), mf);
        }
        // Any other index type returns null.
        return null;
    }

    /**
     * 选定文档正文中的所有形状
     */
    public void selectAll() {
        // Delegates to the manager, so the selection is not limited to this collection's ranges.
        this.shapeManager.selectAll();
    }

    public Shape[] getAllShapes() {
        // Concatenates the per-range results in range order, growing the array once per range.
        // item positions follow this same order.
        checkDoc();
        ShapeObject[] mShape = new ShapeObject[0];
        for (int i = 0; i < mRanges.length; i++) {
            ShapeObject[] mShape1 = this.shapeManager.getShapes(mRanges[i]);
            ShapeObject[] tmp = new ShapeObject[mShape.length + mShape1.length];
            System.arraycopy(mShape, 0, tmp, 0, mShape.length);
            System.arraycopy(mShape1, 0, tmp, mShape.length, mShape1.length);
            mShape = tmp;
        }
        // Wraps each engine object in a new Shape with this collection's application and parent.
        Shape[] shapes = new Shape[mShape.length];
        for (int i = 0; i < shapes.length; i++) {
            shapes[i] = new Shape((Application)getApplication(), getParent(), mShape[i]);
        }
        return shapes;
    }

    /**
     * For a document-backed collection, replaces mRanges with one range from offset 0 to the
     * content length; range-backed collections keep their ranges.
     */
    private void checkDoc() {
        if (isDoc) {
            TextRange mRange = this.mDoc.getContent().getRange(0, this.mDoc.getContent().getLength());
            this.mRanges = new TextRange[] {mRange};
        }
    }
}
