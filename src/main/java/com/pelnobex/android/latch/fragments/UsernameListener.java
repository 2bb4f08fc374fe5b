/*
 * Single-method callback that is handed a username string.
 */
package com.pelnobex.android.latch.fragments;

public interface UsernameListener {
    void onUsername(String username);
}
