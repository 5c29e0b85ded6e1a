/*
 * Click listener for one banner page that forwards the page's position to the owning adapter's
 * item click listener.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.View;

class BannerClickListener
    implements android.view.View.OnClickListener
{

    final int position;
    final BannerPagerAdapter owner;

    BannerClickListener(BannerPagerAdapter bannerpageradapter, int i)
    {
        super();
        owner = bannerpageradapter;
        position = i;
    }

    public void onClick(View view)
    {
        // The listener is read at click time, so one set after the page was created still applies;
        // with none set the click does nothing.
        if (owner.itemClickListener != null)
        {
            owner.itemClickListener.onItemClick(position);
        }
    }
}
