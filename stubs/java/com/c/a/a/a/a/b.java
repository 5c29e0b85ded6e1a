// Stand-in for the obfuscated GPU engine's base image filter: keeps its horizontal flip.
package com.c.a.a.a.a;

public class b {
	protected boolean flipHorizontal;

	public void a(boolean flipHorizontal) {
		this.flipHorizontal = flipHorizontal;
	}
}
