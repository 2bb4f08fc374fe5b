/*
 * Shows the details of one password breach, found through the latch manager by the "breach_id"
 * extra. onCreate fills the breach text with the count from the password check. It closes the
 * screen when there is no intent, no matching entry, an entry of another BreachType or no password
 * check. An entry with no checked date is marked used by its id. The toolbar, link and button are
 * set up after that, whatever branch was taken.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.pelnobex.android.latch.breach.model.PasswordCheck;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;

public final class PasswordBreachActivity extends ToolbarActivity {
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A miss calls findViewById and stores the result. A stored null also counts as a miss, so
        // a missing view is looked up again on each call.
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
        setContentView(R.layout.activity_password_breach);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("breach_id");
            LatchApplication instance = LatchApplication.getInstance();
            HistoryEntry breach = instance.getLatchManager().findHistoryEntry(stringExtra);
            // result stays null when the breach is missing or has no password check, which makes
            // the code below call finishWithTransition. Every other path sets it.
            Object result = null;
            if (breach != null) {
                if (BreachType.PASSWORD.equals(breach.getType())) {
                    PasswordCheck passwordCheck = breach.getPasswordBreach();
                    if (passwordCheck != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ViewIds.passwordBreachText);
                        // The string resource takes the breach count and is parsed as HTML in
                        // legacy mode (flag 0).
                        appCompatTextView.setText(HtmlCompat.fromHtml(getString(R.string.settings_security_breach_text_password, passwordCheck.getCount()), 0));
                        Date date = breach.getChecked();
                        // A set checked date leaves the entry as it is; otherwise markUsed is
                        // called with the same id.
                        if (date != null) {
                            result = date;
                        } else {
                            LatchApplication instance2 = LatchApplication.getInstance();
                            instance2.getLatchManager().markUsed(stringExtra);
                            result = Unit.INSTANCE;
                        }
                    }
                } else {
                    finishWithTransition();
                    result = Unit.INSTANCE;
                }
            }
            if (result == null) {
                finishWithTransition();
                Unit done = Unit.INSTANCE;
            }
        } else {
            finishWithTransition();
            Unit done = Unit.INSTANCE;
        }
        // This setup runs even after a finishWithTransition call above, since onCreate does not
        // return there, so these views must exist in the layout.
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        setActionBarTitle(R.drawable.ic_arrow_back);
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.passwordBreachLink)).setOnClickListener(new PasswordBreachLinkClickListener(this));
        ((Button) _$_findCachedViewById(ViewIds.passwordBreachButton)).setOnClickListener(new PasswordBreachClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // menuItem is null-checked before its id is read. Home closes with the transition, and the
        // call still goes on to super.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            finishWithTransition();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
