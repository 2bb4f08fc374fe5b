/*
 * Builds operation nodes from JSON and answers questions about their place in a tree of
 * operations. The JSONObject constructor maps each optional key onto a field and, through
 * parseOperations, creates child operations and registers them in the shared LatchApplication node
 * registry. Tree queries (closed ancestors, inherited name, contact data, image URL, subscriptions
 * in the subtree) never hold node references; they look up parent or child IDs in that registry,
 * so they only see nodes already added there. getStatus turns the configured mode into an
 * effective OPEN or CLOSE status, and for night mode it evaluates the from/to time-of-day window
 * in UTC. The enum toString values and the string setters use the same spellings, so values
 * round-trip between JSON and objects.
 */
package com.pelnobex.android.latch.beans;

import com.pelnobex.android.latch.LatchApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Operation extends LatchNode {

    /**
     * Configured mode; it can be null until set, and getStatus then fills it in as OPEN.
     */
    private LatchMode mode;
    private Latch2Factor twoFactor;
    private Latch2Factor lockOnRequest;
    /**
     * Night-mode window bounds in "yyyy-MM-dd HH:mm" form, read as UTC; only the hour and minute
     * take part in the window check.
     */
    private String to = "";
    private String description = "";
    private String imageUrl = "";
    private String from = "";
    private String contactEmail = "", contactPhone = "";
    private Web3Status web3Status = null;
    public enum LatchStatus {
        OPEN,
        CLOSE,
        LOCK_BY_PARENT
    }

    public enum Web3Status {
        PENDING, ERROR, OK;

        /**
         * Maps the short JSON codes onto constants; any other code yields null, which leaves
         * getWeb3Status returning null.
         */
        static Web3Status fromString(String status) {
            switch (status) {
                case "ok":
                    return OK;
                case "e":
                    return ERROR;
                case "p":
                    return PENDING;
            }
            return null;
        }
    }

    public enum LatchMode {
        OPEN, CLOSE, NIGHT_MODE;

        @Override
        public String toString() {
            // These spellings are the ones setModeFromString accepts, so toString output parses
            // back to the same constant.
            switch (this) {
                case NIGHT_MODE: return "interval";
                case OPEN: return "on";
                case CLOSE: return "off";
            }

            return super.toString();
        }
    }

    public enum Latch2Factor {
        ON, OFF, MANDATORY, DISABLED;

        @Override
        public String toString() {
            // The spellings match those accepted by setTwoFactorValue and setLockOnRequestValue.
            switch (this) {
                case ON: return "on";
                case OFF: return "off";
                case MANDATORY: return "MANDATORY";
                case DISABLED: return "DISABLED";
            }

            return super.toString();
        }
    }

    /**
     * Shadow operation built from a separate JSON object; it counts as an external update only
     * while its mode is non-null (see hasExternalUpdates and setMode).
     */
    private Operation externalUpdates = null;
    private int autoclose = 0;
    private boolean subscriptionDisabled = false;
    private boolean satellite = false;
    private boolean skipPush = false;
    private boolean locationOn = false;

    public Operation() {
    }

    /**
     * Converts a boolean switch into a mode: true gives OPEN, false gives CLOSE, and never
     * NIGHT_MODE.
     */
    public static LatchMode modeFor(boolean open) {
        if (open) {
            return Operation.LatchMode.OPEN;
        } else {
            return Operation.LatchMode.CLOSE;
        }
    }

    public Latch2Factor getLockOnRequest() {
        return this.lockOnRequest;
    }

    public void setSkipPush(boolean skipPush){this.skipPush = skipPush;}

    /**
     * Obtains a list of ancestor IDs in the hierarchy that have their status set to CLOSED
     *
     * @return the IDs of the closed ancestors
     */
    public ArrayList getClosedAncestorIds() {
        ArrayList returnValue = new ArrayList();
        Operation auxOperation = this;
        boolean done = false;
        // Walks up via parentId lookups in the registry. On reaching the ROOT node, ROOT itself is
        // not tested; the walk switches to the fixed node ID used below and stops.
        while (!done) {
            auxOperation = (Operation) LatchApplication.getInstance().findNode(auxOperation.parentId);
            if (auxOperation != null) {
                if (auxOperation.getId().equals("ROOT")) {
                    auxOperation = (Operation) LatchApplication.getInstance().findNode("Ash0Latch1Durbatuluk");
                    done = true;
                } else if (auxOperation.getStatus() == LatchStatus.CLOSE) {
                    returnValue.add(auxOperation.getId());
                }
            }
        }
        // The fixed node is added by its ID only when it was found and is closed; unlike the
        // ancestors above, it is not added inside the loop.
        if (auxOperation != null && auxOperation.getStatus() == LatchStatus.CLOSE) {
            returnValue.add("Ash0Latch1Durbatuluk");
        }

        return returnValue;
    }

    /**
     * Obtains a list of ancestor names in the hierarchy that have their status set to CLOSED
     *
     * @return the names of the closed ancestors
     */
    public ArrayList getClosedAncestorLabels() {
        ArrayList returnValue = new ArrayList();
        Operation auxOperation = this;
        boolean done = false;
        // Same upward walk as getClosedAncestorIds, but it collects names, and the fixed node
        // reached after ROOT is never checked or added.
        while (!done) {
            auxOperation = (Operation) LatchApplication.getInstance().findNode(auxOperation.parentId);
            if (auxOperation != null) {
                if (auxOperation.getId().equals("ROOT")) {
                    auxOperation = (Operation) LatchApplication.getInstance().findNode("Ash0Latch1Durbatuluk");
                    done = true;
                } else if (auxOperation.getStatus() == LatchStatus.CLOSE) {
                    returnValue.add(auxOperation.getName());
                }
            }
        }

        return returnValue;
    }

    public LatchMode getMode() {
        return mode;
    }


    public String getTo() {
        return to;
    }

    public Latch2Factor getTwoFactor() {
        return twoFactor;
    }

    public Web3Status getWeb3Status() { return web3Status; }

    /**
     * Determines if there is any operation in its entire subtree that has its own external updates
     *
     * @return true if any operation in the subtree has external updates
     */
    public boolean hasSubscriptionInTree() {
        // Depth-first search over child IDs resolved through the registry. Registry entries that
        // are not Operation instances are skipped, and the search returns on the first descendant
        // with external updates.
        for(String l : (ArrayList<String>) this.operations) {
            LatchNode node = LatchApplication.getInstance().findNode(l);
            if(node instanceof Operation) {
                Operation o = (Operation) node;
                if (o.hasExternalUpdates() || o.hasSubscriptionInTree()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * If any operation in its ancestral tree is closed it will be true otherwise it will be false.
     *
     * @return true if an ancestor is closed
     */
    public boolean hasClosedAncestor() {
        boolean done = false;
        boolean returnValue = false;
        Operation auxOperation = this;
        // Stops at the first closed ancestor, at the ROOT node (whose own status is still tested
        // first), or when a parent ID is not in the registry, which gives false.
        while (!done && !returnValue) {
            auxOperation = (Operation) LatchApplication.getInstance().findNode(auxOperation.parentId);
            if (auxOperation != null) {
                if (auxOperation.getStatus() == LatchStatus.CLOSE) {
                    returnValue = true;
                }
                if (auxOperation.getId().equals("ROOT")) {
                    done = true;
                }
            } else {
                break;
            }
        }

        return returnValue;
    }

    public boolean isSubscriptionDisabled() {
        return subscriptionDisabled;
    }

    public boolean isSkipPush() { return skipPush; }

    public boolean hasExternalUpdates() {
        // A shadow whose mode was cleared by setMode no longer counts, so a local mode change
        // hides earlier external updates.
        return externalUpdates != null && externalUpdates.getMode() != null;
    }

    public Operation(String id, String parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    public void setAutoclose(int value) {
        autoclose = value;
    }

    /************** SETTERS********************/
    public boolean trySetLockOnRequest(boolean status) {
        // DISABLED and MANDATORY are fixed states: the request is refused and false is returned.
        // Only ON and OFF, or a null value, can be switched.
        if(this.lockOnRequest == Latch2Factor.DISABLED || this.lockOnRequest == Latch2Factor.MANDATORY) {
            return false;
        }
        if(status) {
            this.lockOnRequest = Latch2Factor.ON;
        } else {
            this.lockOnRequest = Latch2Factor.OFF;
        }
        return true;
    }

    public void setTwoFactor(boolean status) {
        if(status) {
            this.twoFactor = Latch2Factor.ON;
        } else {
            this.twoFactor = Latch2Factor.OFF;
        }
    }

    public void setExternalUpdates(JSONObject json) {
        // The shadow shares this node's id and parentId. If the JSON has an "operations" key, its
        // children are also registered in the application with this id as their parent.
        externalUpdates = new Operation(this.id, this.parentId, json);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLockOnRequest(Latch2Factor lockOnRequest) {
        this.lockOnRequest = lockOnRequest;
    }

    public void setLockOnRequestValue(String lockOnRequest) {
        // A null value and any unrecognised string both fall back to DISABLED, so the field is
        // never left unset here.
        if(lockOnRequest == null) {
            this.lockOnRequest = Latch2Factor.DISABLED;
        } else if(lockOnRequest.equals("on")) {
            this.lockOnRequest = Latch2Factor.ON;
        } else if (lockOnRequest.equals("off")) {
            this.lockOnRequest = Latch2Factor.OFF;
        } else if (lockOnRequest.equals("MANDATORY")) {
            this.lockOnRequest = Latch2Factor.MANDATORY;
        } else if (lockOnRequest.equals("DISABLED")) {
            this.lockOnRequest = Latch2Factor.DISABLED;
        } else {
            this.lockOnRequest = Latch2Factor.DISABLED;
        }
    }

    public void setMode(LatchMode m) {
        mode = m;
        // Clearing the shadow's mode makes hasExternalUpdates false after a local change, while
        // the shadow's other fields are kept.
        if(externalUpdates != null) {
            externalUpdates.mode = null;
        }
    }

    public void setModeFromString(String mode) {
        // Example: "interval" gives NIGHT_MODE. Any unrecognised value, such as "ON" in upper
        // case, falls back to CLOSE.
        if (mode.equals("off")) {
            this.mode = LatchMode.CLOSE;
        } else if(mode.equals("on")) {
            this.mode = LatchMode.OPEN;
        } else if(mode.equals("interval")) {
            this.mode = LatchMode.NIGHT_MODE;
        }else {
            this.mode = LatchMode.CLOSE;
        }
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTwoFactorValue(String status) {
        // Matching is case-sensitive; anything other than the four spellings becomes DISABLED.
        if (status.equals("on")) {
            this.twoFactor = Latch2Factor.ON;
        } else if (status.equals("off")) {
            this.twoFactor = Latch2Factor.OFF;
        } else if (status.equals("MANDATORY")) {
            this.twoFactor = Latch2Factor.MANDATORY;
        } else if (status.equals("DISABLED")) {
            this.twoFactor = Latch2Factor.DISABLED;
        } else {
            this.twoFactor = Latch2Factor.DISABLED;
        }
    }

    public void setWeb3Status(Web3Status status) { this.web3Status = status; }

    /************ OTHERS **************/
    @Override
    public Object clone() {
        return this.copy();
    }
    @Override
    public Operation copy() {
        // Field-by-field copy. The operations list reference is shared with the original, while
        // externalUpdates is copied recursively, so changing the child IDs of one changes the
        // other.
        Operation r = new Operation();
        r.id = this.id;
        r.parentId = this.parentId;
        r.mode = this.mode;
        r.name = this.name;
        r.to = this.to;
        r.from = this.from;
        r.twoFactor = this.twoFactor;
        r.lockOnRequest = this.lockOnRequest;
        r.imageUrl = this.imageUrl;
        r.description = this.description;
        r.operations = this.operations;
        r.contactEmail = this.contactEmail;
        r.contactPhone = this.contactPhone;
        r.customName = this.customName;
        r.autoclose = this.autoclose;
        r.order = this.order;
        r.subscriptionDisabled = this.subscriptionDisabled;
        r.satellite = this.satellite;
        r.skipPush = this.skipPush;
        if (this.externalUpdates != null) {
            r.externalUpdates = this.externalUpdates.copy();
        }
        r.web3Status = this.web3Status;
        r.locationOn = this.locationOn;
        return r;
    }

    /**
     * Sets the operations that are linked to the current as children. They are installed in the application holder
     *
     * @param json JSON object with the child operations keyed by their IDs
     * @return ArrayList with the Ids of the operations that we have installed
     */
    public ArrayList parseOperations(String json) {
        try {
            // Each key is a child ID. The ID is appended to this node's list, and a child
            // Operation with this node as parent is built and registered. A JSONException stops
            // the loop silently, keeping the children already added.
            JSONObject j = new JSONObject(json);
            Iterator<String> it = j.keys();
            while (it.hasNext()) {
                String key = it.next();
                JSONObject op = j.getJSONObject(key);
                operations.add(key);
                Operation o = new Operation(key, this.id, op);
                LatchApplication.getInstance().addNode(o);
            }

        } catch (JSONException e) {
        }

        // Returns the same list object it appended to; the JSON constructor assigns it back to
        // operations.
        return operations;
    }

    /************ GETTERS **************/

    public String getInheritedName() {
        // Recurses to the top-level ancestor, whose parentId is empty or ROOT, and returns that
        // node's name. A node whose parent is missing from the registry returns its own name.
        if("".equals(parentId)  || "ROOT".equals(parentId)) {
            return this.getName();
        }
        Operation parent = (Operation) LatchApplication.getInstance().findNode(parentId);
        if (parent == null) return this.getName();
        return parent.getInheritedName();
    }

    public int getAutoclose() {
        return autoclose;
    }

    public boolean isLockOnRequestActive() {
        // ON and MANDATORY count as active, and OFF and DISABLED as inactive.
        switch(lockOnRequest){
            case ON: case MANDATORY: return true;
            case OFF: case DISABLED: return false;
        }
        return false;
    }

    public boolean isOpenMode() {
        // NIGHT_MODE counts as open mode even while its window currently closes the latch; use
        // getStatus for the effective state.
        return mode==LatchMode.OPEN||mode==LatchMode.NIGHT_MODE;
    }

    public String getContactEmail() {
        // Like getInheritedName, this returns the top-level ancestor's email, so a child's own
        // contactEmail is used only when it is top-level or its parent is not registered.
        if("".equals(parentId)  || "ROOT".equals(parentId)) {
            return contactEmail;
        }
        Operation parent = (Operation) LatchApplication.getInstance().findNode(parentId);
        if (parent == null) return contactEmail;
        return parent.getContactEmail();
    }

    @Override
    public String toString() {
        return "id: " + id + ";\n name: "+name+";\n status: "+mode+";\n two_factor: "+twoFactor+";\n" +
        		" to: "+to+";\n from: "+from+";\n description: "+description+";\n externalUpdates: " +
        				(externalUpdates != null ? externalUpdates.toString() : "");
    }

    public String getContactPhone() {
        if("".equals(parentId)  || "ROOT".equals(parentId)) {
            return contactPhone;
        }
        Operation parent = (Operation) LatchApplication.getInstance().findNode(parentId);
        if (parent == null) return contactPhone;
        return parent.getContactPhone();
    }

    private boolean isWithinNightWindow() throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(timeZone);
        Date fromDate = toTimeOfDay(dateFormat.parse(this.from));
        Date toDate = toTimeOfDay(dateFormat.parse(this.to));
        Date currDate = toTimeOfDay(new Date());

        // Example: from 22:00 and to 06:00 means from is after to, so the window wraps midnight.
        // At 23:00 the time is not within 06:00–22:00, so the result is true (closed). At 12:00
        // the result is false. Both bounds are inclusive in isBetween, so at exactly 06:00 the
        // result is false.
        if(fromDate.after(toDate)){
            return !isBetween(toDate, currDate, fromDate);
        }else if(fromDate.before(toDate)){
            return isBetween(fromDate, currDate, toDate);
        }
        // When both times of day are equal, the full date-times decide: the window counts as
        // active only if "to" is later than "from".
        return dateFormat.parse(this.to).after(dateFormat.parse(this.from));
    }

    private boolean isBetween(Date start, Date middle, Date end){
        return (middle.after(start)||middle.equals(start)) && (middle.before(end)||middle.equals(end));
    }

    private Date toTimeOfDay(Date date) throws ParseException {
        // Formatting to "HH:mm" and parsing back in UTC drops the calendar date, so every value
        // falls on the same base day and can be compared by time of day alone.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.parse(dateFormat.format(date));
    }

    public LatchStatus getStatus() {
        // A null mode is filled in as OPEN on this node as a side effect, so later getMode calls
        // also see OPEN.
        if(mode==null){
            mode = LatchMode.OPEN;
        }

        LatchStatus latchStatus;
        switch (mode) {
            case OPEN:
                latchStatus = LatchStatus.OPEN;
                break;
            case CLOSE:
                latchStatus = LatchStatus.CLOSE;
                break;
            case NIGHT_MODE:
                // An unparseable from or to value, such as the default empty string, makes the
                // night-mode latch report OPEN.
                try {
                    if (isWithinNightWindow()) {
                        latchStatus = LatchStatus.CLOSE;
                    } else {
                        latchStatus = LatchStatus.OPEN;
                    }
                } catch (ParseException e) {
                    latchStatus = LatchStatus.OPEN;
                }
                break;
            default:
                latchStatus = LatchStatus.OPEN;
        }
        return latchStatus;
    }

    public String getFrom() {
        return from;
    }

    public String getImageUrl() {
        try {
            // An empty URL is taken from the nearest ancestor with a non-empty one, recursively.
            // Any exception during the lookup yields an empty string.
            if ("".equals(imageUrl)) {
                Operation parent = (Operation) LatchApplication.getInstance().findNode(this.parentId);
                if (parent != null) return parent.getImageUrl();
                return "";
            } else {
                return imageUrl;
            }
        } catch (Exception e) {
            return "";
        }
    }
    public boolean isLocationOn () {
        return locationOn; }

    /**
     * Each JSON key is optional, and missing keys keep the field defaults. A JSONException on any
     * key silently skips all keys after it, so field order matters.
     */
    public Operation(String id, String parentId, JSONObject json) {
        this.id = id;
        this.parentId = parentId;
        try {
            if (json.has("status")) {
                this.setModeFromString(json.getString("status"));
            }
            // When "two_factor" is absent, twoFactor stays null and only lockOnRequest is set to
            // DISABLED. The "lock_on_request" step below then decides the final lockOnRequest
            // value.
            if (json.has("two_factor")) {
                this.setTwoFactorValue(json.getString("two_factor"));
            } else {
                this.setLockOnRequest(Latch2Factor.DISABLED);
            }
            if (json.has("lock_on_request")) {
                this.setLockOnRequestValue(json.getString("lock_on_request"));
            } else {
                this.setLockOnRequest(Latch2Factor.DISABLED);
            }
            if (json.has("name")) {
                this.name = json.getString("name");
            }
            if (json.has("description")) {
                this.description = json.getString("description");
            }
            if (json.has("imageURL")) {
                this.imageUrl = json.getString("imageURL");
            }
            if (json.has("to")) {
                this.to = json.getString("to");
            }
            if (json.has("from")) {
                this.from = json.getString("from");
            }
            if (json.has("autoclose")) {
                this.autoclose = json.getInt("autoclose");
            }
            if(json.has("contactPhone")) {
                this.contactPhone = json.getString("contactPhone");
            }
            if(json.has("contactEmail")) {
                this.contactEmail = json.getString("contactEmail");
            }
            if(json.has("customName")) {
                this.customName = json.getString("customName");
            }
            if(json.has("order")){
                this.order = json.getInt("order");
            }
            if(json.has("subscription")){
                this.subscriptionDisabled = "disabled".equals(json.getString("subscription"));
            }
            // The key's presence alone marks the operation as a satellite; its value is never
            // read.
            if(json.has("satellite")){
                this.satellite = true;
            }
            if(json.has("skipPush")){
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // string gives false.
                this.skipPush = Boolean.parseBoolean(json.getString("skipPush"));
            }
            // The id was set above, before this call, so the registered children get this node's
            // ID as their parent.
            if (json.has("operations")) {
                this.operations = parseOperations(json.getString("operations"));
            }
            if (json.has("web3")) {
                this.web3Status = Web3Status.fromString(json.getString("web3"));
            }
            if (json.has("location")) {
                // Only the exact string "on" turns location on; other values leave it false.
                if (json.getString("location").equals("on")) {
                    this.locationOn= true;
                }
            }
        } catch (JSONException e) {

        }
    }

}
