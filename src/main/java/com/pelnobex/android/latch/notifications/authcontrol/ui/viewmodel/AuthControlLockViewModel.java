/*
 * Gives the refused-access alert its own state type, while LatchAlertViewModel does the loading,
 * observing and state changes and calls newState each time it needs a new state.
 */
package com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel;

import android.content.Context;

import com.pelnobex.android.latch.notifications.common.LatchAlert;
import com.pelnobex.android.latch.notifications.common.LatchAlertState;
import com.pelnobex.android.latch.notifications.common.LatchAlertViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** Alert: someone tried to use an account while its latch was locked, and was refused. */
@HiltViewModel
public final class AuthControlLockViewModel extends LatchAlertViewModel<AuthControlLockViewModel.AuthControlLockUiState> {

    public static final class AuthControlLockUiState extends LatchAlertState {
        public AuthControlLockUiState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget) {
            super(alert, loading, understood, authControlTarget);
        }
    }

    @Inject
    public AuthControlLockViewModel(@ApplicationContext Context context) {
        super(context);
    }

    /**
     * Called from the LatchAlertViewModel constructor to build the first state, before this
     * class's own fields are set, so it must only pass its arguments on.
     */
    @Override
    protected AuthControlLockUiState newState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget) {
        return new AuthControlLockUiState(alert, loading, understood, authControlTarget);
    }
}
