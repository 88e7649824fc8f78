/*
 * Saves Base64-encoded display images as PNG files named after a transaction code, in the storage
 * root joined with the display subpath, and builds paths to those files.
 */
package com.brilatra.brain.business.common.service;

import com.brilatra.brain.business.common.service.base.BaseService;
import com.brilatra.brain.common.utils.FileUtils;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DisplayService extends BaseService {

	@Value("${config.storage.path}")
	private String storagePath;

	@Value("${config.storage.display.path}")
	private String storageDisplayPath;

	public void storeDisplayImage(String transactionCode, String displayBuffer) throws Exception {
		// Null or blank input writes nothing and raises no error.
		if(StringUtils.isNotBlank(displayBuffer)) {
			int pos = displayBuffer.indexOf(",");
			// Drops everything up to and including the first comma, so a data-URL header such as
			// data:image/png;base64, is removed before decoding; plain Base64 has no comma and is
			// kept whole.
			if(pos >= 0) displayBuffer = displayBuffer.substring(pos+1);
			byte[] b = Base64.decodeBase64(displayBuffer);
			for(int i=0; i<b.length; ++i) {
				if(b[i] < 0) b[i] += 256;
			}
			FileUtils.saveFile(FilenameUtils.concat(storagePath, storageDisplayPath), transactionCode+".png", b);
		}
	}

	public String getDisplayImage(String transactionCode) throws Exception {
		// Full path, built from the same directory and file name that storeDisplayImage writes to.
		return FilenameUtils.concat(FilenameUtils.concat(storagePath, storageDisplayPath), transactionCode + ".png");
	}

	public String getDisplayImageNoStorage(String transactionCode) throws Exception {
		// Same file name, but without the storage root in front.
		return FilenameUtils.concat(storageDisplayPath, transactionCode + ".png");
	}

}
