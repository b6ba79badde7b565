package com.elmetia.widget.menu;

import android.graphics.drawable.Drawable;

import com.elmetia.sdk.R;

/**
 * Row layouts and the ids of the views in them; a text or icon id of 0 means the item layout's own.
 */
public class MenuStyle {
	public int layoutId = R.layout.kryptanium_menu_dialog_item;
	public int footerLayoutId;
	public int textId;
	public int iconId;
	public int checkId;
	public Drawable selectedBackground;
}
