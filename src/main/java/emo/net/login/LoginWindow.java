package emo.net.login;

import emo.ebeans.EBeanUtilities;
import emo.ebeans.EDialog;
import emo.system.AppContext;

/**
 * The window of the login panel, over the main frame.
 */
public class LoginWindow extends EDialog {

	public LoginWindow(AppContext appContext) {
		super(appContext.getFrame(), false);
		EBeanUtilities.added(new LoginPanel(appContext, this), panel, 0, 0, 0, 0);
		init(0, 600, 450);
	}
}
