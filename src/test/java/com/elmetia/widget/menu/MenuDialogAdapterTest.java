/*
 * Robolectric tests of MenuDialogAdapter. show() builds a three-item PopupMenu (plain, with an
 * icon, disabled), marks row 1 selected and lays the list out in a real activity. Each test then
 * checks the rows and the taps the listener recorded. The config field belongs to the test
 * instance, so a test sets the style before calling show(), and the adapter writes the tapped
 * position back into it.
 */
package com.elmetia.widget.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TwoLineListItem;

import com.elmetia.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogAdapterTest {
	/**
	 * Each reported selection as {item, last}, appended by the listener passed to the adapter.
	 */
	private final List<Object[]> selected = new ArrayList<>();
	private final MenuConfig config = new MenuConfig();

	private ListView show() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
		menu.add("Start");
		menu.add("Shop").setIcon(new ColorDrawable(0xFF3366CC));
		menu.add("Locked").setEnabled(false);
		config.menu = menu;
		config.selectedPosition = 1;
		ListView list = new ListView(activity);
		list.setAdapter(new MenuDialogAdapter(activity, config, (item, last) -> selected.add(new Object[] {item, last})));
		activity.setContentView(list);
		// Runs pending main-looper work so the ListView lays out its children before they are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		// Three items give three rows; in the footer test, the footer layout changes the last
		// row's view rather than adding a fourth.
		assertEquals(3, list.getChildCount());
		return list;
	}

	@Test
	public void showsRowsAndReportsTap() {
		ListView list = show();
		View row1 = list.getChildAt(1);
		assertEquals("Shop", ((TextView) row1.findViewById(R.id.kryptanium_menu_dialog_item_text)).getText().toString());
		// ListView resets its rows' selected state on layout, so the adapter's own rows are checked.
		assertTrue(list.getAdapter().getView(1, null, list).isSelected());
		assertFalse(list.getAdapter().getView(0, null, list).isSelected());
		// The Shop item has an icon, so its icon view is shown.
		assertEquals(View.VISIBLE, row1.findViewById(R.id.kryptanium_menu_dialog_item_icon).getVisibility());
		// The disabled Locked item is still reported when its row's button is clicked.
		list.getChildAt(2).findViewById(R.id.kryptanium_menu_dialog_item_button).performClick();
		assertEquals(1, selected.size());
		assertEquals("Locked", ((MenuItem) selected.get(0)[0]).getTitle());
		assertEquals(false, selected.get(0)[1]);
		assertEquals(2, config.selectedPosition);
		// A second tap before the dialog closes is not reported again.
		list.getChildAt(0).findViewById(R.id.kryptanium_menu_dialog_item_button).performClick();
		assertEquals(1, selected.size());
	}

	@Test
	public void footerRowAndSelectedBackground() {
		// Android's own layouts replace the item layout, so the text and icon ids must name views
		// those layouts contain.
		config.style.layoutId = android.R.layout.activity_list_item;
		config.style.footerLayoutId = android.R.layout.simple_list_item_2;
		config.style.textId = android.R.id.text1;
		config.style.iconId = android.R.id.icon;
		config.style.selectedBackground = new ColorDrawable(0xFFFFCC00);
		ListView list = show();
		// The selected row, position 1, gets the configured drawable itself as its background.
		assertSame(config.style.selectedBackground, list.getChildAt(1).getBackground());
		assertNotSame(config.style.selectedBackground, list.getChildAt(0).getBackground());
		assertTrue(list.getChildAt(2) instanceof TwoLineListItem);
		// The footer row is clicked as a whole, since simple_list_item_2 has no button view, and
		// it reports last as true.
		list.getChildAt(2).performClick();
		assertEquals(true, selected.get(0)[1]);
	}
}
