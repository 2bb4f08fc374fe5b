package com.pelnobex.android.latch.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelnobex.android.latch.R;

/**
 * Switch button that works like the mini latch.
 */
public class MiniLatch extends RelativeLayout {
		
	int onPosition;
	int offPosition;
	
	private int buttonWidth;
	private int buttonOffsetY;
	int buttonOffsetX;
	
	private int width;
	private int height;
	
	private int centerY;
	
	private RelativeLayout buttonLayout;
	private ImageView buttonImage;
	
	private ImageView canalImage;
	
	boolean status;
	boolean changing;
	
	private boolean scheduled;
	private boolean scheduledSwitch;
	
	OnStatusChangeListener statusChangeListener;
	OnStartChangingListener startChangingListener;
	
	public MiniLatch(Context context, AttributeSet attrs){
		super(context, attrs);
		
		// Read with a null namespace, so the attribute must be written without a prefix in the
		// layout; the no-layout constructor leaves it false.
		scheduledSwitch = attrs.getAttributeBooleanValue(null,"scheduledSwitch", false);
		
		// set sizes depending of the screen density
		initSizes(context);
		
		initViews();
	}
	
	public MiniLatch(Context context){
		super(context);
		
		// set sizes depending of the screen density
		initSizes(context);
		
		initViews();
	}
	
	@SuppressLint("NewApi")
	private void initViews(){

		((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.minilatch, this, true);	
		
		changing = false;
		
		// Get references to render the button and the canal
		buttonLayout = (RelativeLayout) this.findViewById(R.id.minilatch_button);
		buttonImage = (ImageView) this.findViewById(R.id.minilatch_buttonImg);
		canalImage = (ImageView) this.findViewById(R.id.minilatch_canalOff);
			
		if (scheduledSwitch) {
			canalImage.setBackgroundResource(R.drawable.canal_switch_schedule);
		}
		
		this.setStatus(false);
		
		this.scheduled = false;
		
		this.setOnClickListener(new MiniLatchClickListener(this));
		
	}
	
	/*
	 * The drawables used in this component depend of the device density,
	 * so the sizes and offsets of the button are set per density.
	 */
	private void initSizes(Context context){

		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		// Pixel sizes are fixed per density bucket to match the drawables; thresholds run from
		// highest to lowest, so a device gets the first bucket it reaches.
		if(metrics.densityDpi>=640){
			width = 222;
			height = 111;
			
			buttonWidth = 47;
			buttonOffsetY = 46;
			buttonOffsetX = 54;
		}else if(metrics.densityDpi>=560){
			width = 222;
			height = 111;		
			buttonWidth = 54;
			buttonOffsetY = 46;
			buttonOffsetX = 47;
		}else if(metrics.densityDpi>=480){
			width = 166;
			height = 83;
			
			buttonWidth = 36;
			buttonOffsetY = 34;
			buttonOffsetX = 41;
		} else if (metrics.densityDpi>=320){
			width = 119;
			height = 61;
			
			buttonWidth = 28;
			buttonOffsetY = 26;
			buttonOffsetX = 29;
		} else {
			width = 89;
			height = 46;
			
			buttonWidth = 17;
			buttonOffsetY = 16;
			buttonOffsetX = 22;
		}
		
		// The button rests the same distance either side of the centre: at 320 dpi, width 119
		// gives 59 - 29 = 30 for off and 59 + 29 = 88 for on.
		offPosition = (width/2) - buttonOffsetX;
		onPosition = (width/2) + buttonOffsetX;
		
		// Integer division, so an odd height rounds down (61 gives 30).
		centerY = height /2;
	}
	
	/**
	 * Animates the canal to the new status, or applies the status directly if it does not change.
	 * @param newStatus the new status
	 */
	@SuppressLint("NewApi")
	private void animateStatus(final boolean newStatus){
					
		boolean status_changes = (this.status != newStatus);
		
		float final_alpha;
		if (newStatus) {
			final_alpha=1;
		} else {
			final_alpha=0f;	
		}
		
		// The canal is made fully opaque before animating, so the fade alone decides what shows;
		// older APIs fall back to visibility.
		if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB) {
			canalImage.setAlpha(1f);
		} else {
			canalImage.setVisibility(View.VISIBLE);
		}
		
		if (status_changes) {
	
			// The fade runs from the opposite of the target: going on, it fades 0 to 1; going off,
			// 1 to 0.
			float initial_alpha = 1 - final_alpha;
	
			AlphaAnimation alphaAnim = new AlphaAnimation(initial_alpha,final_alpha);
			alphaAnim.setDuration(250); 
			alphaAnim.setFillEnabled(false); 
			// Keeps the end alpha after the 250 ms fade, so the canal does not jump back before
			// the listener applies the status.
			alphaAnim.setFillAfter(true); 
			alphaAnim.setFillBefore(false);	
			
			canalImage.startAnimation(alphaAnim);
			
			alphaAnim.setAnimationListener(new CanalAnimationListener(this, newStatus));
		} else {
			// With no change there is no animation, so the changing flag is cleared here;
			// otherwise setStatus inside applyStatus would be ignored.
			changing=false;
			applyStatus(newStatus);
		}
	}

	/**
	 * Clears the scheduled and external modification icons and applies the status.
	 * 
	 * @param newStatus the new status
	 */
	final void applyStatus(boolean newStatus){		
		// Clearing scheduled first means the external-modification reset below picks the plain
		// button image.
		this.setScheduled(false);
		this.setExternalModification(false);
		this.setStatus(newStatus);			
	}
	
	/**
	 * Set the relative X position of the button.
	 * 
	 * @param position position (X coord)
	 */
	@SuppressLint("NewApi")
	final void setButtonModePosX(float position){	  
		
		if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB) {
			buttonLayout.setY(centerY - buttonOffsetY);
			// The position is the button's centre line: the view is shifted left by buttonWidth
			// and up by buttonOffsetY from the vertical centre.
			buttonLayout.setX(position - buttonWidth);
		} else {    
			// On older APIs, margins stand in for setX and setY; the int cast drops any fraction.
			RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );

			lps.topMargin = centerY - buttonOffsetY;
			lps.leftMargin = (int) position - buttonWidth;

			buttonLayout.setLayoutParams(lps);
		}		
	}
	
	@SuppressLint("NewApi")
	private void setComponentsAndResources(boolean status) {
		if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB) {
			float alpha;
			if (status) {
				alpha = 0;
			} else {
				alpha = 1.0f;
			}
			// Status on gives alpha 1, a fully shown canal; off gives 0.
			canalImage.setAlpha(1f - alpha);
		} else {
			if(status) {
				canalImage.setVisibility(View.VISIBLE);
			} else {
				canalImage.setVisibility(View.INVISIBLE);
			}
		}	
	}
	
	/**
	 * Set the (absolute) position of the button.
	 * 
	 * @param position position (X coord)
	 */
	@SuppressLint("NewApi")
	final void setPosition(float position){
		setButtonModePosX(position);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		// Unlike initSizes, 640 dpi and above falls into the 560 bucket; both use 222 by 111.
		if(metrics.densityDpi>=560){
			setMeasuredDimension(222, 111);
		}else if(metrics.densityDpi>=480){
			setMeasuredDimension(166, 83);
		} else if (metrics.densityDpi>=320){
			setMeasuredDimension(119, 61);
		} else{
			setMeasuredDimension(89, 46);
		}
			
	}

	/**
	 * Shows the external modification icon or the scheduled one if the switch is set as scheduled.
	 */
	public void setExternalModification(boolean external){
		if(external){
			buttonImage.setImageResource(R.drawable.nodo_switch_ext);
		}else{
			// When the external mark is turned off, the scheduled icon comes back if the switch is
			// still marked as scheduled.
			int res = this.scheduled ? R.drawable.nodo_switch_sched : R.drawable.nodo_switch;
			buttonImage.setImageResource(res);
		}
	}
	
	/**
	 * Sets the method to call on start changing.
	 * @param listener
	 */
	public void setOnStartChangingListener(OnStartChangingListener listener){
		this.startChangingListener = listener;
	}
	
	/**
	 * Set the method to call when the status changes.
	 * @param listener
	 */
	public void setOnStatusChangeListener(OnStatusChangeListener listener){
		this.statusChangeListener = listener;
	}
	
	/**
	 * Sets the scheduled icon if is a scheduled switch
	 * @param scheduled whether the switch is scheduled or not
	 */
	public void setScheduled(boolean scheduled){
		this.scheduled = scheduled;
		int res = scheduled ? R.drawable.nodo_switch_sched : R.drawable.nodo_switch;
		buttonImage.setImageResource(res);
	}
	
	/**
	 * Sets the status of the mini latch.
	 * 
	 * @param value the new value of status
	 */
	public void setStatus(boolean value){

		// While an animation is running, status requests are dropped, so the button does not jump
		// mid-fade.
		if(!changing){
			status=value;
			if (status) {
				setPosition(onPosition);
			} else {
				setPosition(offPosition);
			}		

			setComponentsAndResources(status);
		}
	}

}
