/*
 * Collects an email-shaped username and a password and validates them locally. If a different user
 * was signed in before, it switches account through SessionStore; otherwise it runs a LoginTask
 * that carries the intent to open on success. That target depends on the launch extras: a
 * "callback" operation id routes to the group, multi-operation or last-operation screen, and
 * without one the dashboard opens as a new task. A "fromlanding" extra makes both the on-screen
 * back control and the back key return to the landing screen.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.ActivityTracker;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Folder;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.session.SessionStore;
import com.pelnobex.android.latch.task.LoginTask;
import com.pelnobex.android.latch.util.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class B2_Login extends Activity {

    /**
     * Keys of the credential pairs; the same list goes to either SessionStore.switchAccount or
     * LoginTask.
     */
    private final String usernameKey = "username";
    private final String passwordKey = "password";
    /**
     * Launch extras, read once in onCreate; null when the activity starts without extras, so each
     * use checks for null first.
     */
    private Bundle extras;
	private EditText userEditText, passwordEditText;
	private TextView registerLink, registerButton;

	/**
	 * Intenta hacer login.
	 */
	final void attemptLogin() {
		
		// Oculta el keyboard
		InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

		// getCurrentFocus() returns null when no view has focus, and the keyboard is left alone in that case.
		View focusedView = getCurrentFocus();
		if (focusedView != null)
			inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
		                                         InputMethodManager.HIDE_NOT_ALWAYS);
		
		// Obtiene los valores de los campos de texto
		String username = userEditText.getText().toString();
		String password = passwordEditText.getText().toString();

		// Valida el usuario y contraseña
		if (!validateCredentials(username,password)) return;
		
		// A failed check has already shown a toast and returned, so only non-empty credentials
		// with an email-shaped username reach this list.
		List<NameValuePair> queryParams = new ArrayList<NameValuePair>();
		queryParams.add(new BasicNameValuePair(usernameKey, username));
		queryParams.add(new BasicNameValuePair(passwordKey, password));
		
		// Si el usuario es distinto del anterior, cambia de cuenta
		String prevUsername = SessionStore.getUsername();
		// The switch path needs a stored username that is non-empty and differs from the typed
		// one; for example, stored user A and typed user B takes it, while typing A again or
		// having no stored user goes on to LoginTask.
		if (prevUsername != null && !prevUsername.equals("") && !prevUsername.equals(username)) {
			// On this path no target intent is built and the callback extras are never read.
			SessionStore.switchAccount(this,queryParams);
		}
		else {

		    Intent intent;

		    // A "callback" extra holds an operation id to show after login, resolved through the
		    // application's operation manager.
		    if (extras != null && extras.containsKey("callback")) {
                final String operationId = getIntent().getExtras().getString("callback");
                final Operation o = LatchApplication.getInstance().getOperationManager().getOperation(operationId);

		        // instanceof is false for null, and the null check before isMultiOperation covers
		        // the next branch, so an unknown id ends on K_LastOperation with that id.
		        if (o instanceof Folder) {
                    intent = new Intent(this, D2_GroupPage.class);
                    intent.putExtra("operation_id", operationId);
                } else if (o != null && o.isMultiOperation()) {
                    intent = new Intent(this, K_MultiOperation.class);
                    intent.putExtra("operation_id", operationId);
                } else {
                    intent = new Intent(this, K_LastOperation.class);
                    intent.putExtra("operation_id", operationId);

                    // "otp" is forwarded only to the last-operation screen, and it also sets
                    // "securitySkip" there.
                    if (extras.containsKey("otp")) {
                        intent.putExtra("otp", true);
                        intent.putExtra("securitySkip", true);
                    }
                }
            } else {

                // NEW_TASK together with CLEAR_TASK clears the existing task, this login screen
                // included, so the dashboard becomes the root and back cannot return here.
                intent = new Intent(this, D_Dashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

			// The intent is passed to LoginTask rather than started here, so navigation is left to
			// the task.
			new LoginTask(this, queryParams, intent).execute();
		}
	}

	/**
	 * Valida las credenciales introducidas.
	 * @param username Nombre de usuario
	 * @param password Contraseña
	 * @return ok
	 */
	public boolean validateCredentials(String username, String password) {
		// Checks stop at the first failure, so only one toast appears: an empty username wins over
		// an empty password, and for example username "bob" with any password fails only the email
		// pattern.
		if ("".equals(username)) {		// Username no puede estar vacío
			FontUtils.showToast(getApplicationContext(), R.string.b2_toastUserEmpty);
			return false;
		}
		else if ("".equals(password)) {	// Password no puede estar vacío
			FontUtils.showToast(getApplicationContext(), R.string.b2_toastPassEmpty);
			return false;
		}
		else if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {	// Username debe ser un email
			FontUtils.showToast(getApplicationContext(), R.string.b2_toastUserNotEmail);
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b2_activity_login);

        // Kept so that attemptLogin can read "callback" and "otp", and the back handlers can read
        // "fromlanding".
        extras = getIntent().getExtras();
        ActivityTracker.track(this);

		userEditText = (EditText) findViewById(R.id.b2_editText_user);
		passwordEditText = (EditText) findViewById(R.id.b2_editText_pass);
		registerLink = (TextView) findViewById(R.id.b2_text_register);
		registerButton = (TextView) findViewById(R.id.b2_button_register);

		final String fontPath = "fonts/roboto_light.ttf";
		FontUtils.applyFont(userEditText, fontPath);
		FontUtils.applyFont(passwordEditText, fontPath);
		FontUtils.applyFont(registerLink, fontPath);
		FontUtils.applyFont(registerButton, fontPath);

		// If the package lookup fails, the label shows its prefix followed by an empty version.
		String version = "";

		try {
			version = LatchApplication.getInstance().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			version += "";
		} catch (PackageManager.NameNotFoundException e) {}
		
		TextView versionView = (TextView) findViewById(R.id.b2_text_version);
		versionView.setText(getString(R.string.b2_version)+" "+version);
		FontUtils.applyFont(versionView, fontPath);
		
		// Rellena el campo de email con el último usuario
		String latestUsername = SessionStore.getUsername();
		// An empty stored username leaves the field as the layout defines it.
		if (!"".equals(latestUsername))
			userEditText.setText(latestUsername);

		// Vincula el return del kb con attemptLogin
		passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
			
				// Only the done action logs in; returning false for other actions lets the editor
				// handle them normally.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					attemptLogin();
                    return true;
				}

                return false;
			}
		});

		Button loginButton = (Button) findViewById(R.id.b2_button_login);
		FontUtils.applyFont(loginButton, fontPath);
		loginButton.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				attemptLogin();
			}
		});
		
		TextView forgotButton = (TextView) findViewById(R.id.b2_button_forgot);
		FontUtils.applyFont(forgotButton, fontPath);
		forgotButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resetear password
				Intent intent = new Intent(B2_Login.this,B21_ForgotPassword.class);
				intent.putExtra("action","passworReset");
				startActivity(intent);
				overridePendingTransition(R.anim.translate_next_in, R.anim.translate_next_out);
			}
		});

		registerButton.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// Registro
                Intent intent = new Intent(B2_Login.this, B1_Register.class);
				startActivity(intent);
				overridePendingTransition(R.anim.translate_next_in, R.anim.translate_next_out);
			}
		});
        RelativeLayout btnBack = (RelativeLayout) findViewById(R.id.b2_button_back);
        // Only launches that carry "fromlanding" show the back control; otherwise GONE removes it
        // from the layout.
        if(extras != null && extras.containsKey("fromlanding")) { // Control de back para llegar al landing.
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                	// Starts the landing screen anew with animation suppressed by both the flag
                	// and overridePendingTransition(0, 0). If a session exists by then,
                	// A_Landing's onCreate forwards to the dashboard instead.
                	Intent intent = new Intent(B2_Login.this,A_Landing.class);
    				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    				startActivity(intent);
    				overridePendingTransition(0, 0);
                    finish();
                }
            });
        }else{
            btnBack.setVisibility(View.GONE);
        }
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Mirrors the on-screen back control, so the hardware key and the button lead to the
			// same place.
			if(extras != null && extras.containsKey("fromlanding")) { // Control de back para llegar al landing.
            	Intent intent = new Intent(B2_Login.this,A_Landing.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
            }else{
				finish();
				overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
	
	@Override 
	protected void onResume() {
		super.onResume(); 
		LatchApplication.activityResumed();
	}
}
