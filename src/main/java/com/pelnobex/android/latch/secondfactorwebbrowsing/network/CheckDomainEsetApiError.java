package com.pelnobex.android.latch.secondfactorwebbrowsing.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Error body of the ESET domain check: only the numeric error code is read.
 */
@JsonClass(generateAdapter = true)
public final class CheckDomainEsetApiError {
    private final int errorCode;

    public CheckDomainEsetApiError(@Json(name = "errorCode") int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
