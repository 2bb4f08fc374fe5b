/*
 * Edits the name of one operation, and for TOTP accounts also the account name. It returns the new
 * values to the caller as an Intent result instead of saving them itself. onCreate looks up the
 * operation from the "operation_id" extra, closes at once if none is found, and shapes the form to
 * the operation's type. The Done button and the keyboard's done action both lead to submit, which
 * needs a network connection and falls back to the default name when the field is blank.
 */
package com.pelnobex.android.latch.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.EditorActionCallback;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;

public class RenameDialog extends ToolbarActivity implements EditorActionCallback {
    private TreeNode operation;

    EditText edit;

    TextView accountTitleLabel;

    EditText accountName;

    Toolbar toolbar;

    TextView toolbarTitle;

    TextView title;

    /**
     * One watcher instance is shared by both text fields.
     */
    private TextWatcher textWatcher = new RenameTextWatcher(this);

    @Override
    public void onConfirm() {
        submit();
    }

    public void onAcceptClicked() {
        submit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rename);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("operation_id")) {
            this.operation = LatchApplication.getInstance().getLatchManager().getServiceOrNull(extras.getString("operation_id"));
        }

        // Returning here keeps the view setup below from dereferencing a null operation.
        if (this.operation == null) {
            finishWithTransition();
            return;
        }

        // The current display name is prefilled and the default name is shown as the hint; submit
        // also uses the default name when the field is left blank.
        edit.setText(this.operation.getDisplayName());
        edit.setHint(this.operation.getDefaultName());

        edit.addTextChangedListener(textWatcher);
        accountName.addTextChangedListener(textWatcher);

        if (this.operation instanceof ServiceItem) {
            title.setText(R.string.dialog_rename_group_name);
            toolbarTitle.setText(R.string.dialog_rename_group_title);
            accountTitleLabel.setVisibility(View.GONE);
            accountName.setVisibility(View.GONE);
            // Groups and latches have a single field, so the keyboard's done action on it submits.
            edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            bindEditorAction(edit, this);
        } else if (this.operation instanceof TotpAccount) {
            title.setText(R.string.dialog_rename_service_name);
            this.toolbarTitle.setText(R.string.dialog_rename_service_title);

            accountTitleLabel.setVisibility(View.VISIBLE);
            accountName.setVisibility(View.VISIBLE);
            accountName.setText(((TotpAccount) this.operation).getAccountName());

            // TOTP accounts have two fields: Next moves from the service name to the account name,
            // whose done action submits.
            edit.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            accountName.setImeOptions(EditorInfo.IME_ACTION_DONE);
            bindEditorAction(accountName, this);

        } else if (this.operation instanceof Latch) {
            title.setText(R.string.dialog_rename_service_name);
            this.toolbarTitle.setText(R.string.dialog_rename_latch_name);

            accountTitleLabel.setVisibility(View.GONE);
            accountName.setVisibility(View.GONE);

            edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            bindEditorAction(edit, this);
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setActionBarTitle(R.drawable.ic_close);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishWithTransition() {
        // overridePendingTransition has to follow finish directly for the exit animation to apply.
        finish();
        overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
    }

    public void submit() {
        if (LatchApiClient.isNetworkConnected()) {
            // Returns the id, name and account name as extras with RESULT_OK, leaving the rename
            // itself to the caller.
            Intent data = new Intent();
            // Example: a field holding only spaces trims to empty, so the default name is returned
            // instead.
            String name = edit.getText().toString().trim();
            if (name.isEmpty()) {
                name = operation.getDefaultName();
            }
            String accountTitle = accountName.getText().toString().trim();
            data.putExtra("operation_id", operation.getId());
            data.putExtra("name", name);
            // The account name is sent for every type, even when its field was hidden.
            data.putExtra("account_name", accountTitle);
            setResult(Activity.RESULT_OK, data);
            finishWithTransition();
        } else {
            showNetworkError();
        }
    }
}
