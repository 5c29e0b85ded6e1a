/*
 * Empty package-private class with no fields or methods.
 */
package com.dorvovik.GameCenter.popup;

class PlaceholderClass {
	
}
