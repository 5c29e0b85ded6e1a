/*
 * Game category with an int id and a name, exposed through getters and setters. toString prints
 * both in the form "GameCategoryBean [id=3, typename=name]".
 */
package com.dorvovik.GameCenter.bean;

/**
 * 游戏分类
 */
public class GameCategoryBean {
	/**
	 * 分类id
	 */
	private int categoryId;
	/**
	 * 分类名称
	 */
	private String typeName;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeName() {
		return typeName;
	}

	@Override
	public String toString() {
		return "GameCategoryBean [id=" + categoryId + ", typename=" + typeName + "]";
	}
}
