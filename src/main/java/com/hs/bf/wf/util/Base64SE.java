package com.hs.bf.wf.util;

import java.util.Base64;

/**
 * Base64 text for the encrypted data of Cipher02 and Rijndael. Encoded text has no line breaks;
 * decoding skips line breaks and other characters outside the Base64 alphabet.
 */
public class Base64SE {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String data) {
		return Base64.getMimeDecoder().decode(data);
	}
}
