/*
 * Forwards a tapped row's position in CategoryPopup's list to the popup's CategorySelectListener,
 * so position 0 means the first category.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryPopup popup;

    CategoryItemClickListener(CategoryPopup cp2) {
        popup = cp2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.listener.onCategorySelected(position);
    }
}
