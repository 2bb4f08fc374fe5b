/*
 * Wraps the current session and a string-keyed map of sessions, read from the JSON keys "current"
 * and "sessions", with value equality over both.
 */
package com.pelnobex.android.latch.sessionmanagement.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class SessionsInfoDTO {
    private final SessionDTO currentSession;
    /**
     * The map is kept as the reference passed in, so later changes to that map show through the
     * getter and change the results of equals and hashCode.
     */
    private final Map<String, SessionDTO> sessionsList;

    public SessionsInfoDTO(@Json(name = "current") SessionDTO currentSession,
            @Json(name = "sessions") Map<String, SessionDTO> sessionsList) {
        this.currentSession = currentSession;
        this.sessionsList = sessionsList;
    }

    public final SessionDTO getCurrentSession() {
        return currentSession;
    }

    public final Map<String, SessionDTO> getSessionsList() {
        return sessionsList;
    }

    /**
     * Returns a new instance holding the two arguments. The map reference is shared, not
     * duplicated.
     */
    public final SessionsInfoDTO copy(@Json(name = "current") SessionDTO currentSession,
            @Json(name = "sessions") Map<String, SessionDTO> sessionsList) {
        return new SessionsInfoDTO(currentSession, sessionsList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionsInfoDTO)) {
            return false;
        }
        SessionsInfoDTO other = (SessionsInfoDTO) o;
        return Objects.equals(currentSession, other.currentSession)
                && Objects.equals(sessionsList, other.sessionsList);
    }

    @Override
    public int hashCode() {
        // Computes current*31 + sessions, counting null as 0. With both null the result is 0, and
        // an empty map adds 0 because an empty Map's hash is 0.
        int result = (currentSession == null ? 0 : currentSession.hashCode()) * 31;
        return result + (sessionsList != null ? sessionsList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SessionsInfoDTO(currentSession=" + currentSession + ", sessionsList=" + sessionsList + ")";
    }
}
