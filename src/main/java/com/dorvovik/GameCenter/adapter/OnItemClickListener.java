package com.dorvovik.GameCenter.adapter;

/**
 * An onclick listener interface
 * 
 */
public interface OnItemClickListener
{
    /**
     * i is the position of the clicked item.
     */
    public abstract void onItemClick(int i);
}
