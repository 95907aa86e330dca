/*
 * Shows a read-only link field with a create button and a copy button. Create asks LoginManager
 * for a share link and writes the returned URL into the field. Copy selects the field's text and
 * copies it through the field's clipboard support. Each create path sets a flag once it receives a
 * link, so later presses of that button do nothing. The copy button starts disabled and is enabled
 * when a link arrives. extraAction removes child components and drops references when the dialog
 * finishes.
 */
package emo.net.login;

import emo.ebeans.EButton;
import emo.ebeans.EDialog;
import emo.ebeans.ELabel;
import emo.ebeans.ETextField;
import emo.system.AppContext;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ShareLinkDialog extends EDialog implements ActionListener {
	private AppContext appContext;
	/**
	 * Passed to EDialog's init and replaced by its result; being static, it is shared by all
	 * instances.
	 */
	private static int layoutCache;
	private ETextField linkField;
	private ETextField passwordLinkField;
	private EButton copyLinkButton;
	private EButton createLinkButton;
	private EButton copyPasswordButton;
	private EButton createPasswordButton;
	private boolean linkCreated = false;
	private boolean passwordLinkCreated = false;
	
	public ShareLinkDialog(Frame parent, boolean modal, AppContext appContext) {
		super(parent, modal);
		this.appContext = appContext;
		setTitle("\u5206\u4eab\u94fe\u63a5");
		layoutControls();
	}
	
	private void layoutControls() {
		int x = 10, y = 10;
		int textWidth = 550;
		
		// 550 + 20 + 8 = 578 px of dialog width.
		int width = textWidth + 10 * 2 + 8;
		
		ELabel label = new ELabel("\u53d6\u5f97\u4e00\u4e2a\u5171\u4eab\u94fe\u63a5");
		Font titleFont = new Font("Dialog", Font.PLAIN, 28);
		label.setFont(titleFont);
		label.setForeground(Color.BLUE);
		label.added(panel, x, y);
		// The next row starts 6 px below the title's own height.
		y += label.getHeight() + 6;
		
		ELabel linkLabel = new ELabel("\u67e5\u770b\u94fe\u63a5");
		linkField = new ETextField("\u4efb\u4f55\u4eba\u53ef\u4ee5\u901a\u8fc7\u6b64\u94fe\u63a5\u67e5\u770b\u8be5\u6587\u6863", textWidth);
		linkField.setEditable(false);
		linkField.added(panel, x, y, linkLabel, -1, this);
		y += 46;
		
		int createLinkButtonWidth = 0;
		
		// Each button takes the width EButton gives it. The create button is right-aligned with
		// the link field.
		createLinkButton = new EButton("\u521b\u5efa\u94fe\u63a5", panel, x, y, this);
		createLinkButtonWidth = createLinkButton.getWidth();
		// Right-aligns create with the link field: x = 10 + fieldWidth - buttonWidth. The copy
		// button then moves 7 px further left than its own width.
		x += linkField.getWidth() - createLinkButtonWidth;
		createLinkButton.setLocation(x, y);
		
		int copyLinkButtonWidth = 0;
		copyLinkButton = new EButton("\u590d\u5236\u94fe\u63a5", panel, x, y, this);
		copyLinkButtonWidth = copyLinkButton.getWidth();
		x -= (copyLinkButtonWidth + 7);
		copyLinkButton.setLocation(x, y);
		y += 29;
		
    	layoutCache = init(layoutCache, width, y);
    	createLinkButton.addActionListener(this);
    	copyLinkButton.addActionListener(this);
    	
    	// The flag is still false here, so copying is disabled until a link exists.
    	copyLinkButton.setEnabled(passwordLinkCreated);
	}
	
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == copyLinkButton) {
			linkField.selectAll();
			linkField.getClipboardSupport().copy(linkField);
		} else if (source == copyPasswordButton) {
			passwordLinkField.selectAll();
			passwordLinkField.getClipboardSupport().copy(passwordLinkField);
		} else if (source == createLinkButton && !linkCreated) {
			// A null URL, for example when not logged in, leaves linkCreated false so the user can
			// press create again.
			String url = LoginManager.getInstance().createShareLink(false);
			if (url != null) {
				linkField.setText(url);
				linkCreated = true;
				copyLinkButton.setEnabled(true);
			}
		} else if (source == createPasswordButton && !passwordLinkCreated) {
			String url = LoginManager.getInstance().createShareLink(true);
			if (url != null) {
				linkField.setText(url);
				passwordLinkCreated = true;
				copyPasswordButton.setEnabled(true);
			}
		}
	}
	
	@Override
	protected void extraAction() {
		// Each reference is checked first, so a control that is null, or a second call, does
		// nothing.
		if(linkField != null) {
			linkField.removeAll();
			linkField = null;
		}
		if(passwordLinkField != null) {
			passwordLinkField.removeAll();
			passwordLinkField = null;
		}
		if(copyLinkButton != null) {
			copyLinkButton.removeAll();
			copyLinkButton = null;
		}
		if(createLinkButton != null) {
			createLinkButton.removeAll();
			createLinkButton = null;
		}
		if(copyPasswordButton != null) {
			copyPasswordButton.removeAll();
			copyPasswordButton = null;
		}
		if(createPasswordButton != null) {
			createPasswordButton.removeAll();
			createPasswordButton = null;
		}
	}
	
	public static void main(String[] args) {
		// Opens the dialog with no parent frame and no context.
		new ShareLinkDialog(null, true, null).show();
	}
}
