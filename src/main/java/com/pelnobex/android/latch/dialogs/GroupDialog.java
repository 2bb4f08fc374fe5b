/*
 * Lets the user choose which groups an operation belongs to, or name a new group for it, and sends
 * the changes to the server. onCreate reads the operation id from the intent, loads the groups and
 * pre-checks those that already hold the operation. Each item's expanded flag serves as its
 * checked mark. List taps, the Done button and the keyboard action all end in submit. submit
 * compares the checked set with the current membership, issues remove and add calls plus an
 * optional create call, and closes with RESULT_OK only if something was sent.
 */
package com.pelnobex.android.latch.dialogs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.EditorActionCallback;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.GroupAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDialog extends ToolbarActivity implements TotpSelectionListener, EditorActionCallback{

    EditText edit;

    Toolbar toolbar;

    RecyclerView listView;

    ImageView newFolderCheck;

    private GroupAdapter adapter;
    private ArrayList<ServiceItem> groups;

    /**
     * Id of the operation being grouped; it stays null when the intent lacks the "operation_id"
     * extra and is passed on as is.
     */
    private String operationId;

    /**
     * Collects the ids of groups whose expanded flag is set, which here means checked, in the
     * order of the groups list.
     */
    private List<String> getCheckedNames() {
        List<String> checked = new ArrayList<>();
        for(ServiceItem item : groups) {
            if (item.isExpanded()) {
                checked.add(item.getId());
            }
        }
        return checked;
    }

    /**
     * Clears every check and redraws; does nothing until onCreate has set both groups and adapter.
     */
    final void uncheckAll() {
        if (groups != null && adapter != null) {
            for (ServiceItem item : groups) {
                item.setExpanded(false);
            }
            adapter.refresh();
        }
    }

    @Override
    public void onItemSelected(TreeNode item) {
        ServiceItem groupItem = (ServiceItem) item;
        // The new state is read before uncheckAll clears it, so a tap toggles the tapped group and
        // leaves every other group unchecked, giving single selection; tapping the only checked
        // group leaves none checked.
        boolean expanded = !groupItem.isExpanded();
        uncheckAll();
        groupItem.setExpanded(expanded);

        adapter.refresh();
        // Picking an existing group discards any typed new-group name, so submit does not also
        // create a group.
        edit.setText("");
        newFolderCheck.setVisibility(View.INVISIBLE);
    }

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
        setContentView(R.layout.dialog_groups);
        ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setActionBarTitle(R.drawable.ic_close);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("operation_id")) {
            operationId = extras.getString("operation_id");
        }

        edit.addTextChangedListener(new GroupNameWatcher(this));
        bindEditorAction(edit, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        // Groups that already contain the operation start checked, so an untouched dialog
        // reproduces the current membership.
        groups = LatchApplication.getInstance().getLatchManager().getServicesForAccount(operationId);
        for(ServiceItem item: groups) {
            item.setExpanded(item.getApps().contains(operationId));
        }

        adapter = new GroupAdapter(this, groups, this);
        listView.setAdapter(adapter);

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

    public void submit() {
        // Offline, nothing is sent and the dialog stays open after the error is shown.
        if (LatchApiClient.isNetworkConnected()) {
            List<String> checked = getCheckedNames();
            List<String> remove = new ArrayList<>();
            ServiceItem.ServiceType type;
            // remove starts as every group the operation is in now.
            for (ServiceItem item : groups) {
                if (item.getApps().contains(operationId)) {
                    remove.add(item.getId());
                }
            }
            // Groups already assigned and still checked need no change
            for (String name : new ArrayList<>(checked)) {
                // The loop walks a copy because checked shrinks inside it, and removing from the
                // list being iterated would throw ConcurrentModificationException. Example:
                // current A,B and checked B,C leave remove=[A] and checked=[C].
                if (remove.contains(name)) {
                    remove.remove(name);
                    checked.remove(name);
                }
            }
            // The group type follows the operation's class: TOTP accounts use TOTP groups, and
            // everything else uses latch groups.
            if (LatchApplication.getInstance().getLatchManager().getServiceOrNull(operationId) instanceof TotpAccount) {
                type = ServiceItem.ServiceType.TOTP;
            } else {
                type = ServiceItem.ServiceType.LATCHES;
            }
            boolean result = false;
            // Removal is sent before addition, and each non-empty list costs exactly one call with
            // the matching flag.
            if (!remove.isEmpty()) {
                LatchApiClient.editGroup(this, operationId, remove, false, type);
                result = true;
            }
            if (!checked.isEmpty()) {
                LatchApiClient.editGroup(this, operationId, checked, true, type);
                result = true;
            }
            // A non-blank typed name also creates a new group holding the operation, on top of any
            // membership changes.
            if (edit.getText() != null && !"".equals(edit.getText().toString().trim())) {
                Map<String, String> data = new HashMap<>();
                data.put("groupType", type.toString());
                data.put("groupName", edit.getText().toString().trim());
                data.put("appIds[]", operationId);
                LatchApiClient.createGroup(this, data);
                result = true;
            }
            // With no change at all, for example current A,B still checked and no name typed, a
            // toast is shown and the dialog stays open.
            if(!result) {
                AppUtils.showToast(getApplicationContext(), R.string.groups_none_selected);
            } else {
                setResult(RESULT_OK);
                finishWithTransition();

            }
        } else {
            showNetworkError();
        }
    }
}
