/*
 * Wraps a server reply as three things: an integer result code, an optional data object, and a
 * session string that callers fill in later. A reply with no error object gets code 100, and
 * isSuccess accepts only 100 or 106.
 */
package com.pelnobex.android.latch.api.callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle API response and success status
 */
public class ApiResponse {

    private int code;
    private JSONObject data;
    private String session = "";

    /**
     * Used when there is no JSON body, so getData returns null for such responses.
     */
    public ApiResponse(int error) {
        this.code = error;
        this.data = null;
    }

    public ApiResponse(JSONObject json) {
        try {
            if (json.has("error")) {
                this.code = json.getJSONObject("error").getInt("code");
            } else {
                this.code = 100;
            }
            if (json.has("data")) {
                this.data = json.getJSONObject("data");
            }
        } catch (JSONException e) {
            // If reading the code or the data object fails, the code falls back to 800. A second
            // attempt then keeps the error object as data and reads its code. If that also fails,
            // data is cleared and 800 stands, while any other exception sets 700.
            this.code = 800;
            try {
                this.data = json.getJSONObject("error");
                this.code = data.getInt("code");
            } catch (JSONException e2) {
                this.data = null;
                this.code = 800;
            } catch (Exception e2) {
                this.code = 700;
            }
        }
    }

    public int getCode() {
        return code;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSession() {
        return session;
    }

    public JSONObject getData() {
        return data;
    }

    public boolean isSuccess() {
        return this.code == 100 || this.code == 106;
    }
}
