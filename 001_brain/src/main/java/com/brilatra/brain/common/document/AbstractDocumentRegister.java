/*
 * Renders business documents as PDF files and describes each resulting file as a DocumentData
 * record. A subclass builds the model with getParameterMap, fills a FreeMarker template with
 * replaceParams, and writes the HTML to a PDF with createPdf. It then calls createDocument, which
 * hashes the written file, so the PDF must already exist under targetDir. Templates load from the
 * classpath folder in DOCUMENT_TEMPLATE.
 */
package com.brilatra.brain.common.document;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.business.common.dal.data.BaseData;
import com.brilatra.brain.business.common.dal.data.DocumentData;
import com.brilatra.brain.business.common.dal.data.TransactionData;
import com.brilatra.brain.business.common.enums.DocumentType;
import com.brilatra.brain.business.common.module.SysModule;
import com.brilatra.brain.common.utils.FreemarkerStaticUtils;
import com.brilatra.brain.common.utils.Sha1Utils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xhtmlrenderer.pdf.ITextFontResolver;
import org.xhtmlrenderer.pdf.ITextRenderer;

public abstract class AbstractDocumentRegister implements DocumentRegister
{
	private static final String DOCUMENT_TEMPLATE = "document_template";

	private static Logger logger = LoggerFactory.getLogger(AbstractDocumentRegister.class);
	
	/**
	 * Builds a new Configuration on every call and appends ".ftl", so "notice" loads "notice.ftl"
	 * from the template directory on the classpath, in a folder or inside a jar.
	 */
	private Template getTemplate(String name) throws IOException
	{
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_23);
		cfg.setClassLoaderForTemplateLoading(AbstractDocumentRegister.class.getClassLoader(), DOCUMENT_TEMPLATE);
		cfg.setDefaultEncoding("UTF-8");
		return cfg.getTemplate(name + ".ftl");
	}
	
	/**
	 * Returns null after logging on any template or processing error; createPdf treats null as
	 * blank and returns without writing a file or throwing.
	 */
	public String replaceParams(String templateName, Map<String, Object> rootMap)
	{
		try
		{
			StringWriter sw = new StringWriter();
			getTemplate(templateName).process(rootMap, sw);
			return sw.toString();
		}
		catch (Exception e)
		{
			logger.error("替换面函模板参数异常", e);
		}
		return null;
	}
	
	public void createPdf(String html,String pdfFilePath) throws Exception
	{
		if (StringUtils.isBlank(html))
		{
			logger.error("PDF文件内容为空,终止文件生成");
			return;
		}
		
		// Held outside the try so the finally block can close it, including when the stream was
		// never opened and os is still null.
		OutputStream os = null;
		try
		{
			os = new FileOutputStream(pdfFilePath);
			
			ITextRenderer renderer = new ITextRenderer();
			ITextFontResolver fontResolver = (ITextFontResolver) renderer.getSharedContext().getFontResolver();

			// register bundled fonts so CJK text renders
			String[] fonts = {"SIMSUN.TTC"};
			for (String font : fonts)
			{
				// A font missing from the classpath is skipped rather than failing the render.
				URL fontURL = AbstractDocumentRegister.class.getClassLoader().getResource("fonts/" + font);
				if(fontURL != null)
				{
					// Identity-H is the Unicode encoding needed for CJK glyphs; the false argument
					// asks for the font not to be embedded.
					fontResolver.addFont(fontURL.toURI().toString(), "Identity-H", false);
				}
			}
			
			renderer.setDocumentFromString(html);
			renderer.layout();
			renderer.createPDF(os);
			renderer.finishPDF();
		}
		catch (Exception e)
		{
			logger.error("生成PDF文件异常", e);
			// Unlike replaceParams, rendering failures are rethrown to the caller after logging.
			throw e;
		}
		finally
		{
			IOUtils.closeQuietly(os);
		}
	}
	
	/**
	 * Extra entries from freemarker are copied after the fixed keys, so a freemarker key named
	 * "sys", "req" or "data" replaces that entry.
	 */
	public <T extends BaseData> Map<String, Object> getParameterMap(FreemarkerStaticUtils freemarker,SysModule sysModule, Req req, T data)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("sys", sysModule);
		map.put("req", req);
		map.put("data", data);
		if (freemarker != null)
		{
			for (Object key : freemarker.keySet())
			{
				map.put(key.toString(), freemarker.get(key));
			}
		}
		return map;
	}
	
	public DocumentData createDocument(String name,String storageDocumentPath,String targetDir,String fileName, TransactionData trnData) throws Exception
	{
		DocumentData data = new DocumentData();
		data.setObjectType(trnData.getObjectType());
		data.setObjectCode(trnData.getObjectCode());
		
		data.setName(name);
		data.setType(DocumentType.DOCUMENT.getValue());
		data.setTransCode(trnData.getBusinessCode());
		data.setCreateUser(trnData.getTransUser());
		data.setCreateFrame(trnData.getTransName());
		// The stored path groups files by object type, for example "/docs", "LOAN" and "a.pdf"
		// give "/docs/LOAN/a.pdf"; it differs from targetDir, where the file is read for hashing.
		data.setFilePath(FilenameUtils.concat(FilenameUtils.concat(storageDocumentPath, trnData.getObjectType()), fileName));
		data.setFileName(fileName);
		// Reads targetDir/fileName, so the PDF must already have been written there.
		data.setSha1(Sha1Utils.getSha1(new File(FilenameUtils.concat(targetDir, fileName))));
		return data;
	} 
}
