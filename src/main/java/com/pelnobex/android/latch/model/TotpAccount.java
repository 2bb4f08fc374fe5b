/*
 * A time-based one-time password account kept as a top-level tree node. Its parent is "ROOT" and
 * its order is -100 unless JSON overrides it. The Base32 secret, HMAC algorithm, digit count and
 * period come from constructor arguments or JSON, with defaults HmacSHA1, 6 digits and 30 s.
 * generateCode derives the code for the current time step. getRemainingMillis and refreshExpiry
 * report when that step ends.
 */
package com.pelnobex.android.latch.model;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class TotpAccount extends TreeNode {
	
	private String secret;
	private String accountName;
	private long expiresAt;
	private String macAlgorithm;
	private int digits;
	private int periodMillis;
	
	public TotpAccount() {
		secret = "";
		accountName = "";
		macAlgorithm = "HmacSHA1";
		expiresAt = 0;
		digits = 6;
		periodMillis = 30*1000;
	}
	
	public TotpAccount(String id ) {
		this();
		this.id = id;
		this.parentId = "ROOT";
		order = -100;
	}	
	
	/**
	 * Null or empty arguments keep the defaults. digits is taken as given here, whereas JSON input
	 * only allows 6 or 8.
	 */
	public TotpAccount( String id, String name, String username, String secret, String algorithm, Integer digits, Integer period ) {
		this( id );
		this.defaultName = name;
		this.accountName = username;
		this.secret = secret;
		if( algorithm != null && !algorithm.isEmpty() )
			macAlgorithm = toMacAlgorithm( algorithm );
		if( digits != null )
			this.digits = digits.intValue();
		if( period != null )
			this.periodMillis = (int)TimeUnit.SECONDS.toMillis( period.intValue() );
	}
	
	/**
	 * Only 8 is accepted; any other value, or a non-int, gives 6.
	 */
	private int parseDigits( JSONObject js ){
		int result = 6;
		try{
			if( js.getInt("digits") == 8) result = 8;
		}catch( JSONException e ){
			/* Nothing to do here! */
		};
		return result;
	}

	/**
	 * Case-insensitive substring test, so "hmac-sha256" gives HmacSHA256. Anything unmatched gives
	 * HmacSHA1.
	 */
	private String toMacAlgorithm( String algorithm ){
		if( algorithm.toUpperCase().contains( "SHA1" ) ) return "HmacSHA1";
		if( algorithm.toUpperCase().contains( "SHA256") ) return "HmacSHA256";
		if( algorithm.toUpperCase().contains( "SHA512" ) ) return "HmacSHA512";
		if( algorithm.toUpperCase().contains( "MD5" ) ) return "HmacMD5";
		return "HmacSHA1";
	}

	/**
	 * A JSONException leaves every later field at its default.
	 */
	public TotpAccount( String id, JSONObject js ){
		this( id );
		try {
			if( js.has( "customName" ) )
				this.customName = js.getString( "customName" );
			if( js.has( "order" ) )
				this.order = js.getInt( "order" );
			if( js.has( "secret" ) )
				this.secret = js.getString( "secret" );
			if( js.has( "accountName" ) )
				this.accountName = js.getString( "accountName" );
			if( js.has( "name" ) )
				this.defaultName = js.getString("name");
			if( js.has( "algorithm" ) )
				this.macAlgorithm = toMacAlgorithm(js.getString("algorithm"));
			if( js.has( "digits" ) )
				this.digits = parseDigits( js );
			if( js.has( "period" ) )
				this.periodMillis = (int)TimeUnit.SECONDS.toMillis( js.getInt( "period" ) );
		} catch (JSONException e) {
			// Nothing to do.
		}
	}
	
	public void setAccountName( String accountName ){
		this.accountName = accountName;
	}
	
	public TotpAccount clone(){
		TotpAccount newOne = new TotpAccount();
		newOne.id = this.id;
		newOne.parentId = this.parentId;
		newOne.defaultName = this.defaultName;
		newOne.order = this.order;
		newOne.customName = this.customName;
		newOne.setAccountName( this.accountName );
		newOne.setSecret( this.secret);
		newOne.setMacAlgorithm( this.macAlgorithm);
		newOne.setExpiration( this.expiresAt );
		newOne.setDigits( this.digits );
		newOne.setPeriod( this.periodMillis );
		return newOne;
	}

	private void setDigits(int digits) {
		this.digits = digits;
	}

	private void setPeriod(int periodMillis) {
		this.periodMillis = periodMillis;
	}

	private void setExpiration(long expiresAt) {
		this.expiresAt = expiresAt;
	}

	private void setMacAlgorithm(String macAlgorithm) {
		this.macAlgorithm = macAlgorithm;
	}

	private void setSecret(String secret) {
		this.secret =  secret;
	}

	public String getAccountName(){
		return accountName;
	}
	
	
	/**
	 * The secret is upper-cased before Base32 decoding, and an empty key gives dashes. The 8-byte
	 * counter is seconds since epoch divided by the period: at 1,000,000,000 s with 30 s that is
	 * 33,333,333. The low four bits of the last hash byte choose where four bytes are read. These
	 * are masked to 31 bits and reduced modulo 10^digits. The result is left-padded, so 12345 with
	 * 6 digits becomes "012345".
	 */
	public String generateCode(){
		try {
			byte[] key = new org.apache.commons.codec.binary.Base32().decode( secret.toUpperCase(Locale.ROOT) );
		    if( key.length <= 0 )
		    	return "------";
		    SecretKeySpec secretKey = new SecretKeySpec( key, macAlgorithm );

		    ByteBuffer buf = ByteBuffer.allocate(8);
		    // The period must be at least 1000 ms, or the divisor becomes zero and the division
		    // throws.
		    long currInterval = TimeUnit.MILLISECONDS.toSeconds( System.currentTimeMillis() ) / TimeUnit.MILLISECONDS.toSeconds( periodMillis );
		    buf.putLong( currInterval );
		    byte[] timestamp = buf.array();
		    
		    Mac mac = Mac.getInstance( macAlgorithm );
		    mac.init( secretKey );
		    byte[] hash = mac.doFinal(timestamp);
		    
		    int offset = hash[hash.length - 1] & 0xF;
		    
		    long truncatedHash = 0;
	  	    for( int i = 0; i < 4; i++ ) {
	  	        truncatedHash <<= 8;
	  	        truncatedHash |= (hash[offset+i] & 0xFF);
	  	    }
	  	    truncatedHash &= 0x7FFFFFFF;
	  	    truncatedHash %= Math.pow(10.0, digits);
	  	    String tmp = String.valueOf((long)truncatedHash);
	  	    if(tmp.length() < digits){
	  	    	int padLen = digits-tmp.length();
	  	    	for(int i = 0; i < padLen; i++) tmp = "0"+tmp;
	  	    }
		    return tmp;
		} catch (NoSuchAlgorithmException e1) {
			return "------";
		} catch (InvalidKeyException e) {
			return "------";
		}
	}
	
    /**
     * Returns the unelapsed fraction of the current window times the period. At 1,000,000,010 s
     * with 30 s, 33,333,333.67 windows have elapsed, and 0.33 of 30000 is about 10000 ms, ending
     * at 1,000,000,020 s.
     */
    public long getRemainingMillis(){
    	double elapsedWindows = System.currentTimeMillis()/1000.0/TimeUnit.MILLISECONDS.toSeconds( (long)periodMillis );
    	int expiredWindows = (int)elapsedWindows;
		double currentWindowRemaining = periodMillis*(1.0 - (elapsedWindows - expiredWindows));
		return (long)currentWindowRemaining;
    }

    public int getPeriodMillis(){
    	return periodMillis;
    }
	
	/**
	 * Sets expiresAt to the end of the current time step.
	 */
	public void refreshExpiry(){
		long expirationWindow = getRemainingMillis();
		expiresAt = System.currentTimeMillis() + expirationWindow;
	}	
}
