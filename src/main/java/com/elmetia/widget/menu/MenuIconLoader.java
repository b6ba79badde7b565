/*
 * A callback that fills a menu row's icon view for an item.
 */
package com.elmetia.widget.menu;

import android.view.MenuItem;
import android.widget.ImageView;

public interface MenuIconLoader {
	void loadIcon(ImageView iconView, MenuItem item);
}
