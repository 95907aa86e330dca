/*
 * Turns EMF files into images and metadata. When UIConstants.OS is 0 and native code is not
 * disabled, size and pixels come from ENativeMethods. Otherwise a MetaFileReader is opened, its
 * first dword must be 1, an EmfHeader is read from offset 4, and an EmfMetaDrawer renders from
 * that header and reader. init ties the header, drawer and reader fields together and first
 * disposes any earlier reader. Load failures in getImage and getMetadata come back as null, while
 * the constructors throw for a non-EMF type.
 */
package emo.commonkit.image.plugin.emf;

import emo.commonkit.image.BasicImageMetadata;
import emo.commonkit.image.ImageConstants;
import emo.commonkit.image.ImageMetadata;
import emo.commonkit.image.ImageUtils;
import emo.commonkit.image.PictureParser;
import emo.commonkit.image.plugin.wmf.MetaFileReader;
import emo.commonkit.image.plugin.wmf.MetaHeader;
import emo.ebeans.UIConstants;
import emo.enative.ENativeMethods;
import emo.system.AppContext;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class EMFParser implements PictureParser {

	private MetaHeader header;
	
	private MetaDrawer mfDrawer;

	/**
	 * Replacement colors handed to the drawer when init builds it; null is passed if never set.
	 */
	private Color[] changeColor;

	/**
	 * The reader the drawer reads from; dispose closes it.
	 */
	private MetaFileReader reader;

	public EMFParser() {
	}

	public EMFParser(String filename) throws IOException {
		this(new File(filename));
	}

	public EMFParser(File file) throws IOException {
		this(new MetaFileReader(file,"r"));
	}

	public EMFParser(MetaFileReader mfr) {
		this(mfr,getType(mfr));
	}

	/**
	 * Throws IllegalArgumentException unless type is 3, the value getType gives for EMF.
	 */
	public EMFParser(MetaFileReader mfr,int type) {
		init(mfr,type);
	}

	/**
	 * The reader of an earlier build is closed. Type is checked first, so a non-EMF file throws
	 * before reading, with its reader closed. The drawer needs the header already read.
	 */
	private void init(MetaFileReader mfr,int type) {
		dispose();
		if(type != 3) {
			mfr.closeFile();
		}
		checkType(type);
		reader = mfr;
		processHeader(mfr);
		mfDrawer = new EmfMetaDrawer(header,mfr,changeColor);
	}

	/**
	 * Seeks past the type dword; any exception is dropped, so header is set even when reading
	 * fails.
	 */
	private void processHeader(MetaFileReader mfr) {
		try{
			header = new EmfHeader();
			mfr.setPosition(4);
			header.read(mfr);
		}catch(Exception ex) {

		}
	}

	/**
	 * A first dword of 1 maps to type 3; any other value, or a read error, gives -1.
	 */
	public static int getType(MetaFileReader mfr) {
		int type = -1;
		try{
			mfr.setPosition(0);
			int dword = mfr.readDword();
			switch(dword) {
			case 1:
				type = 3;
				break;
			default:
				type = -1;
				
			}
		}catch(Exception ex) {

		}
		return type;
	}

	private void checkType(int type) {
		if(type != 3) {
			throw new IllegalArgumentException("Only placeble and standard EMF file are supported!");
		}
	}

	/**
	 * On the native path, a non-positive w or h means the file's own size, and both sides are then
	 * divided by one integer factor from ImageUtils.getScale.
	 */
	public BufferedImage getImage(String path, int w, int h,int max,double[] outsize) {
		if(UIConstants.OS == 0&& !AppContext.nativeDisabled){
			int[] size = null;
			// Native size is fetched at most once, and only when w or h is not positive; an
			// unreadable file has none and gives null.
			if(w<=0){
				if(size == null){
					size = ENativeMethods.getMetaSize(path);
					if(size == null){
						return null;
					}
				}
				w=size[0];
			}
			if(h<=0){
				if(size == null){
					size = ENativeMethods.getMetaSize(path);
					if(size == null){
						return null;
					}
				}
				h=size[1];
			}
			int scale = ImageUtils.getScale(w, h, ImageConstants.MAX_WIDTH, ImageConstants.MAX_HEIGHT, max);
			w/=scale;
			h/=scale;
			// The returned array fills a w by h image row by row, with a scan width of w.
			int[] data = ENativeMethods.drawMetaFile(path, w, h,3,outsize);
			if(data != null){
				BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
				bi.setRGB(0, 0, w, h, data, 0, w);
				return bi;
			}else{
				return null;
			}
		}
		// The reader field is not cleared here, so the dispose inside init still closes the
		// earlier reader.
		resetVariables();
		MetaFileReader mfr = null;
		try {
			mfr = new MetaFileReader(new File(path), "r");
			init(mfr,getType(mfr));
			return getImage(w,h,outsize);
		} catch (Exception e) {
			return null;
		} finally {
			// The file is closed once rendering finishes, though the reader field still refers to
			// this reader.
			if (mfr != null) {
				mfr.closeFile();
			}
		}
	}

	/**
	 * Needs an earlier init to have built mfDrawer.
	 */
	private synchronized BufferedImage getImage(int w,int h,double[] outsize) {
		return mfDrawer.draw(w,h,outsize);
	}

	public synchronized ImageMetadata getMetadata(String path) {
		if(header != null) {
			header = null;
		}
		MetaFileReader mfr = null;
		try{
			mfr = new MetaFileReader(new File(path), "r");
				// Only a first dword of 1 is accepted, the same test getType applies.
				int type = mfr.readDword();
				if(type != 1) {
					return null;
				}
			if(UIConstants.OS == 0&& !AppContext.nativeDisabled){
				int[] size = ENativeMethods.getMetaSize(path);
				if(size == null || size[0] <= 0 || size[1] <= 0){
					return null;
				}else{
					// A four-entry native size also carries the physical width and height.
					if(size.length == 4){
						return new BasicImageMetadata(11,size[0],size[1],new String[]{"emf"},true,false,size[2],size[3]);
					}
					return new BasicImageMetadata(11,size[0], size[1], new String[]{"emf"}, true, false);
				}
			}
				// Without native code, the pixel size comes from the header's bounds, and an empty
				// bound gives null.
				processHeader(mfr);
				Rectangle rc = ((EmfHeader)header).getBounds();
				if(rc == null ||rc.width==0||rc.height==0){
					return null;
				}
				return new BasicImageMetadata(11,rc.width,rc.height,new String[]{"emf"},true,false,((EmfHeader)header).getPhysicalWidth(),((EmfHeader)header).getPhysicalHeight());
		}catch(Exception e) {
			return null;
		}finally {
			if(mfr != null) {
				try {
					mfr.closeFile();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * The reader is nulled after closing, so a repeated call does not close it again.
	 */
	public void dispose() {
		header = null;
		if(mfDrawer != null) {
			mfDrawer = null;
		}
		if(reader != null) {
			reader.closeFile();
			reader = null;
		}
	}

	private void resetVariables() {
		header = null;
		mfDrawer = null;
	}

	@Override
	public ImageMetadata getMetadata(byte[] value) {
		return null;
	}

	/**
	 * Only drawers built by later init calls receive this array; the current drawer keeps the
	 * reference it was given.
	 */
	public void setChangeColor(Color[] c) {
		changeColor = c;
	}

}
