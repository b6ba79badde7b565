/*
 * Receives the menu item the user tapped, with the adapter's last flag.
 */
package com.elmetia.widget.menu;

import android.view.MenuItem;

public interface MenuSelectListener {
	void onSelect(MenuItem item, boolean last);
}
