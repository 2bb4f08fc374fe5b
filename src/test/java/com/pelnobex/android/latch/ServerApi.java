package com.pelnobex.android.latch;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import latchstub.LatchStubServer;

import org.json.JSONObject;

/** The API as another client of the same account sees it: to set up the server's state or read what a job changed. */
public final class ServerApi {

    private ServerApi() {
    }

    /** Sends METHOD /control/1.8/PATH with the session cookie (and a form body, if any); returns the "data" object. */
    public static JSONObject call(LatchStubServer server, String session, String method, String path, String form)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            JSONObject answer = new JSONObject(s.useDelimiter("\\A").next());
            if (!answer.has("data")) {
                throw new IllegalStateException(method + " " + path + ": " + answer);
            }
            return answer.getJSONObject("data");
        }
    }

    /** A sign-in from another device (X-device header): a new session of the account, which the app does not hold. */
    public static String signInElsewhere(LatchStubServer server, String email, String password, String device)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/authenticate").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-device", device);
        c.setDoOutput(true);
        c.getOutputStream().write(("username=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        String cookie = c.getHeaderField("Set-Cookie");
        c.getInputStream().close();
        return cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
    }
}
