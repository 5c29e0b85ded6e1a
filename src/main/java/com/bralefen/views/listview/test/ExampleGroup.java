/*
 * One section's title and its row strings for the pinned list.
 */
package com.bralefen.views.listview.test;

import java.util.ArrayList;

public class ExampleGroup {
	public String title;
	public ArrayList<String> items;
}
