/*
 * Models one lock node in a tree of services held by the application's latch manager. The JSON
 * constructor maps wire strings onto the LockStatus and ToggleState enums. Nested "operations"
 * become child Latch nodes, which are registered with the manager and whose keys go into apps. The
 * name, contact and image getters walk parentId links through the manager. A pending state from
 * elsewhere can sit in externalUpdates, a second Latch. getEffectiveStatus resolves NIGHT_MODE by
 * comparing the current UTC time of day with the from/to window.
 */
package com.pelnobex.android.latch.model;

import com.pelnobex.android.latch.LatchApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Latch extends TreeNode{
	public static enum EffectiveStatus{
		OPEN,CLOSE,LOCK_BY_PARENT
	}

	/**
	 * toString yields the exact strings that parseTwoFactor and parseLockOnRequest accept, so a
	 * parse of toString() returns the same constant.
	 */
	public static enum ToggleState{
		ON,
		OFF,
		MANDATORY,
		DISABLED;
		
		public String toString() {
			switch( this ){
				case ON: 
					return "on";
				case OFF: 
					return "off";
				case MANDATORY: 
					return "MANDATORY";
				case DISABLED: 
					return "DISABLED";
				default: return super.toString();
			}
		};
	};
	
	/**
	 * toString yields the strings parseStatus accepts: "on" for OPEN, "off" for CLOSE and
	 * "interval" for NIGHT_MODE.
	 */
	public static enum LockStatus{
		OPEN,CLOSE, NIGHT_MODE;
		
		public String toString() {
			switch( this ){
				case OPEN: 
					return "on";
				case CLOSE: 
					return "off";
				case NIGHT_MODE: 
					return "interval";
				default: return super.toString();
			}
		};
	};
	
	public static LockStatus toLockStatus( boolean bit ){
		return bit ? LockStatus.OPEN : LockStatus.CLOSE;
	}


	
	/**
	 * Stays null unless set or parsed; getEffectiveStatus turns null into OPEN.
	 */
	private LockStatus status;
	/**
	 * The no-arg and two-arg constructors leave both toggles null; the JSON constructor defaults
	 * them to DISABLED.
	 */
	private ToggleState twoFactor;
	private ToggleState lockOnRequest;
	
	/**
	 * from and to are parsed as "yyyy-MM-dd HH:mm" in UTC by isInNightInterval.
	 */
	private String to = "";
	private String description = "";
	private String imageUrl = "";
	private String from = "";
	private String contactEmail = "";
	private String contactPhone = "";
	
	/**
	 * Counts as pending only while its own status is non-null, as hasExternalUpdates checks.
	 */
	private Latch externalUpdates = null;
	private int autoclose = 0;
	private boolean subscriptionDisabled = false;
	private boolean satellite = false;
	private boolean skipPush = false;
	
	public Latch(){
		// Nothing to do.
	}
	
	public Latch( String id, String parentId ){
		this.id = id;
		this.parentId = parentId;
	}
	
	/**
	 * Reads each key only when present, so absent keys keep the field defaults. A JSONException
	 * ends parsing at the failing key and leaves all later fields at their defaults.
	 */
	public Latch( String id, String parentId, JSONObject js ){
		this.id = id;
		this.parentId = parentId;
		try{
			if( js.has( "status" ) )
				parseStatus( js.getString("status") );
			if( js.has( "two_factor" ) )
				parseTwoFactor( js.getString("two_factor") );
			else
				this.twoFactor = ToggleState.DISABLED;
			if( js.has( "lock_on_request" ) )
				parseLockOnRequest( js.getString("lock_on_request") );
			else
				setLockOnRequest( ToggleState.DISABLED );
			if( js.has( "name" ) )
				this.defaultName = js.getString("name");
			if( js.has( "description" ) )
				this.description = js.getString("description");
			if( js.has( "imageURL" ) )
				this.imageUrl = js.getString("imageURL");
			if( js.has( "to" ) )
				this.to = js.getString("to");
			if( js.has( "from" ) )
				this.from = js.getString("from");
			if( js.has( "autoclose" ) )
				this.autoclose = js.getInt("autoclose");
			if( js.has( "contactPhone" ) )
				this.contactPhone = js.getString("contactPhone");
			if( js.has( "contactEmail" ) )
				this.contactEmail = js.getString("contactEmail");
			if( js.has( "customName" ) )
				this.customName = js.getString( "customName" );
			if( js.has( "order" ) )
				this.order = js.getInt( "order" );
			// Only the exact value "disabled" sets the flag.
			if( js.has( "subscription" ) )
				this.subscriptionDisabled = "disabled".equals( js.getString( "subscription" ) );
			// Presence of the key alone sets the flag, whatever its value.
			if( js.has( "satellite" ) )
				this.satellite = true;
			if( js.has( "skipPush" ) )
				this.skipPush = Boolean.parseBoolean( js.getString( "skipPush" ) );
			// The value is a string that holds a JSON object, and loadOperations parses it.
			if(js.has("operations"))
				apps = loadOperations(js.getString("operations"));						
		}catch (JSONException e) {
		}
	}

	/**
	 * Returns true when the current time of day lies inside the from/to window. For from 22:00 and
	 * to 06:00 the window wraps midnight, so 23:00 is outside 06:00–22:00 and gives true. For
	 * 08:00 to 18:00 a plain inclusive range test is used. A from or to that does not match the
	 * format throws ParseException, and the empty defaults do not match.
	 */
	private boolean isInNightInterval() throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date fromDate = toTimeOfDay(format.parse(from));
		Date toDate = toTimeOfDay(format.parse(to));
		Date now = toTimeOfDay(new Date());
		boolean result = false;

        if ( fromDate.after(toDate) ) {
            result = !isBetween(toDate,now,fromDate);
        }else if( fromDate.before(toDate) ){
            result =  isBetween(fromDate,now,toDate);
        }else {
            // Same time of day on both ends: compare the full dates
            Date dFrom = format.parse(to);
            Date dTo = format.parse(from);
            result = dFrom.after(dTo);
        }

        return result;
	}

	/**
	 * Formats and reparses as HH:mm. This drops the date and seconds and leaves every value on the
	 * same day, so comparisons use only hour and minute.
	 */
	private Date toTimeOfDay(Date d) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf.parse(sdf.format(d));
	}

	/**
	 * Both ends are inclusive.
	 */
	private boolean isBetween(Date d1, Date now, Date d2) {
		return (now.after(d1) || now.equals(d1)) && (now.before(d2) || now.equals(d2));
	}
	
	public boolean isSkipPush() {
		return skipPush;
	}

	public boolean hasExternalUpdates(){
		return externalUpdates != null && externalUpdates.getStatus() != null;
	}
	
	public void setLockOnRequest( ToggleState toggleState ){
		this.lockOnRequest = toggleState;
	}
	
	/**
	 * A local status change clears the pending external status, so hasExternalUpdates turns false.
	 * The other externalUpdates fields stay.
	 */
	public void setStatus(LockStatus status) {
		this.status = status;
		if(externalUpdates != null){
			externalUpdates.status = null;
		}
	}
	
	/**
	 * Uses this node's id and parent. Any "operations" in js are also registered with the manager,
	 * as in the main constructor.
	 */
	public void setExternalUpdates( JSONObject js ){
		this.externalUpdates = new Latch( this.id, this.parentId, js );
	}
	
	/**
	 * Appends each key to the inherited apps list and returns that same list. Each child is built
	 * with this id as parent and handles its own nested operations in turn. On malformed JSON it
	 * stops and keeps the keys added so far.
	 */
	public ArrayList<String> loadOperations(String json){
		JSONObject js1 = null;
		try {
			js1 = new JSONObject(json);
			Iterator<String> i = js1.keys();
			while(i.hasNext()){
				String key = i.next();
				JSONObject js2 = js1.getJSONObject(key);
				apps.add(key);
				LatchApplication.getInstance().getLatchManager().addService(new Latch(key,this.id, js2));
			}
		} catch (JSONException e) {
		}
		return apps;
	}
	
	public void setAutoclose(int autoclose) {
		this.autoclose = autoclose;
	}
	
	/**
	 * DISABLED and MANDATORY are fixed by the server, so the call returns false and changes
	 * nothing. Otherwise it sets ON or OFF and returns true.
	 */
	public boolean trySetLockOnRequest( boolean isActive ){
		if(					this.lockOnRequest == ToggleState.DISABLED
		|| 	this.lockOnRequest == ToggleState.MANDATORY)
			return false;
		else{			
			this.lockOnRequest = isActive ? ToggleState.ON : ToggleState.OFF;
			return true;
		}
	}

	public void setFrom(String from) {
		this.from = from;
	}
	
	/**
	 * Unlike trySetLockOnRequest there is no guard, so a MANDATORY or DISABLED value is
	 * overwritten.
	 */
	public void setTwoFactorEnabled( boolean isActive ){
		this.twoFactor = isActive ? ToggleState.ON : ToggleState.OFF;
	}
	
	/**
	 * apps is shared by reference, while externalUpdates is cloned in depth. setStatus runs before
	 * the clone's externalUpdates is assigned, so it does not clear the copied external status.
	 */
	public Latch clone(){
		Latch newOne = new Latch();
		newOne.id = this.id;
		newOne.parentId = this.parentId;
		newOne.setStatus( this.status );
		newOne.defaultName = this.defaultName;
		newOne.setTo( this.to );
		newOne.setFrom( this.from );
		newOne.twoFactor = this.twoFactor;
		newOne.setLockOnRequest(this.lockOnRequest);
		newOne.imageUrl = this.imageUrl;
		newOne.description = this.description;
		newOne.apps = this.apps;
		newOne.contactEmail = this.contactEmail;
		newOne.contactPhone = this.contactPhone;
		newOne.customName = this.customName;
		newOne.setAutoclose( this.autoclose);
		newOne.order = this.order;
		newOne.setSubscriptionDisabled( this.subscriptionDisabled );
		newOne.setSatellite( this.satellite );
		newOne.setSkipPush( this.skipPush );
		if( this.externalUpdates != null)
			newOne.externalUpdates = this.externalUpdates.clone();
		return newOne;
	}
	
	private void setSatellite(boolean satellite) {
		this.satellite = satellite;
	}

	private void setSubscriptionDisabled(boolean subscriptionDisabled) {
		this.subscriptionDisabled = subscriptionDisabled;
	}
	
	/**
	 * The match is case-sensitive, so "ON", an unknown value or null all give DISABLED.
	 */
	public void parseLockOnRequest(String lockOnRequest){
		ToggleState t1;
		if (lockOnRequest != null){
			if(lockOnRequest.equals("on"))
				t1 = ToggleState.ON;
			else if(lockOnRequest.equals("off"))
				t1 = ToggleState.OFF;
			else if(lockOnRequest.equals("MANDATORY"))
				t1 = ToggleState.MANDATORY;
			else if(lockOnRequest.equals("DISABLED"))
				t1 = ToggleState.DISABLED;
			else t1 = ToggleState.DISABLED;
		}else{
			t1 = ToggleState.DISABLED;
		}
		
		this.lockOnRequest = t1;
	}
	
	public void setSkipPush(boolean skip) {
		skipPush = skip;
	}
	
	/**
	 * The match is case-sensitive against the LockStatus.toString forms.
	 */
	public void parseStatus(String status){
		LockStatus s;
		
		if(status.equals("off"))
			s = LockStatus.CLOSE;
		else if(status.equals("on"))
			s = LockStatus.OPEN;
		else if(status.equals("interval"))
			s = LockStatus.NIGHT_MODE;
		else s = LockStatus.CLOSE; //cerrado por defecto
		this.status = s;
	}
	
	public void setTo(String to) {
		this.to = to;
	}
	
	/**
	 * Same mapping as parseLockOnRequest but with no null check, so the argument must be non-null.
	 */
	public void parseTwoFactor(String twoFactor){
		ToggleState t2;

		if(twoFactor.equals("on"))
			t2 = ToggleState.ON;
		else if(twoFactor.equals("off"))
			t2 = ToggleState.OFF;
		else if(twoFactor.equals("MANDATORY"))
			t2 = ToggleState.MANDATORY;
		else if(twoFactor.equals("DISABLED"))
			t2 = ToggleState.DISABLED;
		else t2 = ToggleState.DISABLED;
		
		this.twoFactor = t2;
	}
	
	/**
	 * Recurses up to the top-level ancestor, whose parentId is "" or "ROOT", and returns its
	 * display name. A child C under P, where P is top-level, returns P's name. If a parent is not
	 * found, this node's own name is used.
	 */
	public String getEffectiveName(){
		String result;
		
		if("".equals( this.parentId) || "ROOT".equals( this.parentId ))
			return getDisplayName();
		else{
			Latch latch = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull( this.parentId );
			if( latch == null ) return getDisplayName();
			result = latch.getEffectiveName();
		}
		return result;
	}

	public int getAutoclose() {
		return this.autoclose;
	}

	/**
	 * ON and MANDATORY both count as requested.
	 */
	public boolean isLockOnRequested(){
		boolean lockOn;
		switch(this.lockOnRequest){
		case DISABLED:
			lockOn = false;
			break;
		case MANDATORY:
			lockOn = true;
			break;
		case OFF:
			lockOn = false;
			break;
		case ON:
			lockOn = true;
			break;
		default:
			lockOn = false;
			break;
		}
		return lockOn;
	}
	
	/**
	 * Treats NIGHT_MODE as open without checking the clock, unlike getEffectiveStatus.
	 */
	public boolean isAccessOpen(){
		return (status == LockStatus.OPEN || status == LockStatus.NIGHT_MODE);
	}

	/**
	 * Takes the top-level ancestor's value through the same walk as getEffectiveName, falling back
	 * to this node's own value when a parent is not found.
	 */
	public String getContactEmail(){
		if("".equals( this.parentId ) || "ROOT".equals( this.parentId ))
			return this.contactEmail;
		else{
			Latch latch = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull( this.parentId );
			if( latch == null ) return contactEmail;
			return latch.getContactEmail();
		}
	}

	public String getContactPhone(){
		if("".equals( this.parentId ) || "ROOT".equals( this.parentId ))
			return this.contactPhone;
		else{
			Latch latch = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull( this.parentId );
			if( latch == null ) return contactPhone;
			return latch.getContactPhone();
		}
	}
	
	/**
	 * Writes OPEN into status when it was null. NIGHT_MODE is CLOSE inside the window and OPEN
	 * outside it, and also OPEN when from or to cannot be parsed.
	 */
	public EffectiveStatus getEffectiveStatus(){
		EffectiveStatus result;
		
		if(this.status == null) this.status = LockStatus.OPEN;
		
		switch(this.status){
		case OPEN:
			result = EffectiveStatus.OPEN;
			break;
		case CLOSE:
			result = EffectiveStatus.CLOSE;
			break;
		case NIGHT_MODE:
			try {
				if(isInNightInterval()){
					result = EffectiveStatus.CLOSE;
				}else {
					result = EffectiveStatus.OPEN;
				}
			} catch (ParseException e) {
				result = EffectiveStatus.OPEN;
			}
			break;
		default:
			result = EffectiveStatus.OPEN;
			break;
		}
		return result;
	}

	public String getFrom() {
		return from;
	}

	/**
	 * An empty imageUrl is taken from the parent, recursively. A missing parent makes the call on
	 * null throw, and the catch returns "".
	 */
	public String getImageUrl(){
		if("".equals( this.imageUrl ))
			try {
				return ((Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull(this.parentId)).getImageUrl();
			}catch(Exception e) {
				return "";
			}
		else
			return imageUrl;
	}

	public ToggleState getLockOnRequest() {
		return lockOnRequest;
	}

	/**
	 * Walks up the parents, collecting the ids of closed ones, until it reaches the node with id
	 * "ROOT", which is not added. It then looks up a fixed service id and adds that id when that
	 * node is closed. The chain must reach "ROOT", and the fixed id must resolve.
	 */
	public ArrayList<String> getClosedParentIds(){
		Latch root;
		boolean last = false;
		ArrayList<String> parents = new ArrayList<String>();
		
		Latch tmp = this;
	
		while(!last){
				tmp =  (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull(tmp.parentId);
				
				if(tmp != null){
					
					if(tmp.getId().equals("ROOT")){
						last = true;
						
						root = ((Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull("Ash0Latch1Durbatuluk"));
						tmp = root;
						
					}else if(tmp.getEffectiveStatus() == Latch.EffectiveStatus.CLOSE )
						parents.add(tmp.getId());
				}
				
		}
		if(tmp.getEffectiveStatus() == Latch.EffectiveStatus.CLOSE )
			parents.add("Ash0Latch1Durbatuluk");
			
		return parents;

	}
	

	
	/**
	 * Same walk as getClosedParentIds but it collects display names and skips the final check of
	 * the fixed node. Every parent on the chain must resolve.
	 */
	public ArrayList<String> getClosedParentNames(){
		boolean last = false;
		ArrayList<String> parents = new ArrayList<String>();
		
		Latch tmp = this;
	
		while(!last){
				tmp =  (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull(tmp.parentId);
				
					
				if(tmp.getId().equals("ROOT")){
					last = true;
						
					tmp = ((Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull("Ash0Latch1Durbatuluk"));
						
				}else if(tmp.getEffectiveStatus() == Latch.EffectiveStatus.CLOSE )
					parents.add(tmp.getDisplayName());
				
		}

			
		return parents;
	}

	
	public String toString(){
		String external = "";
		if (externalUpdates != null) external = externalUpdates.toString();
		return "id: "+ this.id + ";\n name: "+this.defaultName+";\n status: "+this.status
				+";\n two_factor: "+this.twoFactor+";\n to: "+this.to+";\n from: "+this.from+";\n description: "+this.description + ";\n externalUpdates: "+external;
	}

	public LockStatus getStatus() {
		return status;
	}
	
	public String getTo() {
		return to;
	}

	public ToggleState getTwoFactor() {
		return twoFactor;
	}

	/**
	 * Depth-first over the apps ids, considering only Latch nodes. Returns true at the first child
	 * or descendant with pending external updates.
	 */
	public boolean hasChildWithExternalUpdates() {
		for(String appId : apps ){
			TreeNode appNode = LatchApplication.getInstance().getLatchManager().getServiceOrNull(appId);
			if(appNode instanceof Latch){
				Latch app = (Latch) appNode;
				if(app.hasExternalUpdates()) return true;
				if(app.hasChildWithExternalUpdates()) return true;
			}
		}
		return false;
	}

	/**
	 * Stops at the first closed parent, at the "ROOT" node after testing its status, or when a
	 * parent is not found, returning what it has found so far.
	 */
	public boolean hasClosedAncestor() {
		boolean closed = false;
		boolean last = false;
		Latch tmp = this;

		while(!last && !closed){
			Latch parent = (Latch)LatchApplication.getInstance().getLatchManager().getServiceOrNull(tmp.parentId);
			if(parent == null) break;
			if(parent.getEffectiveStatus() == Latch.EffectiveStatus.CLOSE ) closed = true;
			if(parent.getId().equals("ROOT")){
				last = true;
			}else{
				tmp = parent;
			}
		}

		return closed;
	}

	public boolean isSubscriptionDisabled(){
		return this.subscriptionDisabled;
	}
}
