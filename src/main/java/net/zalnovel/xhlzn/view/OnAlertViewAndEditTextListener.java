/*
 * Callback that gives its listener an object, a position and an input string.
 */
package net.zalnovel.xhlzn.view;

public interface OnAlertViewAndEditTextListener {
	void OnClick(Object o, int position, String inputStr);
}
