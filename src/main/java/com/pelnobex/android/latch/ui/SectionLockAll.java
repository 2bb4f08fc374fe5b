package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.util.FontUtils;

/**
 * Option in Section for globally locking/unlocking resources of the section.
 */
public class SectionLockAll extends LinearLayout{

	private TextView label;
	ToggleButton toggleSwitch;
	private RelativeLayout row;
	
	OnSwitchChangeListener switchChangeListener;
	
	/**
	 * Constructor when it is loaded from a layout file.
	 */
	public SectionLockAll(Context context, AttributeSet attrs){
		super(context, attrs);
		initViews(context);
	}
	
	/**
	 * Constructor in normal code.
	 */
	public SectionLockAll(Context context){
		super(context);
		initViews(context);
	}
	
	/**
	 * Initialize the views
	 */
	public void initViews(Context context){
		((LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_lockall, this, true);
		
		label = (TextView) findViewById(R.id.d_global_text);
		// The same asset font is used as in the other row components.
		FontUtils.applyFont(label,"fonts/roboto_light.ttf");
		toggleSwitch = (ToggleButton) findViewById(R.id.global_switch);
		
		row = (RelativeLayout) findViewById(R.id.custom_global_row);
		
		// A click listener on the toggle rather than a checked-change listener, so only user taps
		// reach the callback; setSwitch below does not fire it.
		toggleSwitch.setOnClickListener(new LockAllClickListener(this));
		
	}

	/**
	 * Set an external modification icon.
	 */
	public void setExternalModification(boolean status){
		// The "_mod" background marks a change made from outside; the state itself is untouched.
		if(status){
			toggleSwitch.setBackgroundResource(R.drawable.toggle_onoff_all_mod);
		}else{
			toggleSwitch.setBackgroundResource(R.drawable.toggle_onoff_all);
		}
		
	}
	
	/**
	 * Sets the listener for the switch change
	 */
	public void setOnSwitchChangeListener(OnSwitchChangeListener listener){
		this.switchChangeListener = listener;
	}
	
	/**
	 * Set whether the button is On/Off
	 */
	public void setSwitch(boolean active){
		toggleSwitch.setChecked(active);

		// The row style is the inverse of the toggle: when unchecked, the row shows "all locked";
		// when checked, it offers "lock all".
		if(!active){
			row.setBackgroundResource(R.drawable.bg_lockall_on);
			label.setText(R.string.row_all_locked);
			label.setTextColor(getResources().getColor(R.color.global_switch_text_on));
		}else{
			row.setBackgroundResource(R.drawable.bg_lockall_off);
			label.setText(R.string.row_lock_all);
			label.setTextColor(getResources().getColor(R.color.global_switch_text_off));
		}
	}
	
}
