/*
 * Two write helpers, the text one handing off to the byte one, and one reader, all thin wrappers
 * over Commons IO.
 */
package com.brilatra.brain.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes files under a directory, creating it where missing, and reads them back as UTF-8.
 */
public class FileUtils {

	public static void saveFile(String dir, String fileName, String content) throws IOException {
		// A null string is written as an empty file rather than failing.
		saveFile(dir, fileName, content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
	}

	public static void saveFile(String dir, String fileName, byte[] content) throws IOException {
		// Overwrites an existing file of that name rather than appending.
		org.apache.commons.io.FileUtils.writeByteArrayToFile(new File(dir, fileName), content);
	}

	public static StringBuffer readFile(String path) throws IOException {
		// Reads the whole file into memory; a missing file throws.
		return new StringBuffer(org.apache.commons.io.FileUtils.readFileToString(new File(path), StandardCharsets.UTF_8));
	}
}
