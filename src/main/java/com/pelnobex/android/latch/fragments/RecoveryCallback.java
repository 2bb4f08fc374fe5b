package com.pelnobex.android.latch.fragments;

public interface RecoveryCallback {
    void onRecoverySent(String email);
    void onRecoveryFinished();
}
