/*
 * Shows the TOTP accounts and groups stored under the root in the latch manager. The header
 * switches between a with-items mode and a no-items mode. Selecting an account shows its code in
 * the header, and selecting a group opens GroupPageActivity on the totp tab. The fragment observes
 * the manager only between onStart and onStop. Each change notice runs a TotpUpdateRunnable on the
 * UI thread. Drag reordering in the list is reported to onItems, which saves the new id order. The
 * host activity must implement ItemCallback, which becomes totpManager and is passed to the list
 * adapter.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.AddTOTPActivity;
import com.pelnobex.android.latch.activities.AddTOTPServiceActivity;
import com.pelnobex.android.latch.activities.GroupPageActivity;
import com.pelnobex.android.latch.activities.OperationLogActivity;
import com.pelnobex.android.latch.activities.TOTPTutorialsActivity;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.TotpListAdapter;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.fragments.base.TOTPFragmentBase;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.listeners.ItemsListener;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.drag.TotpDragCallback;
import com.pelnobex.android.latch.utils.AppUtils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Fragment showing the TOTP accounts
 */
public class TotpFragment extends TOTPFragmentBase implements Observer, LatchSelectionListener, TotpSelectionListener, ItemsListener {

    /**
     * Replaced on each refreshList with the manager's latest query result and handed to the
     * adapter.
     */
    ArrayList<TreeNode> operations;
    private TotpListAdapter operationAdapter;
    private ItemTouchHelper itemTouchHelper;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView totpSuggestionsRecyclerView;
    Toolbar totpHeaderToolbar;
    RelativeLayout totpItemHeader;
    LinearLayout totpNoItemsHeader;
    FrameLayout totpListHeader;

    /**
     * Returns true at the first TotpAccount found. An empty list, or one holding only other node
     * types such as groups, returns false, and the no-items header is then shown.
     */
    private boolean hasTotpItems(ArrayList<TreeNode> items) {
        for (TreeNode node : items) {
            if (node instanceof TotpAccount) {
                return true;
            }
        }

        return false;
    }

    /**
     * Standard instance builder
     *
     * @return The instance
     */
    public static TotpFragment newInstance() {

        return new TotpFragment();
    }

    /**
     * Sends the user to the operation log for the selected account
     */
    private void openOperationLog() {
        // Uses totpItem, which is set by onItemSelected when an account is chosen; it must be
        // non-null when the log is opened.
        Intent intent = new Intent(getContext(), OperationLogActivity.class);
        intent.putExtra("operation_id", totpItem.getId());
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Opens the screen to add a TOTP account
     */
    private void openAddAccount() {

        Intent intent = new Intent(getContext(), AddTOTPActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Opens the screen with the tutorials for TOTP services
     */
    private void openTotpTutorials() {

        Intent intent = new Intent(getContext(), TOTPTutorialsActivity.class);

        getContext().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Shows the header when there are TOTP items
     */
    private void showItemHeader() {
        // The action bar is shown only in with-items mode and hidden in no-items mode. The null
        // checks cover hosts that never installed an action bar.
        if (((AppCompatActivity) getActivity()).getSupportActionBar()!=null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }
        totpNoItemsHeader.setVisibility(View.GONE);
        totpItemHeader.setVisibility(View.VISIBLE);
        totpListHeader.setBackground(getResources().getDrawable(R.drawable.gradient_background));
    }

    /**
     * Shows the header when there are no TOTP items
     */
    private void showNoItemsHeader() {
        if (((AppCompatActivity) getActivity()).getSupportActionBar()!=null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
        totpItemHeader.setVisibility(View.GONE);
        totpNoItemsHeader.setVisibility(View.VISIBLE);
        totpListHeader.setBackground(getResources().getDrawable(R.drawable.gradient_background_transparent));
    }

    /**
     * Refreshes the list of items and adjusts the header based on that
     */
    final synchronized void refreshList() {
        // Stops the pull-to-refresh spinner before the query. The query asks for TOTP-type
        // services under "ROOT". The header mode is chosen before the adapter is reset. The method
        // is synchronized on the fragment so two refreshes cannot interleave their writes to
        // operations and the adapter.
        swipeRefreshLayout.setRefreshing(false);
        operations = LatchApplication.getInstance().getLatchManager().listServicesOfType(getActivity(), "ROOT", true, ServiceItem.ServiceType.TOTP);
        if (!hasTotpItems(operations)) {
            showNoItemsHeader();
        } else {
            showItemHeader();
        }
        operationAdapter.setItems(operations);
        operationAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_totp, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored in totpManager before onViewCreated runs, which passes it to the adapter.
        if (context instanceof ItemCallback) {
            totpManager = (ItemCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ShowMenuListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        totpSuggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed for several listener roles, so adapter events come back to
        // onItemSelected, onLatchSelected and onItems.
        operationAdapter = new TotpListAdapter(this, this, totpManager, this, true);
        totpSuggestionsRecyclerView.setAdapter(operationAdapter);
        // The drag callback works on the adapter's items. ItemTouchHelper provides the drag
        // gesture in the list.
        TotpDragCallback callback = new TotpDragCallback(operationAdapter);
        itemTouchHelper =new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(totpSuggestionsRecyclerView);

        AppCompatActivity cActivity = (AppCompatActivity) getActivity();

        // Only a ToolbarActivity gets this fragment's toolbar as its action bar. With other hosts
        // the action bar may be null, which the header methods check for.
        if (cActivity instanceof ToolbarActivity) {
            cActivity.setSupportActionBar(totpHeaderToolbar);
            ((ToolbarActivity) cActivity).resetActionBar();
        }

        swipeRefreshLayout.setOnRefreshListener(new TotpRefreshListener(this));
    }

    /**
     * Shows the TOTP for the selected account or opens the selected group
     * @param item The item
     */
    @Override
    public void onItemSelected(TreeNode item) {
        // An account becomes the current totpItem, and the header progress timing is set from it
        // before refreshTotp shows its code. A group first cancels the timer, so the code stops
        // updating before the new screen opens.
        if (item instanceof TotpAccount) {
            AnalyticsLogger.Companion.logServiceEvent(getActivity(), item.getId(), item.getDisplayName());
            totpItem = (TotpAccount) item;
            totpHeaderProgress.setTimingFrom(totpItem);
            refreshTotp();
        } else if (item instanceof ServiceItem) {
            cancelTimer();
            ServiceItem serviceItem = (ServiceItem) item;
            Intent intent = new Intent(getActivity(), GroupPageActivity.class);
            intent.putExtra("operation_id", serviceItem.getId());
            intent.putExtra("current_tab", "totp");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }

    }

    /**
     * Opens the screen to add the selected suggested service
     * @param service The service
     */
    @Override
    public void onLatchSelected(Service2 service) {
        AnalyticsLogger.Companion.logNameEvent(getActivity(), service.getName());
        Intent intent = new Intent(getContext(), AddTOTPServiceActivity.class);
        intent.putExtra("totp_suggestion", service);

        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Saves the new order for the accounts.
     * @param list The items in the new order
     */
    @Override
    public void onItems(ArrayList<TreeNode> list) {
        // Ids keep the order of the list as given. For example, [a, b, c] with c dragged to the
        // top is saved as [c, a, b].
        ArrayList<String> ids = new ArrayList<>();
        for (TreeNode item : list) {
            ids.add(item.getId());
        }
        LatchApplication.getInstance().getLatchManager().reorderServices(ids);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (totpManager != null) {
            totpManager = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks that this fragment contributes items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and removing in onStop means updates arrive only while the
        // fragment is started. The refresh here picks up any changes made while it was stopped.
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        if (LatchApplication.getInstance().getLatchManager() != null) {
            refreshList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    /**
     * Shows the logs for the selected account
     */
    public void onClickToptItemLog() {
        openOperationLog();
    }

    /**
     * Shows the list of account to add
     */
    public void onClickAddAccount() {
        openAddAccount();
    }

    /**
     * Shows the TOTP tutorials
     */
    public void onClickToptNoItemsButton() {
        openTotpTutorials();
    }

    /**
     * Copies the TOTP to the clipboard
     */
    public void onClickTotpItemHeaderCopy() {
        // Copies the text currently shown in the header token view, which is the code of the last
        // selected account.
        AppUtils.copyToClipboard(getContext(), "totp_code", totpHeaderToken.getText(), R.string.totp_code_copied);
    }

    /**
     * Refreshes the list of items if a change is detected
     * @param o The observable
     * @param arg The argument from the observable
     */
    @Override
    public void update(Observable o, Object arg) {
        // The manager may send notices from any thread, so the refresh is posted to the UI thread
        // before it touches the views.
        getActivity().runOnUiThread(new TotpUpdateRunnable(this));
    }
}
