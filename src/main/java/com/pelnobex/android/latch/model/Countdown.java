/*
 * Holds a named countdown with a creation timestamp. The duration arrives in seconds, is stored in
 * milliseconds, and is read back in either unit.
 */
package com.pelnobex.android.latch.model;

public class Countdown{

	private int durationMillis;
	private String name;
	private long timestamp;
	
	public Countdown(String name, long timestamp, int durationSeconds) {
		this.name = name;
		this.timestamp = timestamp;
		this.durationMillis = durationSeconds*1000;
	}

	public int getDurationMillis() {
		return durationMillis;
	}

	/**
	 * Stores the remaining time narrowed from long to int.
	 */
	public void setDurationMillis(long millisUntilFinished) {
		this.durationMillis = (int)millisUntilFinished;
	}
	
	public void copyFrom( Countdown c ){
		name = c.name;
		timestamp = c.timestamp;
		durationMillis = c.durationMillis;
	}

	/**
	 * Integer division drops the remainder, so 2500 ms gives 2 seconds.
	 */
	public int getDurationSeconds() {
		return durationMillis/1000;
	}

	public String getName() {
		return this.name;
	}
	
}
