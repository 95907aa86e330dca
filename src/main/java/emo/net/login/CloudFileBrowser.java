/*
 * Adapts NetFileBrowser to the cloud service. Listing turns a display path into a forward-slash
 * service path and passes it to NetFileUtil together with the Properties given at construction.
 * Name lookups use CloudService's current settings instead. Display paths are cut down to the part
 * after a known marker. Opening a file goes through CloudService and then sets two actions'
 * enabled state from whether the active document is shared. The key-based constructor leaves
 * properties null, so listFiles returns null for such a browser.
 */
package emo.net.login;

import base.util.NetFileUtil;

import emo.doors.DocumentHandle;
import emo.net.NetFileBrowser;
import emo.net.SimpleFileinfo;
import emo.system.AppContext;

import java.util.List;
import java.util.Properties;

public class CloudFileBrowser extends NetFileBrowser {
	private Properties properties;
	private String rootPath;
	
	public CloudFileBrowser(String key, String mode) {
		super(key, mode);
    }
	
	public CloudFileBrowser(Properties properties, String mode) {
		super(properties, mode);
		this.properties = properties;
		rootPath = mode;
    }
	
	@Override
	public String toDisplayPath(String path){
        // A path ending in a comma displays as empty. A last segment "DOC_PUBLIC/r.doc" or
        // "DOC_DEPARTMENT/r.doc" shows as "/r.doc", "x/Document/a.doc" shows as "/a.doc", and a
        // segment with none of these markers shows whole.
        String displayPath = "";
        if(!path.endsWith(",")){
            displayPath = path.substring(path.lastIndexOf(',') + 1);
            int publicIndex = displayPath.indexOf("DOC_PUBLIC");
            int departmentIndex = displayPath.indexOf("DOC_DEPARTMENT");
            if (publicIndex != -1){
                // 10, 14 and 8 are the lengths of the markers, so the result starts at the
                // character right after the marker. DOC_PUBLIC is tested first, so a segment
                // holding both markers is cut at DOC_PUBLIC.
                displayPath = displayPath.substring(publicIndex + 10);
            }else if(departmentIndex != -1){
                displayPath = displayPath.substring(departmentIndex + 14);
            }else{
            	int i = displayPath.indexOf("Document");
            	if (i != -1) {
            		displayPath = displayPath.substring(i + 8);
            	}
            }
        }
        return displayPath;
    }
	
	@Override
	public List listRoot() {
        return listFiles(CloudService.getRootPath());
    }
	
	@Override
	public List listFiles(String path) {
		// The leading display prefix is removed and backslashes become slashes, so the prefix
		// followed by "\docs\x" becomes "/docs/x".
		if (path.startsWith("\u4e91\u670d\u52a1")) {
			path = path.substring("\u4e91\u670d\u52a1".length());
		}
		if (path.length() > 0) {
			path = path.replaceAll("\\\\", "/");
		}
		// An empty result, including input that was only the prefix, falls back to the service
		// root path.
		if (path == null || "".equals(path)) {
			path = CloudService.getRootPath();
		}
		if (properties != null) {
			return NetFileUtil.listFiles(properties, path);
		}
		return null;
	}
	
	@Override
     public SimpleFileinfo findFile(String address, String name) {
        if(address == null || address.length() == 0){
            address = CloudService.getRootPath();
        }
        List list = CloudService.listFiles(CloudService.getSettings(), address);
        if(list == null){
            return null;
        }
        int size = list.size();
        for(int i = 0; i < size; i++){
            SimpleFileinfo fileinfo = (SimpleFileinfo)list.get(i);
            if(fileinfo != null && fileinfo.getShowPath().endsWith(name)){
                return fileinfo;
            }
        }
        return null;
    }

     public void openFile(AppContext appContext, SimpleFileinfo fileinfo) {
     	// The two actions are updated only when the open succeeds; with no active document both
     	// are disabled.
     	if(CloudService.openFile(appContext, fileinfo)){
     		 boolean shared = false;
     		DocumentHandle dh = appContext.getDocumentRegistry().getActiveHandle();
			if(dh != null) {
				shared =  dh.getModel().isShared();
			}
			appContext.getActionManager().setEnabled(833, shared);
			appContext.getActionManager().setEnabled(834, shared);
     	}

     }
  
}
