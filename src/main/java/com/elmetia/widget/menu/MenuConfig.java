package com.elmetia.widget.menu;

import android.graphics.drawable.Drawable;
import android.view.Menu;

/**
 * What MenuDialogAdapter shows: the caller's menu, the row style and the selected row (-1 for none).
 */
public class MenuConfig {
	public Menu menu;
	public MenuStyle style = new MenuStyle();
	public int selectedPosition = -1;
	public MenuIconLoader iconLoader;
	public int iconSize;
	public Drawable checkedDrawable;
}
