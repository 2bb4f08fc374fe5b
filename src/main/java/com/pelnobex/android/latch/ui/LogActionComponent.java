/*
 * Renders one log event row by inflating a layout that holds an icon, a name, a check image and a
 * stat text, and gives the name and stat a light font when built. Callers then fill the row
 * through setters, where setChecked records the state and swaps the check image, and setStat also
 * makes the stat visible.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.util.FontUtils;

/**
 * Component showing a log event.
 */
public class LogActionComponent extends RelativeLayout {
	
	private ImageView icon;
	private TextView name;
	private ImageView check;
	private TextView stat;
	private boolean checked;
		
	public LogActionComponent(Context context){
		super(context);
		this.initViews();
	}
	
	public LogActionComponent(Context context, AttributeSet attrs){
		super(context, attrs);
		this.initViews();
	}
	
	/**
	 * Both constructors call this, so the four child views are bound before any setter can use
	 * them.
	 */
	private void initViews(){
		((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.l_log_event, this, true);
		
		icon = (ImageView) this.findViewById(R.id.l_log_event_icon);
		name = (TextView) this.findViewById(R.id.l_log_event_name);
		FontUtils.applyFont(name,"fonts/roboto_light.ttf");
		check = (ImageView) this.findViewById(R.id.l_log_event_check);
		stat = (TextView) this.findViewById(R.id.l_log_event_stat);
		FontUtils.applyFont(stat,"fonts/roboto_light.ttf");
	}

	/**
	 * Set check view visibility.
	 */
	public void setCheckVisiblity(int visibility){
		// Takes View constants such as View.VISIBLE or View.GONE, and leaves the checked image
		// unchanged.
		check.setVisibility(visibility);
	}
	
	/**
	 * Set whether the component is checked/unchecked 
	 */
	public void setChecked(boolean active){
		checked = active;
		
		// True shows the tick drawable and false shows the empty one.
		if(active){
			check.setImageResource(R.drawable.select_tick);
		}else{
			check.setImageResource(R.drawable.select_empty);
		}
		
	}
	
	/**
	 * Sets the log event name.
	 */
	public void setEventName(String text){
		name.setText(text);
	}
	
	/**
	 * Sets icon drawable.
	 */
	public void setIconDrawable(Drawable icDrawable){
		icon.setImageDrawable(icDrawable);
	}
	
	/**
	 * Sets stat and shows it.
	 */
	public void setStat(String text){
		stat.setText(text);
		// Once stat text is set, it is shown, and nothing in this class hides it again.
		stat.setVisibility(View.VISIBLE);
	}
	 
}
