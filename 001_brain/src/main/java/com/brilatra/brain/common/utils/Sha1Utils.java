package com.brilatra.brain.common.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;

public class Sha1Utils {

	/**
	 * The SHA-1 of the file's bytes, in lower-case hex.
	 */
	public static String getSha1(File file) throws IOException {
		try (InputStream in = Files.newInputStream(file.toPath())) {
			return DigestUtils.sha1Hex(in);
		}
	}
}
