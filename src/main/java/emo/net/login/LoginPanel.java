/*
 * Lays out the login form at fixed pixel positions on a 600 by 450 panel. The left side holds a
 * title and an account-type selector; the right side holds the account and password fields, a
 * remember option, the login button and the register and forgot-password links. A vertical line is
 * painted between the two sides. Pressing Enter in either field, or clicking the login button,
 * calls login, which hands the entries to LoginManager. On success it closes the owning
 * LoginWindow and publishes the loaded account. The register and forgot links also go to
 * LoginManager, which checks service availability first.
 */
package emo.net.login;

import emo.ebeans.EBeanUtilities;
import emo.ebeans.ELabel;
import emo.ebeans.EMenuItem;
import emo.ebeans.EPanel;
import emo.ebeans.EPassword;
import emo.ebeans.ETextField;
import emo.ebeans.RUIConstants;
import emo.ebeans.UIConstants;
import emo.ebeans.taskpane.ETPLabel;
import emo.system.AppContext;
import emo.system.IconLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class LoginPanel extends EPanel implements ActionListener {
	private AppContext appContext;
	private LoginWindow window;
	
	private ELabel titleLabel;
	
	private AccountTypeSelector accountSelector;
	private ELabel accountTitleLabel;
	private ELabel accountLabel;
	private ETextField accountField;
	private ELabel passwordLabel;
	private EPassword passwordField;
	private EMenuItem rememberCheckBox;
	private LoginButton loginButton;
	private ELabel noAccountLabel;
	private ETPLabel registerLabel;
	private ETPLabel forgotPasswordLabel;
	
	public LoginPanel(AppContext appContext, LoginWindow window) {
		this.appContext = appContext;
		this.window = window;
		setPreferredSize(new Dimension(600, 450));
		
		/* Top label */
		titleLabel = new ELabel("\u767b\u5f55");
		titleLabel.setFont(new Font(UIConstants.FONT_NAME, Font.PLAIN, 30));
		EBeanUtilities.added(titleLabel, this, 50, 40, 0, 0);
		
		/* Panel on the left side */
		Object[][] values = new Object[][] { { IconLoader.getIcon(803), "\u4e2a\u4eba\u7528\u6237" } };
		accountSelector = new AccountTypeSelector(this, values);
		accountSelector.setFont(UIConstants.TITLE_FONT);
		EBeanUtilities.added(accountSelector, this, 40, 100, 260, 60);
		accountTitleLabel = new ELabel("\u4e2a\u4eba\u7528\u6237");
		accountTitleLabel.setFont(new Font(UIConstants.FONT_NAME, Font.PLAIN, 20));
		EBeanUtilities.added(accountTitleLabel, this, 310, 90, 0, 0);
		accountLabel = new ELabel("\u5e10\u53f7: ");
		EBeanUtilities.added(accountLabel, this, 310, 140, 0, 0);
		accountField = new ETextField("", 100);
		accountField.setBorder(null);
		accountField.addActionListener(this);
		// Each field is borderless inside a white JPanel with no layout manager that carries the
		// line border, so the field sits inset in its box. The 190 by 20 field at (5, 3) fits
		// inside the 200 by 25 box.
		JPanel accountPanel = new JPanel(null);
		accountPanel.setBorder(new LineBorder(RUIConstants.STANDARD_LINE_COLOR));
		accountPanel.setBackground(Color.white);
		EBeanUtilities.added(accountField, accountPanel, 5, 3, 190, 20);
		EBeanUtilities.added(accountPanel, this, 310, 160, 200, 25);
		passwordLabel = new ELabel("\u5bc6\u7801: ");
		EBeanUtilities.added(passwordLabel, this, 310, 200, 0, 0);
		passwordField = new EPassword(100);
		passwordField.setBorder(null);
		passwordField.addActionListener(this);
		JPanel passwordPanel = new JPanel(null);
		passwordPanel.setBorder(new LineBorder(RUIConstants.STANDARD_LINE_COLOR));
		passwordPanel.setBackground(Color.white);
		EBeanUtilities.added(passwordField, passwordPanel, 5, 5, 190, 19);
		EBeanUtilities.added(passwordPanel, this, 310, 220, 200, 25);
		rememberCheckBox = EMenuItem.create("\u8bb0\u4f4f\u5bc6\u7801", null, 32800, 1677721984);
		rememberCheckBox.addActionListener(this);
		EBeanUtilities.added(rememberCheckBox, this, 310, 260, 0, 0);
		loginButton = new LoginButton("\u767b\u5f55", null, 32768, 1073742112);
		loginButton.addActionListener(this);
		EBeanUtilities.added(loginButton, this, 310, 310, 84, 30);
		noAccountLabel = new ELabel("\u6ca1\u6709\u5e10\u53f7?");
		Dimension noAccountLabelPrefSize = noAccountLabel.getPreferredSize();
		// The three items on row 360 are chained by preferred width: with widths of 60 and 30,
		// register starts at 370 and forgot-password at 400.
		EBeanUtilities.added(noAccountLabel, this, 310, 360, noAccountLabelPrefSize.width, noAccountLabelPrefSize.height);
		registerLabel = new ETPLabel("\u6ce8\u518c", null, null);
		registerLabel.addActionListener(this);
		EBeanUtilities.added(registerLabel, this, 310 + noAccountLabelPrefSize.width, 360, 0, 0);
		// Read after the label is added, so the forgot-password label can start where register
		// ends.
		Dimension registerLabelPrefSize = registerLabel.getPreferredSize();
		forgotPasswordLabel = new ETPLabel("\u5fd8\u8bb0\u5bc6\u7801", null, null);
		forgotPasswordLabel.addActionListener(this);
		EBeanUtilities.added(forgotPasswordLabel, this, 310 + noAccountLabelPrefSize.width + registerLabelPrefSize.width, 360, 0, 0);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == accountField) {
			login();
		} else if (source == passwordField) {
			login();
		} else if (source == loginButton) {
			login();
		} else if (source == registerLabel) {
			LoginManager.getInstance().openRegister(appContext);
		} else if (source == forgotPasswordLabel) {
			LoginManager.getInstance().openPasswordRecovery(appContext);
		}
	}
	
	/**
	 * The remember option's selected state becomes the remember flag. LoginManager.login has
	 * already applied the account; loadAccount here fetches it again after the window closes and
	 * republishes it to the account view.
	 */
	public void login() {
		LoginManager manager = LoginManager.getInstance();
		boolean succeeded = manager.login(appContext, accountField.getText(), passwordField.getText(), rememberCheckBox.isSelected());
		if (succeeded) {
			window.close();
			AccountInfo account = manager.loadAccount();
			/* update UI */
			appContext.setAttribute(AccountInfo.class, account);
			appContext.accountView.refresh(true);
		}
	}
	
	@Override
	public void paintComponent(Graphics g) {
		g.setColor(RUIConstants.STANDARD_LINE_COLOR);
		g.drawLine(300, 80, 300, getHeight() - 10);
	}
}
