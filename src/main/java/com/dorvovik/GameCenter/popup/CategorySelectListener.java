/*
 * Receives the zero-based list position of the category tapped in CategoryPopup.
 */
package com.dorvovik.GameCenter.popup;

public interface CategorySelectListener {

    public void onCategorySelected(int position);

}
