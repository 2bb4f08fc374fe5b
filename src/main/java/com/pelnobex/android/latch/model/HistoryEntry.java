/*
 * Parses the "history" array of an API response into entries, each with an action type, value,
 * description and date. Entries whose action string does not map to a known ActionType are
 * dropped. Titles and icons come from the entry's ActionType.
 */
package com.pelnobex.android.latch.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryEntry {
    private String value;
    private ActionFilter.ActionType action;
    private String description;
    private Date date;

    /**
     * Returns an empty list when the response has no "history" key. It throws JSONException if an
     * element is not an object or a present field has the wrong type.
     */
    public static List<HistoryEntry> parseHistory(JSONObject apiTotpResponse) throws JSONException {
        List<HistoryEntry> result = new ArrayList<HistoryEntry>();

        if (apiTotpResponse.has("history")) {
            JSONArray array = apiTotpResponse.getJSONArray("history");

            for(int i = 0; i< array.length(); i++) {
                HistoryEntry item = new HistoryEntry();
                JSONObject value = array.getJSONObject(i);
                // An entry is invalid only when it has an "action" that maps to no type. An entry
                // without any "action" key is kept, with a null action.
                boolean invalid = false;
                if (value.has("value")) {
                    item.setValue(value.getString("value"));
                }
                if (value.has("action")) {
                    // The raw action string becomes the description first, so that entries without
                    // "what" still have some description.
                    item.setDescription(value.getString("action"));
                    ActionFilter.ActionType latchEvent = ActionFilter.ActionType.fromLatchEvent(value.getString("action"),
                            value.has("value") ? value.getString("value") : null);
                    item.setAction(latchEvent);
                    if (latchEvent == null) {
                        invalid = true;
                    }
                }
                // When present, "what" replaces the description set from "action".
                if (value.has("what")) {
                    item.setDescription(value.getString("what"));
                }
                if (value.has("t")) {
                    // The value of "t" is used as milliseconds since the epoch; for example, 0
                    // becomes 1970-01-01T00:00:00 UTC.
                    long t = value.getLong("t");
                    item.setDate(new Date(t));
                }
                // Filtering happens after all fields are set; invalid entries are built but never
                // added to the result.
                if (!invalid) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public Date getDate() {
        return date;
    }

    public void setAction(ActionFilter.ActionType action) {
        this.action = action;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Title and icon come from the action's ActionType resources.
     */
    public String getTitle() {
        return action.getTitle();
    }

    public Drawable getIcon() {
        return action.getIcon();
    }

    public ActionFilter.ActionType getAction() {
        return action;
    }
}
