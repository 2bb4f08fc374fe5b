/*
 * Loads the account history. On success, the data object's history value is parsed by Gson into
 * HistoryEntry objects and stored in the manager; failures report their code. A JSONException
 * while reading the data is thrown on unchecked through rethrow.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryCallback extends BaseCallback {
    @Override
    public void onResponse(int status, ApiResponse apiResponse) {
        try {
            if (apiResponse.isSuccess()) {
                JSONObject data = apiResponse.getData();

                GsonBuilder builder = new GsonBuilder();
                // History dates are epoch milliseconds, so the custom deserializer replaces Gson's
                // default Date handling.
                builder.registerTypeAdapter(Date.class, DateDeserializer.INSTANCE);
                Gson gson = builder.create();
                // A missing history key makes getString throw a JSONException, which reaches the
                // catch below.
                HistoryEntry[] historyEntries = gson.fromJson(data.getString("history"), HistoryEntry[].class);

                LatchApplication app = LatchApplication.getInstance();
                app.getLatchManager().setHistory(historyEntries);
            } else {
                LatchApplication app = LatchApplication.getInstance();
                Context context = app.getAppContext();
                LatchErrorHandler.handleError(context, apiResponse.getCode());
            }
        } catch (JSONException e) {
            // The parse error propagates unchecked
            throw rethrow(e);
        }
    }

    /**
     * Casting to the type variable T makes the compiler treat the throw as unchecked, so the
     * checked JSONException leaves onResponse without a throws clause. The RuntimeException return
     * type only lets the caller write throw, because the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
