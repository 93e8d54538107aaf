/*
 * Stand-in for com.aihook.alertview.library.OnItemClickListener (AlertView library), written from
 * this app's callers: o is the AlertView, position the button (-1 for cancel).
 */
package com.aihook.alertview.library;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
