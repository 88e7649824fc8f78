package com.brilatra.brain.common.utils;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PasswordUtils {

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A new random salt and the SHA-256 of salt and password, as "salt$hash"; null stays null.
	 */
	public static String generate(String password) {
		if (password == null) {
			return null;
		}
		byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		String saltHex = Hex.encodeHexString(salt);
		return saltHex + "$" + DigestUtils.sha256Hex(saltHex + password);
	}
}
