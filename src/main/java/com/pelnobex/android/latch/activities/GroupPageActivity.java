/*
 * Shows the children of one group, picked by the operation_id extra, in a fragment chosen from the
 * current tab. The activity observes the latch manager between onStart and onStop, and each change
 * posts GroupPageRefresher to the UI thread. showOperation looks the group up and closes the
 * screen when it no longer exists. Otherwise it lists the group's services filtered by type and
 * hands them to showGroupFragment.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.OperationsActivity;
import com.pelnobex.android.latch.fragments.EmptyListFragment;
import com.pelnobex.android.latch.fragments.GroupFragment;
import com.pelnobex.android.latch.fragments.LatchFragment;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.utils.AppUtils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class GroupPageActivity extends OperationsActivity implements Observer {

    private String currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_page);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                finishWithTransition();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle b = getIntent().getExtras();
        b.getString("operation_id");

        // Defaults to "latch" when the extra is absent. The value picks both the service filter
        // and the fragment type.
        currentTab = getIntent().getExtras().getString("current_tab", "latch");

        // Registration is undone in onStop, so observer calls only arrive while the activity is
        // started.
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        if (LatchApplication.getInstance().getLatchManager() != null) {
            showOperation();
        } else {
            LatchApplication.getInstance().getLatchManager().resetFirebase(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    public void update(Observable o, Object arg) {
        runOnUiThread(new GroupPageRefresher(this));
    }

    public void showOperation(){

        Bundle b = getIntent().getExtras();
        String groupId = b.getString("operation_id");

        TreeNode groupOperation = LatchApplication.getInstance().getLatchManager().getServiceOrNull(groupId);

        // When the manager has no node for this id, the screen is closed instead of showing a
        // fragment.
        if (groupOperation == null) {
            finishWithTransition();
        } else {

            ServiceItem.ServiceType filter;

            // Any tab value other than "latch", including "totp", filters for TOTP services.
            if ("latch". equals(currentTab)) {
                filter = ServiceItem.ServiceType.LATCHES;
            } else {
                filter = ServiceItem.ServiceType.TOTP;
            }

            final ArrayList<TreeNode> leaves =
                    LatchApplication.getInstance().getLatchManager().listServicesOfType(this, groupOperation.getId(), false, filter);
            showGroupFragment(groupOperation, leaves);
        }
    }

    private void showGroupFragment(TreeNode groupNode, ArrayList<TreeNode> leaves) {
        Fragment newFragment;
        // An empty list shows the folder placeholder with the group's name, whatever the tab. A
        // non-empty list gets GroupFragment for "totp" and LatchFragment for "latch".
        if (leaves.isEmpty()) {
            newFragment = EmptyListFragment.newFolderInstance(groupNode.getDisplayName());
        } else if ("totp".equals(currentTab)) {
            newFragment = GroupFragment.newInstance(groupNode.getId());
        } else if ("latch".equals(currentTab)) {
            newFragment = LatchFragment.newInstance(groupNode.getId());
        } else {
            // Any other tab value leaves the container as it is.
            return;
        }

        AppUtils.replaceFragment(this, R.id.groupContainer, newFragment);
    }
}
