/*
 * Looks up a breach history entry by the id passed in the intent. It lists that entry's breached
 * accounts in a RecyclerView through BreachAdapter and shows their count in an HTML-formatted
 * text. If the entry or its accounts are missing, the screen closes at once. An entry whose
 * checked value is still null is passed to markUsed. Leaving by system back or by the toolbar's
 * home item goes through finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.BreachAdapter;
import com.pelnobex.android.latch.breach.model.Breach;
import com.pelnobex.android.latch.breach.model.HistoryEntry;

import java.util.HashMap;

/**
 * Shows the breaches in which the user's account was found, for the history entry given by the
 * "breach_id" extra. An entry seen for the first time is marked as checked.
 */
public final class AccountBreachActivity extends ToolbarActivity {
    private HashMap _$_findViewCache;
    private final BreachAdapter adapter = new BreachAdapter();

    /**
     * Returns the view with the given id, looking it up once and then keeping it in the map. A
     * missing view is stored as null, which counts as not cached, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account_breach);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        setActionBarTitle(R.drawable.ic_arrow_back);

        Intent intent = getIntent();
        // A missing intent or extra gives a null id; findHistoryEntry is then called with null,
        // and the checks below handle a null entry.
        String breachId = intent != null ? intent.getStringExtra("breach_id") : null;
        HistoryEntry entry = LatchApplication.getInstance().getLatchManager().findHistoryEntry(breachId);
        Breach[] accounts = entry != null ? entry.getAccounts() : null;
        // Covers both a missing entry and an entry without accounts. Returning here skips all view
        // setup, so nothing below runs on a null entry; for example, 3 accounts make the text
        // argument "3".
        if (accounts == null) {
            finishWithTransition();
            return;
        }
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.accountBreachText)).setText(HtmlCompat.fromHtml(
                getString(R.string.settings_security_breach_text_account, String.valueOf(accounts.length)), 0));

        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.breachDetailContainer);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setBreaches(accounts);

        // A null checked value marks an entry not yet opened, and markUsed is called only in that
        // case.
        if (entry.getChecked() == null) {
            LatchApplication.getInstance().getLatchManager().markUsed(breachId);
        }
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.accountBreachLink)).setOnClickListener(new PasswordBreachLinkClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item may be null, so it is checked before its id is read; the call still goes on to
        // the superclass afterwards.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            finishWithTransition();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
