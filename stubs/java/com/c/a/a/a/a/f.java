// Stand-in for the obfuscated GPU engine's beauty (smoothing) filter: keeps its level.
package com.c.a.a.a.a;

public class f extends b {
	private float level;

	public void a(float level) {
		this.level = level;
	}
}
