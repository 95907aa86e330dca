// Stands in for the suite's mail sending: each mail is written as an .eml file into the folder emo.mail.outbox.
package emo.net.email;

import emo.system.AppContext;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public class MailSender {

	public MailSender(AppContext appContext) {
	}

	/**
	 * Writes the mail (subject in slot 4, text in slot 5) into the outbox.
	 *
	 * @return whether it was written
	 */
	public boolean send(Object[] mailInfo, int a, int b, int c) {
		File outbox = new File(System.getProperty("emo.mail.outbox", System.getProperty("user.home") + "/.emo-outbox"));
		String subject = String.valueOf(mailInfo[4]);
		if (!subject.chars().allMatch(ch -> ch < 128)) {
			subject = "=?UTF-8?B?" + Base64.getEncoder().encodeToString(subject.getBytes(StandardCharsets.UTF_8)) + "?=";
		}
		String mail = "Subject: " + subject + "\r\nMIME-Version: 1.0\r\nContent-Type: text/plain; charset=UTF-8\r\n"
				+ "Content-Transfer-Encoding: 8bit\r\n\r\n" + mailInfo[5] + "\r\n";
		try {
			outbox.mkdirs();
			Files.writeString(File.createTempFile("mail", ".eml", outbox).toPath(), mail);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
