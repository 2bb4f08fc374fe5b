package com.pelnobex.android.latch;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import latchstub.LatchStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What Android and the user's earlier sign-in give the app, which Robolectric's tests leave out. */
public final class Host {

    private Host() {
    }

    /** Creates the content providers the manifest declares (Picasso's gives Picasso.get() its context). */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers != null ? providers : new ProviderInfo[0]) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Signs in against the server and keeps the session in AccountManager, where a login keeps it. */
    public static String signIn(LatchStubServer server, String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/authenticate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("username=" + URLEncoder.encode(email, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String cookie = c.getHeaderField("Set-Cookie");
        c.getInputStream().close();
        if (cookie == null) {
            throw new IllegalStateException("sign-in refused for " + email);
        }
        String session = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        Account account = new Account("latch", RuntimeEnvironment.getApplication().getPackageName());
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        accounts.addAccountExplicitly(account, "", null);
        accounts.setUserData(account, "PATH2_SESSION", session);
        accounts.setUserData(account, "username", email);
        return session;
    }
}
