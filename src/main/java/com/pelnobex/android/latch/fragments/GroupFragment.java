/*
 * Shows the TOTP accounts inside one service group, identified by the id passed to newInstance,
 * and keeps the list in step with the shared latch manager. The fragment registers as an Observer
 * in onStart and unregisters in onStop, and each change posts a GroupRefreshRunnable to the UI
 * thread. loadOperation resolves the group, filters its children down to TotpAccount items and
 * feeds them to the adapter; if the group no longer exists, the activity finishes. Selecting an
 * account drives the inherited header timer and code. Drag reordering through ItemTouchHelper ends
 * in onItems, which sends the new id order to the manager.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.OperationLogActivity;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.TotpListAdapter;
import com.pelnobex.android.latch.fragments.base.TOTPFragmentBase;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.listeners.ItemsListener;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.drag.TotpDragCallback;
import com.pelnobex.android.latch.utils.AppUtils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class GroupFragment extends TOTPFragmentBase implements Observer, TotpSelectionListener, ItemsListener {

    Toolbar toolbar;

    TextView folderName;

    RecyclerView operationsRecyclerView;

    /**
     * Created in onViewCreated with no items; loadOperation fills it later.
     */
    TotpListAdapter adapter;
    private String operationId;
    private ServiceItem operation;
    private ItemTouchHelper touchHelper;

    /**
     * Holds the group's full child list before filtering to accounts.
     */
    private ArrayList<TreeNode> operationItems;

    /**
     * Keeps only TotpAccount instances, in their original order; empty input gives an empty list.
     */
    private ArrayList<TreeNode> filterTotpItems(ArrayList<TreeNode> items) {
        ArrayList<TreeNode> totpItems = new ArrayList<>();

        for (TreeNode item : items) {
            if (item instanceof TotpAccount) totpItems.add(item);
        }

        return totpItems;
    }

    public GroupFragment() {

    }

    public static GroupFragment newInstance(String operationsId) {
        GroupFragment fragment = new GroupFragment();
        Bundle args = new Bundle();
        args.putString("operation_id", operationsId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts 32 dp to pixels for the title's start margin, so 96 px on a screen with density
     * 3.0. The cast assumes the title sits directly in a Toolbar.
     */
    private void adjustFolderNameMargin() {
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) folderName.getLayoutParams();
        int folderNameMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()));
        layoutParams.setMarginStart(folderNameMargin);
        folderName.setLayoutParams(layoutParams);
    }

    /**
     * Passes the id of the selected account in totpItem, not the group id, so an account must have
     * been selected first.
     */
    private void openOperationLog() {
        Intent intent = new Intent(getActivity(), OperationLogActivity.class);
        intent.putExtra("operation_id", totpItem.getId());
        startActivity(intent);
    }

    /**
     * Any exception, including the NullPointerException when loadOperation found no group, is only
     * printed. This lets loadOperation go on to finish the activity.
     */
    private void updateFolderName() {
        try {
            folderName.setText(operation.getDisplayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * A host that is not an ItemCallback leaves totpManager unchanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItemCallback) {
            totpManager = (ItemCallback) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The margin change and the toolbar setup only apply when hosted in a ToolbarActivity.
        if (getActivity() instanceof ToolbarActivity) {
            adjustFolderNameMargin();
            ((ToolbarActivity) getActivity()).setSupportActionBar(toolbar);
            ((ToolbarActivity) getActivity()).setActionBarTitle(R.drawable.ic_arrow_back);
        }
        operationsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TotpListAdapter(null, this, totpManager, this,false);
        operationsRecyclerView.setAdapter(adapter);
        // Wraps the adapter in a TotpDragCallback and attaches it through ItemTouchHelper, so list
        // rows can be dragged.
        TotpDragCallback callback = new TotpDragCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(operationsRecyclerView);
    }

    /**
     * Items that are not TotpAccount are ignored, so selecting one leaves the header untouched.
     */
    @Override
    public void onItemSelected(TreeNode item) {
        if (item instanceof TotpAccount) {
            totpItem = (TotpAccount) item;
            totpHeaderProgress.setTimingFrom(totpItem);
            refreshTotp();
        }
    }

    /**
     * Sends the ids in list order, so items A, B, C become ["A", "B", "C"] for reorderServices.
     */
    @Override
    public void onItems(ArrayList<TreeNode> items) {
        ArrayList<String> ids = new ArrayList<>();
        for (TreeNode item : items) {
            ids.add(item.getId());
        }
        LatchApplication.getInstance().getLatchManager().reorderServices(ids);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        totpManager = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            operationId = getArguments().getString("operation_id");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers before loading, so a change made during the load still triggers update.
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        // Loads only when a group id came in through the arguments.
        if (LatchApplication.getInstance().getLatchManager() != null && operationId != null) loadOperation();
    }

    @Override
    public void onStop() {
        super.onStop();
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    public void onClickToptItemLog() {
        openOperationLog();
    }

    public void onClickTotpItemHeaderCopy() {
        AppUtils.copyToClipboard(getActivity(), "totp_code", totpHeaderToken.getText(), R.string.totp_code_copied);
    }

    /**
     * Synchronized so that overlapping refreshes cannot interleave their writes to operation and
     * operationItems.
     */
    public synchronized void loadOperation() {
        operation = (ServiceItem) LatchApplication.getInstance().getLatchManager().getServiceOrNull(operationId);
        updateFolderName();

        if (operation == null) {
            getActivity().finish();
        } else {
            operationItems = LatchApplication.getInstance().getLatchManager().listServicesOfType(getActivity(), operation.getId(), false, ServiceItem.ServiceType.TOTP);
            ArrayList<TreeNode> filteredOperations = filterTotpItems(operationItems);
            // An empty result leaves the adapter's current items in place instead of clearing
            // them.
            if (!filteredOperations.isEmpty()) {
                adapter.setItems(filteredOperations);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Observable calls update on whichever thread notified, so the refresh is moved to the UI
        // thread.
        getActivity().runOnUiThread(new GroupRefreshRunnable(this));
    }
}
