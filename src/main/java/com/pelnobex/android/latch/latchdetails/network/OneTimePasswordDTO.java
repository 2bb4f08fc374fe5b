/*
 * Holds one OTP payload as an immutable pair: a required token string and an optional notification
 * message. The Json annotations map each constructor parameter to the JSON key of the same name.
 * Equality, hashing and toString cover both fields. copy builds a new instance after the same null
 * check the constructor makes.
 */
package com.pelnobex.android.latch.latchdetails.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data transfer object for the OTP data.
 */
@JsonClass(generateAdapter = true)
public final class OneTimePasswordDTO {

    /**
     * OTP token.
     */
    private final String token;

    /**
     * Notification message (optional field).
     */
    private final String notificationMessage;

    public OneTimePasswordDTO(
            @Json(name = "token") final String token,
            @Json(name = "notificationMessage") final String notificationMessage
    ) {
        super();
        // Throws on a null token, so an instance without a token can never be built;
        // notificationMessage accepts null.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.notificationMessage = notificationMessage;
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    public final String getToken() {
        return this.token;
    }

    public final OneTimePasswordDTO copy(
            @Json(name = "token") final String token,
            @Json(name = "notificationMessage") final String notificationMessage
    ) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new OneTimePasswordDTO(token, notificationMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OneTimePasswordDTO)) {
            return false;
        }
        OneTimePasswordDTO dto = (OneTimePasswordDTO) o;
        // Intrinsics.areEqual treats two nulls as equal, so two DTOs that both lack a message
        // still match.
        if (!Intrinsics.areEqual(token, dto.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationMessage, dto.notificationMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the token hash times 31 plus the message hash, with 0 for a null message.
        // For token "a" (hash 97) and no message, the result is 3007.
        int result = token.hashCode() * 31;
        String notificationMessage = this.notificationMessage;
        return result + (notificationMessage == null ? 0 : notificationMessage.hashCode());
    }

    @Override
    public String toString() {
        return "OneTimePasswordDTO(token=" + token + ", notificationMessage=" + notificationMessage + ")";
    }
}
