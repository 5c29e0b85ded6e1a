package com.dorvovik.GameCenter.util;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

public class MimeTypeRegistry {
	
	private Map<String, String> extensionToMime = new HashMap<String, String>();
	
	private Map<String, Integer> extensionToIcon = new HashMap<String, Integer>();
	
	public MimeTypeRegistry() {
		
	}
		
	public String getMimeType(String filePath) {
		String extension = FileUtil.getFileExtension(filePath);
		// The first character is dropped before asking MimeTypeMap, so ".mp3" is looked up as
		// "mp3". The fallback map below is queried with the whole lowercased value.
		if (extension.length() > 0) {
			String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
			if (mimeType != null)
			{
				// Check android system
				return mimeType;
			}
		}
		
		String lowercaseExt = extension.toLowerCase();
		
		String ret = extensionToMime.get(lowercaseExt);
		if (ret == null) {
			ret = "*/*";
		}
		return ret;
	}
	
	public void addMapping(String extension, String mime) {
		// MIME types are stored lowercased, while extension keys are stored exactly as given.
		mime = mime.toLowerCase();
		extensionToMime.put(extension, mime);
	}
	
	public void addMappingWithIcon(String extension, String mime, int id) {
		addMapping(extension, mime);
		extensionToIcon.put(mime, id);
	}
}
