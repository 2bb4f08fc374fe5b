/*
 * Holds a service description parsed from JSON, with defaults for any missing key. Help page URLs
 * are built from its base url and the device language. compareTo sorts higher order values first.
 */
package com.pelnobex.android.latch.model;

import com.pelnobex.android.latch.LatchApplication;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Service2 implements Serializable, Comparable<Service2>{
	private String name = "";
	private String url = "";
	private String imageColor = "";
	private String imageNegative = "";
	private int order = 100;
	
	public Service2( JSONObject js ){
		try {
			if( js.has( "name" ) )
				name = js.getString( "name" );
			if( js.has( "order" ) )
				order = js.getInt( "order" );
			if( js.has( "url" ) )
				this.url = js.getString( "url" ).replace( "amazonaws.com", "amazonaws.com/v2" );
			if( js.has( "imageColor" ))
				imageColor = js.getString( "imageColor" );
			if( js.has( "imageNegative" ) )
				imageNegative = js.getString( "imageNegative" );
		} catch (JSONException e) {
			// NOthing to do 
		}
	}
	
	/**
	 * Only es, en, pt and de get their own page; any other language falls back to English. For
	 * example, url "x" with French gives "x.en.html".
	 */
	public String getLocalizedHelpPage(){
        String language = LatchApplication.getInstance().getAppContext().getResources().getConfiguration().locale.getLanguage().toLowerCase();
        String defLang =  url+".en.html";

        if( language.equals( "es" ) || language.equals( "en" ) || language.equals( "pt" ) || language.equals( "de" ) ){
            defLang =  url+"."+language+".html";
        }
        return defLang;
	}
	
	public String getImageColor(){
		return imageColor;
	}
	
	public String getImageNegative(){
		return imageNegative;
	}

	/**
	 * Returns the colour image field.
	 */
	public String getImageUrl(){
		return imageColor;
	}

	public String getTutorialUrl(){
		return getLocalizedHelpPage();
	}
	
	public String getName(){
		return name;
	}
	
	public int getOrder(){
		return order;
	}
	
	public String getUrl(){
		return url;
	}

	public int compareTo(Service2 s) {

		
		// Subtracts this order from the other: this 100 against s 200 gives 100, so this sorts
		// after s.
		return s.getOrder()-this.getOrder();
	}

	
}
