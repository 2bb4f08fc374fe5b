/*
 * Runs the fingerprint flow used before Android P. It generates an AES key in AndroidKeyStore that
 * requires user authentication, builds an encrypt-mode cipher from that key, wraps the cipher in a
 * crypto object, starts listening with a FingerprintCallback and then shows a
 * BiometricBottomSheet. The callback writes status through updateDialogStatus and closes the sheet
 * through dismissDialog. context is set by subclasses such as AuthDialog and must be in place
 * before any call.
 */
package com.pelnobex.android.latch.biometric;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.pelnobex.android.latch.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricAuthenticator {

    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;

    /**
     * Set only by showDialog; the null checks let callbacks arrive before the sheet exists.
     */
    private BiometricBottomSheet dialog;
    /**
     * FingerprintCallback reads these to decide how an error is shown on the sheet.
     */
    static int errorCanceled = 5;
    static int errorLockout = 7;

    protected Context context;


    void updateDialogStatus(String message) {
        if (dialog != null) {
            dialog.setStatusText(message);
        }
    }

    private void showDialog(BiometricListener cb, boolean shortCancel) {

        dialog = new BiometricBottomSheet(context, cb, shortCancel);
        // However the sheet closes (its cancel button included), the sensor stops listening.
        dialog.setOnDismissListener(d -> cancellationSignal.cancel());

        // Because the sheet is not cancelable, the back key and outside taps do not close it. The
        // cancel button, which reports onCancel, is the way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    final void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore has to be loaded, here with null, before it can be used.
            keyStore.load(null);

            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Every call generates a key under the fixed alias KEY_ALIAS, and initCipher fetches
            // the key by that same alias, so the two must change together.
            keyGenerator.init(new KeyGenParameterSpec.Builder("KEY_ALIAS", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").build());
            keyGenerator.generateKey();

            return true;
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException | ProviderException e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return false;
        }
        try {
            // This uses the keyStore set by initKey, so initKey must have succeeded first.
            keyStore.load(null);

            SecretKey key = (SecretKey) keyStore.getKey("KEY_ALIAS", null);

            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException
                | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void authenticateWithFingerprint(BiometricListener cb, boolean shortCancel) {

        // The && skips initCipher when key generation fails. If either step returns false, no
        // sheet is shown and cb is told through onAuthenticationHelp.
        if (initKey() && initCipher()) {

            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);

            try {
                cancellationSignal = new CancellationSignal();
                fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, new FingerprintCallback(this, cb), null);
                // The sheet appears only after the listen call returns without throwing.
                showDialog(cb, shortCancel);
            } catch (IllegalArgumentException | IllegalStateException e) {
                cb.onAuthenticationHelp(context.getString(R.string.settings_biometry_initialization_error));
            }
        } else {
            cb.onAuthenticationHelp(context.getString(R.string.settings_biometry_initialization_error));
        }
    }

}
