package com.pelnobex.android.latch.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;

import latchstub.LatchStubServer;

import org.json.JSONObject;

/** Reads the latch lists on screen and the account's latches on the server, for the latch jobs' tests. */
final class Rows {

    private Rows() {
    }

    /** The row of a latch list whose name (latch or group) reads {@code name}, or null when none is shown. */
    static View row(View list, String name) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView label = row.findViewById(R.id.latchListName);
            if (label == null) {
                label = row.findViewById(R.id.folderName);
            }
            if (label != null && name.contentEquals(label.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The names shown by the list's rows, top to bottom. */
    static String names(View list) {
        StringBuilder names = new StringBuilder();
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.latchListName);
            if (label == null) {
                label = rows.getChildAt(i).findViewById(R.id.folderName);
            }
            names.append(names.length() == 0 ? "" : ",").append(label.getText());
        }
        return names.toString();
    }

    /** A latch or operation of the account (any depth) as GET applications gives it. */
    static JSONObject latch(LatchStubServer server, String session, String id) {
        return find(applications(server, session), id);
    }

    /** A latch group of the account as GET applications gives it, or null. */
    static JSONObject group(LatchStubServer server, String session, String id) {
        return applications(server, session).optJSONObject("tagsLATCHES").optJSONObject(id);
    }

    private static JSONObject applications(LatchStubServer server, String session) {
        try {
            return ServerApi.call(server, session, "GET", "applications", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject find(JSONObject node, String id) {
        JSONObject operations = node.optJSONObject("operations");
        if (operations == null) {
            return null;
        }
        if (operations.has(id)) {
            return operations.optJSONObject(id);
        }
        for (java.util.Iterator<String> it = operations.keys(); it.hasNext(); ) {
            JSONObject found = find(operations.optJSONObject(it.next()), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
