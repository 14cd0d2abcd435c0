/*
 * Encrypts strings with Blowfish in two layers and returns Base64 text. encrypt first encrypts
 * with the class key through one shared cipher instance that is locked by synchronization.
 * encrypt2 then encrypts that result again, keyed by the current millisecond time string, and
 * Base64-encodes "timestamp.ciphertext". decrypt reverses both layers and rejects tokens whose
 * timestamp is 14 hours or more away from now. encrypt, encrypt2 and decrypt report every failure
 * as an InvalidParameterException with no cause.
 */
package com.hs.bf.wf.util;

import java.security.InvalidParameterException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Cipher02 {
	private static final String DELIMETER = ".";

	private static final byte[] k = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, };

	private static SecretKeySpec specKey = null;

	private static Cipher cipherinstance = null;
	static {
		try {
			specKey = new SecretKeySpec(k, "Blowfish");
			cipherinstance = Cipher.getInstance("Blowfish");
		} catch (Exception e) {
		}
	}

	/**
	 * Synchronized because every call re-initializes the single shared Cipher. The source is
	 * encoded with the platform default charset.
	 */
	public static synchronized String encrypt0(String source) throws Exception {
		cipherinstance.init(Cipher.ENCRYPT_MODE, specKey);
		byte[] cryptedbytes = cipherinstance.doFinal(source.getBytes());
		return Base64SE.encode(cryptedbytes);

	}

	public static synchronized String decrypt0(String source) throws Exception {
		cipherinstance.init(Cipher.DECRYPT_MODE, specKey);
		byte[] decryptedbytes = cipherinstance.doFinal(Base64SE.decode(source));
		return new String(decryptedbytes);
	}

	/**
	 * Builds a new Cipher on each call, so it shares no state and needs no lock; the key bytes
	 * come from the caller.
	 */
	private static String encrypt0(byte[] key, String source) throws Exception {
		SecretKeySpec sk = new SecretKeySpec(key, "Blowfish");

		Cipher cp = Cipher.getInstance("Blowfish");
		cp.init(Cipher.ENCRYPT_MODE, sk);
		byte[] cryptedbytes = cp.doFinal(source.getBytes());
		return Base64SE.encode(cryptedbytes);

	}

	private static String decrypt0(byte[] key, String source) throws Exception {
		SecretKeySpec sk = new SecretKeySpec(key, "Blowfish");

		Cipher cp = Cipher.getInstance("Blowfish");
		cp.init(Cipher.DECRYPT_MODE, sk);
		byte[] decryptedbytes = cp.doFinal(Base64SE.decode(source));
		return new String(decryptedbytes);
	}

	public static String encrypt(String source)
			throws InvalidParameterException {
		try {
			return encrypt2(encrypt0(source));
		} catch (Exception e) {
			throw new InvalidParameterException();
		}
	}

	public static String encrypt2(String source)
			throws InvalidParameterException {
		try {
			StringBuffer sb = new StringBuffer(40);
			// The millisecond timestamp string is both the Blowfish key for this layer and the
			// readable prefix before the delimiter, for example a 13-digit number, then ".", then
			// the Base64 ciphertext. The whole string is then Base64-encoded again.
			String timestamp = String.valueOf(System.currentTimeMillis());
			sb.append(timestamp).append(Cipher02.DELIMETER);
			sb.append(encrypt0(timestamp.getBytes(), source));
			return Base64SE.encode(sb.toString().getBytes());
		} catch (Exception e) {
			throw new InvalidParameterException();
		}
	}

	private static boolean isValidRange(long timestamp) {
		// 14 * 60 * 60 * 1000 = 50,400,000 ms, so a token is rejected once it is 14 hours old or
		// if it is dated 14 hours or more in the future.
		return Math.abs(System.currentTimeMillis() - timestamp) < 14 * 60 * 60 * 1000;
	}

	public static String decrypt(String source)
			throws InvalidParameterException {
		try {
			String decodedStr = new String(Base64SE.decode(source));
			// The first delimiter splits the timestamp from the data. If there is no delimiter,
			// indexOf gives -1, substring throws, and the caller gets InvalidParameterException.
			int position = decodedStr.indexOf(Cipher02.DELIMETER);
			String timestamp = decodedStr.substring(0, position);
			if (!Cipher02.isValidRange(Long.parseLong(timestamp))) {
				throw new InvalidParameterException("Invalid timestamp");
			}
			String data = decodedStr.substring(position + 1);
			// Removes the timestamp-keyed layer first and the class-key layer second, the reverse
			// of the order used by encrypt.
			return decrypt0(decrypt0(timestamp.getBytes(), data));
		} catch (Exception e) {
			// Every failure, including the timestamp check above, leaves as a new
			// InvalidParameterException with no message or cause.
			throw new InvalidParameterException();
		}
	}
}
