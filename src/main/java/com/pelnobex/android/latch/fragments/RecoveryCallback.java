/*
 * Reports the result of an account action: success carries the email address, failure carries
 * nothing.
 */
package com.pelnobex.android.latch.fragments;

public interface RecoveryCallback {
    void onRegisterSuccess(String email);
    void onRegisterFailed();
}
