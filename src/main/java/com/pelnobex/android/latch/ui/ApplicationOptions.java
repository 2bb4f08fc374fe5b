package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnobex.android.latch.R;

/**
 * Option menu for an application. Shows silent mode, rename, move, log and remove buttons.
 */
public class ApplicationOptions extends RelativeLayout {

	private Button renameButton;
	RenameListener renameListener;

	private Button silentButton;
	SilentListener silentListener;

	private Button removeButton;
	RemoveListener removeListener;
	
	private Button moveButton;
	MoveListener moveListener;
	
	private Button logButton;
	LogListener logListener;
	
	/**
	 * Holds the last value passed to setSilent; this view never changes it by itself.
	 */
	boolean silent;
	
	public ApplicationOptions(Context context){
		super(context);
		this.initViews();
	}
	
	public ApplicationOptions(Context context, AttributeSet attrs){
		super(context, attrs);
		this.initViews();
	}
		
	private void initViews(){   
		((LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.application_options, this, true);
		
		LinearLayout optionsLayout = (LinearLayout) this.findViewById(R.id.d_app_options_layout);
		
		// A null listener is passed here; what that does to clicks on the panel background depends
		// on the platform, so leave it in place unless that behaviour is checked.
		optionsLayout.setOnClickListener(null);
		
		renameButton = (Button) this.findViewById(R.id.d_app_options_rename);
		silentButton = (Button) this.findViewById(R.id.d_app_options_silent);
		moveButton = (Button) this.findViewById(R.id.d_app_options_move);
		logButton = (Button) this.findViewById(R.id.d_app_options_log);
		removeButton = (Button) this.findViewById(R.id.d_app_options_remove);
		
		// Runs after the buttons are looked up, because setSilent writes to silentButton; the
		// panel always starts in the non-silent look.
		setSilent(false);
		
		// Each click listener is given this view and reads the listener fields at click time, so
		// setters called later still take effect.
		renameButton.setOnClickListener(new RenameClickListener(this));
		
		silentButton.setOnClickListener(new SilentClickListener(this));

		moveButton.setOnClickListener(new MoveClickListener(this));
		
		logButton.setOnClickListener(new LogClickListener(this));
		
		removeButton.setOnClickListener(new RemoveClickListener(this));
		
	}

	/**
	 * Set whether the application log option is available or not.
	 */
	public void setLogEnabled(boolean status){
		setViewVisible(logButton, status);
	}

	/**
	 * Set log listener
	 */
	public void setLogListener(LogListener listener){
		this.logListener = listener;
	}
	
	/**
	 * Set whether the application move option is available or not.
	 */
	public void setMoveEnabled(boolean status){
		setViewVisible(moveButton, status);
	}
	
	/**
	 * Set move listener.
	 */
	public void setMoveListener(MoveListener listener){
		this.moveListener = listener;
	}
	
	/**
	 * Set whether the application remove option is available or not.
	 */
	public void setRemoveEnabled(boolean status){
		setViewVisible(removeButton, status);
	}
	
	/**
	 * Set remove listener.
	 * @param listener the new remove listener.
	 */
	public void setRemoveListener(RemoveListener listener){
		this.removeListener = listener;
	}
	
	/**
	 * Sets the application rename listener.
	 */
	public void setRenameListener(RenameListener listener){
		this.renameListener = listener;
	}

	/**
	 * Set the corresponding icon and text according to the current silent mode (enabled/disabled).
	 * @param active boolean that represents if the current mode is enabled or not
	 */
	public void setSilent(boolean active){
		// The button shows the action that a tap would take: when silent is on it offers "off",
		// and when it is off it offers "on".
		this.silent = active;
		if(this.silent){
			silentButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_silent_off, 0, 0);
			silentButton.setText(R.string.d_option_silent_off);
		}else{
			silentButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_silent_on, 0, 0);
			silentButton.setText(R.string.d_option_silent_on);
		}
	}
	
	/**
	 * Set whether the application silent option is available or not.
	 */
	public void setSilentEnabled(boolean status){
		setViewVisible(silentButton, status);
	}
	
	/**
	 * Sets the silent mode listener.
	 */
	public void setSilentListener(SilentListener listener){
		this.silentListener = listener;
	}
	
	private void setViewVisible(View v, boolean status){
		// GONE rather than INVISIBLE, so a hidden option takes up no space and the other buttons
		// close the gap.
		v.setVisibility((status ? View.VISIBLE : View.GONE));
	}
	
}
