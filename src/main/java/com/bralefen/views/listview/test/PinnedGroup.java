/*
 * One grid section's title and its cell strings.
 */
package com.bralefen.views.listview.test;

import java.util.ArrayList;

public class PinnedGroup {
	public String title;
	public ArrayList<String> items;
}
