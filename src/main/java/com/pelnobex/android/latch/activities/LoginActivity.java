/*
 * Signs the user in with an email and password, or with a biometric prompt for a remembered user,
 * then routes to the screen the launching intent asked for. onCreate stores the extras, copies the
 * notification fields from them and, when a username is saved and biometrics are enrolled and
 * enabled, starts the biometric dialog. The login button and the password field's confirm action
 * both go through attemptLogin. attemptLogin validates the input, builds the next screen's intent
 * and hands it to LatchApiClient.authenticate. addExtrasToIntent copies the notification fields
 * onto a dashboard intent only when a notification id came in.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.EditorActionCallback;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.biometric.AuthDialog;
import com.pelnobex.android.latch.biometric.BiometricListener;
import com.pelnobex.android.latch.biometric.BiometricSupport;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.Preferences;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends ToolbarActivity
        implements EditorActionCallback, BiometricListener
{

    /*
     * Field and UI references
     */

    EditText editTextUser;

    EditText editTextPass;

    TextView textRegister;

    public void onRegisterClick() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        // 1o. Transición Inicio -> Registro
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    TextView buttonRegister;

    TextView emailError;

    TextView passwordError;

    Button btnLogin;

    public void onLoginClick() {
        attemptLogin();
    }

    TextView forgot;

    public void onLostPasswordClick() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
        // 1o. Transición Inicio -> Forgot
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    TextView forgotLink;

    private Bundle extras;

    /**
     * The empty-string defaults mean absent. readIntentExtras overwrites them from the launching
     * intent.
     */
    private String operationId = "", itemId = "", itemCode = "", itemName = "", itemImage = "", data = "";
    private boolean pairedDisabled;
    /**
     * -1 means no notification, and addExtrasToIntent forwards the notification fields only when
     * the value differs from it.
     */
    private int notificationId = -1;

    private void attemptLogin() {

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // hide the keyboard if a view has focus
        if (null != this.getCurrentFocus()) {
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Store values at the time of the login attempt.
        String email = editTextUser.getText().toString().trim().toLowerCase(Locale.ROOT);
        String password = editTextPass.getText().toString();

        // Error styling from an earlier attempt is cleared first, so only this attempt's errors
        // show.
        editTextUser.setBackgroundResource(R.drawable.edittext_rounded);
        emailError.setVisibility(View.INVISIBLE);
        emailError.setText("");

        editTextPass.setBackgroundResource(R.drawable.edittext_rounded);
        passwordError.setVisibility(View.INVISIBLE);
        passwordError.setText("");

        ValidationResult validationResult = validateCredentials(email, password);

        if (validationResult.hasErrors()) {

            if (validationResult.hasEmailError()) {
                editTextUser.setBackgroundResource(R.drawable.edittext_rounded_error);
                emailError.setVisibility(View.VISIBLE);
                emailError.setText(validationResult.getEmailError());
            }

            if (validationResult.hasPasswordError()) {
                editTextPass.setBackgroundResource(R.drawable.edittext_rounded_error);
                passwordError.setVisibility(View.VISIBLE);
                passwordError.setText(validationResult.getPasswordError());
            }

        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", email);
            params.put("password", password);
            String username = SessionManager.getUsername();
            // A different user already saved in the session goes through
            // SessionManager.openDashboard with the new credentials instead of the routing below.
            // A null or empty saved username counts as the same user.
            if (username != null && !username.equals("") && !username.equals(email)) {

                SessionManager.openDashboard(this, params);

            } else {
                Intent intent;
                // The "callback" extra names an item to open after login. A ServiceItem opens its
                // group page. An unknown id or an item without apps opens LastOperationActivity,
                // which is told to show the OTP alert when "otp" was passed. An item with apps
                // opens the group page.
                if (extras != null && extras.containsKey("callback")) {

                    String callbackOperationId = getIntent().getExtras().getString("callback");

                    TreeNode item = LatchApplication.getInstance().getLatchManager().getServiceOrNull(callbackOperationId);

                    if (item instanceof ServiceItem) {

                        intent = new Intent(this, GroupPageActivity.class);
                        intent.putExtra("operation_id", callbackOperationId);

                    } else if( item == null || !item.hasApps()) {

                        intent = new Intent(this, LastOperationActivity.class);
                        intent.putExtra("operation_id", callbackOperationId);
                        if (extras.containsKey("otp")) {
                            intent.putExtra("otp", true);
                            intent.putExtra("securitySkip", true);
                        }

                    } else {

                        intent = new Intent(this, GroupPageActivity.class);
                        intent.putExtra("operation_id", callbackOperationId);
                    }

                } else {
                    // Without a callback, a device with biometric hardware whose user has not
                    // enabled biometrics and has not seen the offer dialog goes to
                    // BiometricActivity. Otherwise the dashboard opens as the root of a new task,
                    // which clears the back stack.
                    if (BiometricSupport.isHardwareDetected(this) && !Preferences.getBiometric() && !Preferences.getBiometricDialogShown()) {
                        intent = new Intent(this, BiometricActivity.class);
                    } else {
                        intent = new Intent(this, DashboardActivity.class);
                        addExtrasToIntent(intent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }


                }

                // Only the target intent is built here; authenticate receives it together with the
                // credentials.
                LatchApiClient.authenticate(this, params, intent);

            }
        }



    }

    /**
     * Each key falls back to its field default when absent. The notification id key is read with
     * the same spelling addExtrasToIntent writes, so the two must stay in step.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            operationId = getIntent().getExtras().getString("operation_id", "");
            notificationId = getIntent().getExtras().getInt("notificaiton_id", -1);
            itemId = getIntent().getExtras().getString("id", "");
            itemCode = getIntent().getExtras().getString("code", "");
            itemName = getIntent().getExtras().getString("name", "");
            itemImage = getIntent().getExtras().getString("image", "");
            pairedDisabled = getIntent().getExtras().getBoolean("paired_disabled", false);
            data = getIntent().getExtras().getString("data", "");
        }
    }


    private void startBiometricCheck() {


        // This activity is the BiometricListener that receives the outcome.
        new AuthDialog(this, false).authenticate(this);


    }

    /**
     * An empty email gets the empty message, and a non-empty email that fails
     * Patterns.EMAIL_ADDRESS gets the not-an-email message. A password is rejected only when
     * empty. For example, "user@" with an empty password yields both errors.
     */
    public ValidationResult validateCredentials(String email, String password) {
        ValidationResult result = new ValidationResult();

        if("".equals(email)) {
            result.setEmailError(getResources().getString(R.string.b2_toastUserEmpty));
        } else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            result.setEmailError(getResources().getString(R.string.b2_toastUserNotEmail));
        }

        if("".equals(password)) {
            result.setPasswordError(getResources().getString(R.string.b2_toastPassEmpty));
        }

        return result;
    }

    /**
     * A null or empty message means no error for that field. hasErrors is true when either field
     * has one.
     */
    private class ValidationResult {
        private String emailError, passwordError;

        public String getPasswordError() {
            return passwordError;
        }

        public void setPasswordError(String passwordError) {
            this.passwordError = passwordError;
        }

        public String getEmailError() {
            return emailError;
        }

        public void setEmailError(String emailError) {
            this.emailError = emailError;
        }

        public boolean hasErrors() {
            return hasEmailError() || hasPasswordError();
        }

        public boolean hasPasswordError() {
            return passwordError != null && !"".equals(passwordError);
        }

        public boolean hasEmailError() {
            return emailError != null && !"".equals(emailError);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        extras = getIntent().getExtras();

        readIntentExtras();

        String username = SessionManager.getUsername();
        // Only a non-empty saved username is prefilled. The biometric prompt also needs enrolled
        // fingerprints and the user's biometric preference turned on.
        if (!"".equals(username)) {
            editTextUser.setText(username);
            if (BiometricSupport.hasEnrolledFingerprints(getApplicationContext()) && Preferences.getBiometric()) {
                startBiometricCheck();
            }
        }

        // Registers this activity as the password field's EditorActionCallback. Its onConfirm
        // calls attemptLogin, just as the login button does.
        bindEditorAction(editTextPass, this);

    }



    @Override
    public void onConfirm() {
        attemptLogin();
    }



    @Override
    public void onAuthenticationSucceeded() {
        AnalyticsLogger.Companion.logLogin(this, true);

        LatchApiClient.checkAccountBreaches(new AccountBreachesCallback(this));

        Intent intent = new Intent(this, DashboardActivity.class);
        addExtrasToIntent(intent);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        LoginActivity.this.finish();

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationError(int code, CharSequence error) {

    }

    @Override
    public void onAuthenticationErrorCode(int code, CharSequence error) {

    }

    @Override
    public void onAuthenticationHelp(String error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onNoEnrolledFingerprints() {

    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onSdkUnsupported() {

    }

    @Override
    public void onFailed() {

    }

    /**
     * Forwards what readIntentExtras collected, under the same keys. Without a notification id,
     * the intent is left unchanged.
     */
    public void addExtrasToIntent(Intent intent){
        if (notificationId != -1) {
            intent.putExtra("operation_id", operationId);
            intent.putExtra("notificaiton_id", notificationId);
            intent.putExtra("id", itemId);
            intent.putExtra("code", itemCode);
            intent.putExtra("name", itemName);
            intent.putExtra("image", itemImage);
            intent.putExtra("paired_disabled", pairedDisabled);
            intent.putExtra("data", data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }
}
