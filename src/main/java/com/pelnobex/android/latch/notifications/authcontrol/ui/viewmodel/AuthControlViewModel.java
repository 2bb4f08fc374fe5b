/*
 * Gives the open-latch alert its own state type; the base class keeps the state and builds each
 * new one through newState, so this class only names the type.
 */
package com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel;

import android.content.Context;

import com.pelnobex.android.latch.notifications.common.LatchAlert;
import com.pelnobex.android.latch.notifications.common.LatchAlertState;
import com.pelnobex.android.latch.notifications.common.LatchAlertViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** Alert: an account was used while its latch was unlocked. */
@HiltViewModel
public final class AuthControlViewModel extends LatchAlertViewModel<AuthControlViewModel.UiState> {

    public static final class UiState extends LatchAlertState {
        public UiState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget) {
            super(alert, loading, understood, authControlTarget);
        }
    }

    @Inject
    public AuthControlViewModel(@ApplicationContext Context context) {
        super(context);
    }

    /**
     * Also runs during the base constructor for the initial loading state, so it must not depend
     * on fields of this class.
     */
    @Override
    protected UiState newState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget) {
        return new UiState(alert, loading, understood, authControlTarget);
    }
}
