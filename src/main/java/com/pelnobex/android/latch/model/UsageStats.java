/*
 * Holds integer usage counters read from a JSON object. Each counter stays 0 when its key is
 * absent. fromJson copies each present key through its setter.
 */
package com.pelnobex.android.latch.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageStats implements Serializable {
	
	private int enabled;
	private int disabled;
	
	private int extUpdatesOn;
	private int extUpdatesOff;
	
	private int updatesOn;
	private int updatesOff;
	
	private int statusOn;
	private int statusOff;
	
	private int count;

	private int totpShows;

	public UsageStats() {
	}
	
	public int getDisabled() {
		return this.disabled;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public int getEnabled() {
		return this.enabled;
	}

	public void setDisabled(int disabled) {
		this.disabled = disabled;
	}

	public int getExtUpdatesOff() {
		return this.extUpdatesOff;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	public int getExtUpdatesOn() {
		return this.extUpdatesOn;
	}

	public void setExtUpdatesOff(int extUpdatesOff) {
		this.extUpdatesOff = extUpdatesOff;
	}

	public int getStatusOff() {
		return this.statusOff;
	}

	public void setExtUpdatesOn(int extUpdatesOn) {
		this.extUpdatesOn = extUpdatesOn;
	}

	public int getStatusOn() {
		return this.statusOn;
	}

	public void setStatusOff(int statusOff) {
		this.statusOff = statusOff;
	}

	public int getTotpShows() {
		return this.totpShows;
	}

	public void setStatusOn(int statusOn) {
		this.statusOn = statusOn;
	}

	public int getUpdatesOff() {
		return this.updatesOff;
	}

	public void setTotpShows(int totpShows) {
		this.totpShows = totpShows;
	}

	public int getUpdatesOn() {
		return this.updatesOn;
	}

	public void setUpdatesOff(int updatesOff) {
		this.updatesOff = updatesOff;
	}

	public void setUpdatesOn(int updatesOn) {
		this.updatesOn = updatesOn;
	}
	

	/**
	 * A present key whose value is not an int makes getInt throw. The JSONException goes to the
	 * caller rather than being swallowed as in the other model constructors.
	 */
	public static UsageStats fromJson(JSONObject js) throws JSONException {
		UsageStats usage = new UsageStats();
		if( js.has( "enabled" ) )
			usage.setEnabled(js.getInt( "enabled" ));
		if( js.has( "disabled" ) )
			usage.setDisabled(js.getInt( "disabled" ));
		if( js.has( "extUpdatesOff" ) )
			usage.setExtUpdatesOff(js.getInt( "extUpdatesOff" ));
		if( js.has( "extUpdatesOn" ) )
			usage.setExtUpdatesOn(js.getInt( "extUpdatesOn" ));
		if( js.has( "updatesOff" ) )
			usage.setUpdatesOff(js.getInt( "updatesOff" ));
		if( js.has( "updatesOn" ) )
			usage.setUpdatesOn(js.getInt( "updatesOn" ));
		if( js.has( "statusOff" ) )
			usage.setStatusOff(js.getInt( "statusOff" ));
		if( js.has( "statusOn" ) )
			usage.setStatusOn(js.getInt( "statusOn" ));
		if( js.has( "count" ) )
			usage.setCount(js.getInt( "count" ));
		// The JSON key is "TOTPShows", in different case from the field name.
		if( js.has( "TOTPShows" ) )
			usage.setTotpShows(js.getInt( "TOTPShows" ));
		return usage;
	}
}
