/*
 * Interface for any object that can supply a piece of text on demand.
 */
package com.dorvovik.GameCenter.util;

public interface TextProvider {
	String getText();

}
