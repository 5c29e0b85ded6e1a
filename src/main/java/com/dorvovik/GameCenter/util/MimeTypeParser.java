/*
 * Builds a MimeTypeRegistry from XML whose "type" elements carry extension, mimetype and an
 * optional icon attribute. The constructor loads the resources of the named package, which are
 * used to turn icon references into resource ids. parse reads the parser field, so parseFrom must
 * supply the parser first. Each parse starts with a fresh registry.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MimeTypeParser {
	
	private XmlPullParser parser;
	
	private String packageName;
	
	private MimeTypeRegistry mimeTypes;
		
	private Resources resources;
	
	public MimeTypeParser(Context context, String packageName) throws PackageManager.NameNotFoundException {
		this.packageName = packageName;
		PackageManager mgr = context.getPackageManager();
		resources = mgr.getResourcesForApplication(packageName);
	}
	
	private void readMimeEntry() {
		String extension = parser.getAttributeValue(null, "extension");
		String mimeType = parser.getAttributeValue(null, "mimetype");
		String iconName  = parser.getAttributeValue(null, "icon");
        if (iconName != null)
        {
        	// Drops the first character of the icon reference, so "@drawable/x" becomes
        	// "drawable/x". getIdentifier resolves that name against packageName with a null type.
        	String name = iconName.substring(1);
        	int id = resources.getIdentifier(name, null, packageName);
        	// getIdentifier returns 0 when nothing matches, and the entry then falls through to a
        	// plain mapping without an icon.
        	if (id > 0)
        	{
        		mimeTypes.addMappingWithIcon(extension, mimeType, id);
        		return;
        	}
        }
        mimeTypes.addMapping(extension, mimeType);
	}
	
	public MimeTypeRegistry parse() throws IOException, XmlPullParserException
	{
		mimeTypes = new MimeTypeRegistry();
		int eventType = parser.getEventType();
		// Only START_TAG events named "type" add entries. The "MimeTypes" root tag and all end
		// tags are passed over.
		while (eventType != XmlPullParser.END_DOCUMENT)
		{
			String tagName = parser.getName();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				if (!tagName.equals("MimeTypes")) {
					if (tagName.equals("type")) {
						readMimeEntry();
					}
				}
				break;
			case XmlPullParser.END_TAG:
				if (tagName.equals("MimeTypes")) {
				}
				break;
			}
			eventType = parser.next();
		}
		return mimeTypes;
	}
	
	public MimeTypeRegistry parseFrom(XmlResourceParser parser) throws IOException, XmlPullParserException
	{
		this.parser = parser;
		return parse();
	}
}
