/*
 * Exposes an account authenticator to the Android account framework. When the system binds with
 * the authenticator action, onBind hands back the binder of a lazily created authenticator. That
 * authenticator answers only account creation, by returning an intent that opens LandingActivity;
 * every other account operation returns null. The authenticator is static, so one object serves
 * all binds and all service instances in the process.
 */
package com.pelnobex.android.latch;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.pelnobex.android.latch.activities.LandingActivity;

public class AccountAuthenticatorService extends Service {

    /**
     * Created on the first authenticator bind and kept for the life of the process; it holds the
     * Context of the service instance that created it.
     */
    private static AccountAuthenticatorImpl authenticator;

    private AccountAuthenticatorImpl getAuthenticator() {
        if (authenticator == null) {
            authenticator = new AccountAuthenticatorImpl(this);
        }
        return authenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bind with any other action gets null, meaning no interface.
        if (intent.getAction().equals(AccountManager.ACTION_AUTHENTICATOR_INTENT)) {
            return getAuthenticator().getIBinder();
        }
        return null;
    }

    private static class AccountAuthenticatorImpl extends AbstractAccountAuthenticator {

        private Context context;

        public AccountAuthenticatorImpl(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
            Bundle result = new Bundle();
            // The framework sees KEY_INTENT in the result and starts this activity itself, instead
            // of the authenticator adding the account directly; the intent's action is set to the
            // activity's class name.
            Intent intent = new Intent(context, LandingActivity.class);
            intent.setAction(LandingActivity.class.getName());
            result.putParcelable(AccountManager.KEY_INTENT, intent);
            return result;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }

    }

}
