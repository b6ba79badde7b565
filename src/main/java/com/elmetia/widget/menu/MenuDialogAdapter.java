/*
 * Binds each item of the menu held in a MenuConfig to a list row, and shows each item's title,
 * icon and check mark. When the config has a footer layout, the last row uses that layout instead.
 * Rows darken while pressed. The selected index lives in the shared config, so a click's write is
 * seen by the next getView call. A tap on a row records that index and passes the item to the
 * listener, which is then dropped, so at most one selection is ever delivered.
 */
package com.elmetia.widget.menu;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.sdk.R;

public class MenuDialogAdapter extends BaseAdapter{
    /**
     * Set to null after the first delivered click, and every click handler checks it first, so
     * later taps on any row do nothing.
     */
    private MenuSelectListener listener;
	private Context context;
	private MenuConfig config;
	
	public MenuDialogAdapter(Context context, MenuConfig config, MenuSelectListener listener) {
		this.context = context;
		this.config = config;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return config.menu.size();
	}

	@Override
	public Object getItem(int position) {
		return config.menu.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return config.menu.getItem(position).isEnabled();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// True only for the final row when a footer layout is configured. For example, with 5
		// items and footerLayoutId set, position 4 uses the footer layout. The flag is also passed
		// to the listener.
		final boolean last = position == getCount() - 1 && config.style.footerLayoutId != 0;
		
		int layoutId = last ? config.style.footerLayoutId : config.style.layoutId;
		
		// The selected background is applied to one row but never cleared, so a recycled view
		// could carry it onto another row. Inflating afresh each time avoids that.
		if(this.config.style.selectedBackground != null){
			convertView = LayoutInflater.from(context).inflate(layoutId, null);
		}else{
			if (convertView == null) {
	            /* There is no view at this position, so create a new one. */
	            convertView = LayoutInflater.from(context).inflate(layoutId, null);
	        }
		}
        
        if(this.config.style.selectedBackground != null){
        	if(position == this.config.selectedPosition){
        		convertView.setBackgroundDrawable(this.config.style.selectedBackground);
        	}
        }
        
        // The selected state lets state-list drawables and colours in the layout show the current
        // choice.
        convertView.setSelected(position == this.config.selectedPosition);
        
        final MenuItem menuItem = this.config.menu.getItem(position);
        CharSequence label = menuItem.getTitle();
        Drawable icon = menuItem.getIcon();
        
        // Button
        View button = convertView.findViewById(R.id.kryptanium_menu_dialog_item_button);
        if (button == null){
        	button = convertView;
        }

        // The cast means the adapter must back an AbsListView. Clearing its item listener leaves
        // the per-row click handler as the only route for taps.
        if (parent != null){
        	((AbsListView)parent).setOnItemClickListener(null);
        }
        
        /* onClickListener */
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener == null) {
					return;
				}
				// Stored before the callback so the listener, and any redraw it triggers, already
				// see the new selection.
				MenuDialogAdapter.this.config.selectedPosition = position;
				listener.onSelect(menuItem, last);
				/* make sure it is called only once */
				listener = null;
			}
		});
        
        
        // icon filter
        button.setOnTouchListener(new View.OnTouchListener() {
			
			// The darkening filter is set on press and removed on release, cancel or outside touch.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Drawable d = v.getBackground();
				
				if(d != null){
					int action = event.getAction();
					// Scales red, green and blue to 70% and keeps alpha, so the pressed background
					// darkens without changing transparency.
					ColorMatrix m = new ColorMatrix();
					m.setScale(0.7f, 0.7f, 0.7f, 1f);
					switch(action){
						case MotionEvent.ACTION_DOWN:
							d.setColorFilter(new ColorMatrixColorFilter(m));
							v.invalidate();
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_OUTSIDE:
							d.setColorFilter(null);
							v.invalidate();
							break;
					}
				}
				// Returning false leaves the event unconsumed, so the click listener above still
				// fires.
				return false;
			}
		});
        
        // title
        if (label != null){
        	// A textId of 0 means the library's default text id is used.
        	int labelId = config.style.textId == 0 ? R.id.kryptanium_menu_dialog_item_text : config.style.textId;
        	
        	if(labelId != 0){
        		// Used without a null check, so the chosen layout must contain a TextView with
        		// this id.
        		TextView textView = convertView.findViewById(labelId);
        		textView.setSelected(position == this.config.selectedPosition);
        		textView.setText(label);
        	}
        	else{
        		if(convertView instanceof TextView){
        			TextView textView = (TextView)convertView;
        			textView.setSelected(position == this.config.selectedPosition);
        			textView.setText(label);
        		}
        	}
        }
        
        // icon
        boolean withIcon = ( this.config.iconLoader != null || icon != null);
        if (withIcon) {
            ImageView iconView = null;
            int iconId = config.style.iconId == 0 ? R.id.kryptanium_menu_dialog_item_icon : config.style.iconId;
            
            if(iconId != 0){
            	iconView = convertView.findViewById(iconId);
            }
            else{
                if(convertView instanceof ImageView){
    				iconView = (ImageView) convertView;
    			}
            }

            // adjust icon size
            if (this.config.iconSize > 0) {
                ViewGroup.LayoutParams params = iconView.getLayoutParams();
                if (params == null)
                    params = new ViewGroup.LayoutParams(this.config.iconSize, this.config.iconSize);
                else{
	                params.width = this.config.iconSize;
	                params.height = this.config.iconSize;
                }
                iconView.setLayoutParams(params);
            }
            
            // set icon
            iconView.setVisibility(View.VISIBLE);

            // Disabled items draw at half opacity, 128 of 255.
            iconView.setAlpha(menuItem.isEnabled() ? 255 : 128);
            // A configured loader takes priority over the item's own drawable.
            if(this.config.iconLoader != null){
            	this.config.iconLoader.loadIcon(iconView, menuItem);
            } else if (icon != null){
            	iconView.setImageDrawable(icon);
            }
        }

        // check if selected
        if(this.config.selectedPosition != -1 && this.config.checkedDrawable != null){
	        ImageView check = convertView.findViewById(this.config.style.checkId);
	        check.setVisibility(View.VISIBLE);
	        if(this.config.selectedPosition == position){
	        	check.setImageDrawable(this.config.checkedDrawable);
	        }
	        else{
	        	check.setImageDrawable(null);
	        }
        }
        
        return convertView;
    }
	
}
