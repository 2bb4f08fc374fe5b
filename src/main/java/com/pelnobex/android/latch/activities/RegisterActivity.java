/*
 * Hosts sign-up as a sequence of fragments in one container, starting with the registration form.
 * When registration succeeds, it updates the title on the UI thread and puts a success fragment
 * carrying the e-mail into the same container. The toolbar home arrow and the back key both leave
 * through finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.fragments.RecoveryCallback;
import com.pelnobex.android.latch.fragments.RegisterFormFragment;
import com.pelnobex.android.latch.fragments.RegisterSuccessFragment;

/** RegisterActivity Show and manage the register form */
public class RegisterActivity extends ToolbarActivity implements RecoveryCallback {

  // show a fragment in container
  private void showFragment(int containerId, Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(containerId, fragment);
    transaction.commit();
  }

  // show register form in screen
  private void showRegisterForm() {
    showFragment(R.id.register_container, RegisterFormFragment.newInstance());
  }

  /**
   * Filled by ButterKnife.bind through RegisterActivity_ViewBinding. It is null before bind and
   * again after unbind.
   */
  Toolbar toolbar;

  TextView registerTitle;

  @Override
  public void onRegisterSuccess(String mail) {
    // The title change is posted with runOnUiThread, so it reaches the main thread whichever
    // thread reports success. The success fragment is then shown with the same mail.
    runOnUiThread(new RegisterTitleUpdater(this));
    showFragment(R.id.register_container, RegisterSuccessFragment.newInstance(mail));
  }

  @Override
  public void onRegisterFailed () {
    // Failure also posts its work to the UI thread; the runnable gets this activity twice, as
    // context and as callback owner.
    runOnUiThread(new PairingCodeSender(this, this));
  }

  @Override
  public void onBackPressed() {
    // finish activity on back press
    finishWithTransition();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register);
    // Binding has to follow setContentView, because the views are looked up in the inflated
    // layout. The toolbar is used on the very next step.
    ButterKnife.bind(this);

    // initialice toolbar
    setSupportActionBar(toolbar);
    // add back arrow
    setActionBarTitle(R.drawable.ic_arrow_back);
    // show register form
    if (savedInstanceState == null) showRegisterForm();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        // if back option is pressed
      case android.R.id.home:
        // Returns true so the home press counts as handled and is not passed on to the superclass.
        finishWithTransition();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
