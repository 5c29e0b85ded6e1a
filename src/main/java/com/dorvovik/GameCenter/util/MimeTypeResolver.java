/*
 * Resolves a file path's MIME type through a MimeTypeRegistry parsed from the app's mimetypes XML
 * resource. Each lookup reparses the resource for as long as parsing succeeds. Once a parse
 * throws, initialized is set and loadRegistry returns null from then on.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zs.agame.mi.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class MimeTypeResolver {
	
	private static boolean initialized = false;
	
	private static MimeTypeRegistry getRegistry(Context context) {
		return loadRegistry(context);
	}
	
	public static String getMimeType(Context context, String filePath) {
		// A null or empty path returns null without loading anything.
		if (!TextUtils.isEmpty(filePath)) {
			String lowercasePath = filePath.toLowerCase();
			MimeTypeRegistry registry = getRegistry(context);
			// The path is lowercased and reduced to its extension before the registry lookup.
			String mimetype = registry.getMimeType(FileUtil.getFileExtension(lowercasePath));
			return mimetype;
		}
		return null;
	}
	
	private static MimeTypeRegistry loadRegistry(Context context) {
		if(!initialized){
			try {
				MimeTypeParser parser = new MimeTypeParser(context, context.getPackageName());
				return parser.parseFrom(context.getResources().getXml(R.xml.mimetypes));
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached only when parsing threw, because a successful parse returns earlier.
			initialized = true;
		}
		return null;
	}
}
