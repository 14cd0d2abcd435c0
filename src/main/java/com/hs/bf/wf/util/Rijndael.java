package com.hs.bf.wf.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (Rijndael) encryption of the passwords kept in web-service form definitions. The
 * encrypted data is Base64 text (Base64SE).
 */
public class Rijndael {
	private static final String ENCODING = "UTF-8";

	private static final byte[] k = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, };

	private static SecretKeySpec specKey = new SecretKeySpec(k, "AES");

	public static String getEncryptedData(String source) throws Exception {
		Cipher cp = Cipher.getInstance("AES");
		cp.init(Cipher.ENCRYPT_MODE, specKey);
		byte[] cryptedbytes = cp.doFinal(source.getBytes(ENCODING));
		return Base64SE.encode(cryptedbytes);
	}

	/**
	 * An empty text, such as the text of an empty Password element, gives an empty string.
	 */
	public static String getDecryptedData(String source) throws Exception {
		if (source.length() == 0) {
			return "";
		}
		Cipher cp = Cipher.getInstance("AES");
		cp.init(Cipher.DECRYPT_MODE, specKey);
		byte[] decryptedbytes = cp.doFinal(Base64SE.decode(source));
		return new String(decryptedbytes, ENCODING);
	}
}
