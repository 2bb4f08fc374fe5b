/*
 * Holds an OTP alert payload of three nullable values: token, generated as a boxed Long, and
 * notificationMessage, each tied to the JSON key of the same name. Nothing is validated, so the
 * constructor and copy accept null for every field. Equality, hashing and toString cover all three
 * fields in the same order.
 */
package com.pelnobex.android.latch.notifications.otpalert.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OtpTokenDTO {
    private final String token;
    /**
     * Boxed, so it can be null when no value was read. Callers must check it before unboxing.
     */
    private final Long generated;
    private final String notificationMessage;

    public OtpTokenDTO(
            @Json(name = "token") final String token,
            @Json(name = "generated") final Long generated,
            @Json(name = "notificationMessage") final String notificationMessage
    ) {
        super();
        this.token = token;
        this.generated = generated;
        this.notificationMessage = notificationMessage;
    }

    public final Long getGenerated() {
        return this.generated;
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    public final String getToken() {
        return this.token;
    }

    public final OtpTokenDTO copy(
            @Json(name = "token") final String token,
            @Json(name = "generated") final Long generated,
            @Json(name = "notificationMessage") final String notificationMessage
    ) {
        return new OtpTokenDTO(token, generated, notificationMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpTokenDTO)) {
            return false;
        }
        OtpTokenDTO dto = (OtpTokenDTO) o;
        if (!Intrinsics.areEqual(token, dto.token)) {
            return false;
        }
        // areEqual compares the boxed Longs by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(generated, dto.generated)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationMessage, dto.notificationMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // Folds token, generated and message with a factor of 31, counting nulls as 0. Token "a"
        // alone gives 97 × 31² = 93,217. Generated 5 alone gives 5 × 31 = 155, because a Long's
        // hash XORs its high and low 32 bits.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        Long generated = this.generated;
        result = (result + (generated == null ? 0 : generated.hashCode())) * 31;
        String notificationMessage = this.notificationMessage;
        return result + (notificationMessage != null ? notificationMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        String token = this.token;
        Long generated = this.generated;
        String notificationMessage = this.notificationMessage;
        return "OtpTokenDTO(token=" + token + ", generated=" + generated + ", notificationMessage=" + notificationMessage + ")";
    }
}
