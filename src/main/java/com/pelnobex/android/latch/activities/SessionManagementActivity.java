/*
 * Lists the account's sessions in a RecyclerView and asks for confirmation before one or all of
 * them are revoked. The session manager is observed from onStart until onStop. Each change posts a
 * refresher to the UI thread. loadSessions rebuilds the list, the current session first and then
 * the other sessions sorted, and hands it to SessionAdapter. Flag changes from the list open a
 * dialog whose OK button passes the session and the flag to SessionRevokeListener.
 */
package com.pelnobex.android.latch.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.SessionAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.SessionsCallback;
import com.pelnobex.android.latch.listeners.ItemFlagListener;
import com.pelnobex.android.latch.model.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

/** SessionManagementActivity Show and manage the session list */
public class SessionManagementActivity extends ToolbarActivity
    implements Observer, ItemFlagListener {

  /**
   * Created in setupRecyclerView, before any call to loadSessions. Every method that touches the
   * adapter depends on that order.
   */
  private SessionAdapter sessionAdapter;
  /**
   * Replaced with a new list on every loadSessions call, so the adapter always receives a fresh
   * instance and never an appended one.
   */
  private ArrayList<DeviceInfo> sessions;

  /**
   * Bound by ButterKnife in onCreate, before setupRecyclerView uses it.
   */
  RecyclerView recyclerView;

  Toolbar toolbar;

  /**
   * Add a new session to the list.
   */
  private void addSession(DeviceInfo session) {
    // A null session is ignored. Otherwise the adapter is told to highlight its first row before
    // the session is added to the end of the list.
    if (session != null) {
      sessionAdapter.setHighlightFirst(true);
      // Add the new session
      sessions.add(session);
    }
  }

  /**
   * Add a session list to the list.
   * @param sessionsParam Session list to add.
   */
  private void addSessions(ArrayList<DeviceInfo> sessionsParam) {
    // The list that is passed in is sorted in place, so the caller's own list is reordered. Each
    // group is sorted on its own and then appended, so additional sessions always come after main
    // sessions whatever their dates.
    if (sessionsParam != null) {
      // Sort the list of sessions
      sortSessions(sessionsParam);
      // Add each session to the list
      for (DeviceInfo session : sessionsParam) {
        // Add the new session
        sessions.add(session);
      }
    }
  }

  /**
   * Sort sessions.
   * @param sessionsParam Session list to sort.
   * @return Sorted session list.
   */
  private ArrayList<DeviceInfo> sortSessions(ArrayList<DeviceInfo> sessionsParam) {
    // Collections.sort is stable, so sessions that SessionDateComparator ranks equal keep the
    // order they had. The same list instance is returned.
    Collections.sort(sessionsParam, new SessionDateComparator(this));
    return sessionsParam;
  }

  /**
   * Show a dialog asking for confirm session account removal
   * @param session Session we should delete.
   * @param onlyThisSession A flag to indicate we want to remove only one session or not.
   */
  private void showRemoveDialog(final DeviceInfo session, boolean onlyThisSession) {
    String msg;
    String sessionName = "";
    // Get the session name
    if (session != null) {
      // An empty name falls back to the identifier, so the dialog always shows some label.
      if ("".equals(session.getDevice())) {
        sessionName = session.getDeviceId();
      } else {
        sessionName = session.getDevice();
      }
    }
    // Long labels are shortened. A 25-character name keeps characters 0 to 18 and gains "(...)",
    // giving 24 characters. A name of exactly 20 characters stays as it is.
    if (sessionName.length() > 20) {
      sessionName = sessionName.substring(0,19) + "(...)";
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The flag chooses the sign-out wording. Otherwise a null session selects the remove-all
    // message and a non-null one the remove-one message, which includes the label.
    if (onlyThisSession) {
      builder.setTitle(getString(R.string.nav_signout));
      msg = getString(R.string.close_session);
    } else {
      builder.setTitle(R.string.x2_session_handling);
      if (session != null) {
        msg = getString(R.string.session_remove_confirmation_one, sessionName);
      } else {
        msg = getString(R.string.session_remove_confirmation_all);
      }
    }
    builder.setMessage(msg);
    // Create cancel button
    builder.setNegativeButton(android.R.string.cancel, new SessionDialogDismissListener(this));
    // Create remove button
    builder.setPositiveButton(R.string.ok, new SessionRevokeListener(this, session,
            onlyThisSession));
    // Cancel and OK both get listeners that hold this activity. Revoking happens only if the user
    // confirms.
    builder.show();
  }

  /**
   * Setup recycler view
   */
  private void setupRecyclerView() {
    // Add adapter for session list
    sessionAdapter = new SessionAdapter(this);
    // The fetch starts here. The list stays empty until loadSessions runs and fills the adapter.
    LatchApiClient.fetchAllSessions(new SessionsCallback());
    // Setup recycler view
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(sessionAdapter);
  }

  /**
   * Get a list of sessions of different types and load them in the RecyclerView.
   */
  final void loadSessions() {
    // Create session list
    sessions = new ArrayList<>();
    // The current session comes first (the adapter highlights it), then the other sessions
    // sorted newest first.
    addSession(LatchApplication.getInstance().getLatchManager().getCurrentAccount());
    addSessions(LatchApplication.getInstance().getLatchManager().getAccountList());
    // Hand the session list to the adapter
    sessionAdapter.setSessions(sessions);
    // Update the RecyclerView.
    sessionAdapter.notifyDataSetChanged();
  }

  /**
   * Show remove dialog with the session name which is going to be removed.
   * @param itemFlagListener Session to remove, or null for all sessions.
   */
  @Override
  public void onItemFlagChanged(DeviceInfo itemFlagListener, boolean flag) {
    // A null session means all sessions. The flag is passed on unchanged as onlyThisSession.
    showRemoveDialog(itemFlagListener, flag);
  }

  @Override
  public void onBackPressed() {
    // finish activity on back press and manage transition
    super.onBackPressed();
    // The transition helper runs after the default back handling, so the exit uses its animation.
    finishWithTransition();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_session_management);
    ButterKnife.bind(this);

    // Initialize toolbar
    setSupportActionBar(toolbar);
    // add back arrow
    setActionBarTitle(R.drawable.ic_arrow_back);
    // setup recycler view
    setupRecyclerView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // if back is pressed manage transition
    case android.R.id.home:
      finishWithTransition();
      break;
    }

    // The home case only starts the transition. The superclass still decides the return value.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Observing from onStart to onStop means changes are applied only while the screen is visible.
    // The two calls must stay paired so the manager does not keep this activity registered.
    LatchApplication.getInstance().getLatchManager().addObserver(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Removing the observer here matches the registration in onStart.
    LatchApplication.getInstance().getLatchManager().deleteObserver(this);
  }

  @Override
  public void update(Observable o, Object arg) {
    // update may be called from any thread, so the refresh is posted to the UI thread before it
    // touches views.
    runOnUiThread(new SessionRefresher(this));
  }
}
