/*
 * Applies a category chosen in the popup. The entry at that position sets selectedCategory and the
 * button label, then the popup closes and the category's games load by id.
 */
package com.dorvovik.GameCenter.fragment;

import java.util.List;

import com.dorvovik.GameCenter.bean.GameCategoryBean;
import com.dorvovik.GameCenter.popup.CategorySelectListener;

class ListItemSelectListener implements CategorySelectListener {
    final List items;
    final GameTabFragment owner;

    ListItemSelectListener(GameTabFragment gameTabFragment, List list) {
        this.owner = gameTabFragment;
        this.items = list;
    }

    @Override
    public void onCategorySelected(int position) {
        // The raw list is cast per entry, so each item must be a GameCategoryBean and position
        // must lie within the list.
        GameCategoryBean category = (GameCategoryBean) this.items.get(position);
        this.owner.selectedCategory = category.getTypeName();
        this.owner.categoryButton.setText(this.owner.selectedCategory);
        this.owner.categoryAdapter.dismiss();
        this.owner.loadCategory(category.getCategoryId());
    }
}
