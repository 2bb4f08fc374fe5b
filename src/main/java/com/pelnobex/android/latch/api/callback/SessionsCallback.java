/*
 * Builds the list of sessions from a successful reply. Each entry under sessions becomes a
 * DeviceInfo keyed by its id, and the current session is appended with the id 'current'. The list
 * then goes to the manager through setAccounts, and failures report the code.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.DeviceInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionsCallback extends BaseCallback {

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response.isSuccess()) {
            ArrayList<DeviceInfo> sessions = new ArrayList<>();
            JSONObject data = response.getData();
            // Without a sessions key, nothing is added at this point.
            if (data.has("sessions")) {
                try {
                    JSONObject sessionsJson = data.getJSONObject("sessions");
                    // Entries follow the key order the JSONObject yields. If one entry is not an
                    // object, the loop stops there but the entries already added stay in the list.
                    Iterator<String> sessionsIterator = sessionsJson.keys();
                    while (sessionsIterator.hasNext()) {
                        String id = sessionsIterator.next();
                        JSONObject session = sessionsJson.getJSONObject(id);
                        sessions.add(new DeviceInfo(id, session));
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }
            // The current session is added last, even when the sessions block failed. For example,
            // sessions {a, b} plus current gives three entries: a, b, current.
            if (data.has("current")) {
                try {
                    JSONObject sessionsJson = data.getJSONObject("current");
                    sessions.add(new DeviceInfo("current", sessionsJson));
                } catch (JSONException e) {
                    //ignore
                }
            }
            // The list is passed even when empty, which happens when neither key is present or
            // readable.
            LatchApplication.getInstance().getLatchManager().setAccounts(sessions);
        } else {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
        }
    }
}
