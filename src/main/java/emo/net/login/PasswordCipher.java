package emo.net.login;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the remembered password for the saved settings (AES, Base64 text).
 */
public class PasswordCipher {
	private static final SecretKeySpec KEY = new SecretKeySpec("emo.login.cipher".getBytes(StandardCharsets.US_ASCII), "AES");

	String encrypt(String text) throws Exception {
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Throws when the text is not a cipher text of this class.
	 */
	public String decrypt(String text) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, KEY);
		return cipher;
	}
}
