// Stand-in for the obfuscated GPU engine's filter group: holds its filters in order.
package com.c.a.a.a.a;

import java.util.List;

public class e extends b {
	private final List<b> filters;

	public e(List<b> filters) {
		this.filters = filters;
	}

	public List<b> j() {
		return filters;
	}

}
