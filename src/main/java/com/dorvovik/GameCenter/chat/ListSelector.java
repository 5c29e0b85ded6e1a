/*
 * Null-tolerant helpers that log a request, mark a ListView row as checked and scroll the list to
 * that row.
 */
package com.dorvovik.GameCenter.chat;

import android.widget.ListView;

import com.dorvovik.GameCenter.util.Logger2;

public class ListSelector {

    /**
     * The checked argument only appears in the log; the row is always checked with true.
     */
    public static void selectFromTop(ListView listView, int index, int offset, boolean checked) {
       if(listView!=null){

           Logger2.logConsole("setSelectionFromTop position " + index + " smooth " + checked);
           listView.setItemChecked(index, true);
           // Places row index offset pixels below the top edge of the list.
           listView.setSelectionFromTop(index, offset);
       }
    }

    public static void selectPosition(ListView listView, int index, boolean checked) {
        if(listView!=null){

            Logger2.logConsole("setSelection position " + index + " smooth " + checked);

            listView.setItemChecked(index, true);
            // Same as selectFromTop but with no offset, so the row is aligned at the top of the
            // list.
            listView.setSelection(index);
        }

    }
}
