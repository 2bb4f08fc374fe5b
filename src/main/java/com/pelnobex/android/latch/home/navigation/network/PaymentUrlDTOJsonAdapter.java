package com.pelnobex.android.latch.home.navigation.network;

import Sa.P_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import fb.p_2;

import java.io.IOException;

/**
 * Reads a JSON object whose only known key is "url", mapping it to a PaymentUrlDTO.
 */
public final class PaymentUrlDTOJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public PaymentUrlDTOJsonAdapter(Moshi moshi) {
        p_2.e(moshi, "moshi");
        JsonReader.Options urlOptions = JsonReader.Options.of("url");
        p_2.d(urlOptions, "of(...)");
        this.options = urlOptions;
        // String adapter for the url value, built with an empty annotation set from this helper.
        JsonAdapter adapter = moshi.adapter(String.class, P_2.b(), "url");
        p_2.d(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public PaymentUrlDTO fromJson(JsonReader reader) throws IOException {
        p_2.e(reader, "reader");
        reader.e();
        String url = null;

        // Loops over the object's properties; any key other than "url" is skipped.
        while(reader.n()) {
            int index = reader.a0(this.options);
            if (index != -1) {
                // Index 0 is "url", the only entry in options; a repeated key means the last value
                // wins.
                if (index == 0) {
                    url = (String)this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown property: skip both its name and its value.
                reader.f0();
                reader.h0();
            }
        }

        reader.j();
        // No required check is made, so a missing or null url yields a DTO whose url is null.
        return new PaymentUrlDTO(url);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(35);
        StringBuilder part = builder.append("GeneratedJsonAdapter(");
        part = part.append("PaymentUrlDTO");
        part = part.append(')');
        String result = builder.toString();
        p_2.d(result, "toString(...)");
        return result;
    }
}
