/*
 * Shows one level of the latch tree: the children of the folder named by rootId in a reorderable
 * list, under a header with a status toggle, a title and a notice for external changes.
 * refreshLatches reads the list and the selected node from the application's latch manager and
 * redraws everything. It runs on start, and again after each manager notification while the
 * fragment observes the manager between onStart and onStop. User actions flow the other way: row
 * taps open detail screens, and flag toggles and drag reorders are written to the manager.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.adapters.MainListAdapter;
import com.pelnobex.android.latch.activities.GroupPageActivity;
import com.pelnobex.android.latch.activities.LastOperationActivity;
import com.pelnobex.android.latch.activities.NewServiceActivity;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.listeners.FlagListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.listeners.ItemsListener;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.Latchon;
import com.pelnobex.android.latch.ui.drag.SimpleDragCallback;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * The adapter receives this fragment three times in onViewCreated, so row selection, flag changes
 * and reorders reach the listener methods implemented here.
 */
public class LatchFragment extends Fragment implements Observer, TotpSelectionListener, FlagListener, ItemsListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; it is passed to the adapter, so the
     * adapter can only be built after attach.
     */
    private ItemCallback menuListener;

    /**
     * View fields are package-private so LatchFragment_ViewBinding can assign them during
     * ButterKnife.bind and null them on unbind.
     */
    RecyclerView latchRecyclerView;
    Toolbar toolbar;
    TextView title;
    Button addLatch;
    SwipeRefreshLayout swipeRefreshLayout;
    Latchon latchon;
    ImageView folderImage;
    TextView externalModified;

    private MainListAdapter adapter;
    /**
     * Id of the folder whose children are listed, or "ROOT" for the top page; it stays null
     * without arguments, and refreshLatches then leaves the toolbar and title untouched.
     */
    String rootId;

    private ItemTouchHelper touchHelper; // The ItemTouchHelper that enables the drag functionality
    ArrayList<TreeNode> latches;


    public LatchFragment() {
        // Required empty public constructor
    }


    /**
     * Creates a new fragment for the specified parent id. In case we are showing the root folder of
     * the service. We must use "ROOT" constant as root id.
     * @param rootId The folder's parent id.
     * @return An instance of LatchFragment for the given root id.
     */
    public static LatchFragment newInstance(String rootId) {
        // The id travels in the arguments bundle under "root_id" so it survives fragment
        // recreation; onCreate reads it back.
        LatchFragment fragment = new LatchFragment();
        Bundle args = new Bundle();
        args.putString("root_id", rootId);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * The toggle always mirrors the effective status, but the title changes only on the root page,
     * because sub pages show the folder path there.
     */
    private void updateLatchon(Latch latch) {
        latchon.setStatus(latch.getEffectiveStatus());
        if ("ROOT".equals(rootId)) {
            updateTitle(latch);
        }
    }

    private void updateTitle(Latch latch) {
        // For example, an OPEN status shows latchon_off_title in dashboard_title_color; any other
        // status shows latchon_on_title in the latchon-on colour.
        int title_res = (latch.getEffectiveStatus() == Latch.EffectiveStatus.OPEN ? R.string.latchon_off_title : R.string.latchon_on_title);
        title.setText(title_res);

        int title_color_res = (latch.getEffectiveStatus() == Latch.EffectiveStatus.OPEN ? R.color.dashboard_title_color : R.color.dashboard_title_latchon_on_color);
        title.setTextColor(getResources().getColor(title_color_res));
    }


    /**
     * A null latch counts as not closed; the result picks the external-change text.
     */
    private boolean isClosed(Latch latch) {
        return latch != null && latch.getEffectiveStatus().equals(Latch.EffectiveStatus.CLOSE);
    }

    private boolean isExternal(Latch latch) {
        return latch != null && latch.hasExternalUpdates();
    }

    /**
     * A true result makes refreshLatches finish the activity, and a node under a closed ancestor
     * is treated the same way.
     */
    private boolean isFolder(Latch latch) {
        // A folder deleted meanwhile is no longer found: its page closes like a locked one.
        return latch == null || latch.hasClosedAncestor();
    }

    private void updateExternalVisibility(Latch selectedItem) {
        // INVISIBLE rather than GONE keeps the notice's space, so the header does not shift when
        // it appears.
        externalModified.setVisibility(selectedItem != null && isExternal(selectedItem) ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateExternalText(Latch selectedItem) {
        // A CLOSE status shows external_lock and anything else shows external_unlock; a null item
        // keeps the previous text.
        if (selectedItem != null) {
            externalModified.setText(getString(isClosed(selectedItem)
                    ? R.string.external_lock
                    : R.string.external_unlock));
        }
    }

    private void updateExternalState(Latch selectedItem) {
        updateExternalVisibility(selectedItem);
        updateExternalText(selectedItem);
    }

    private void showFolderImage() {
        // Folder pages swap the status toggle for a folder icon.
        latchon.setVisibility(View.GONE);
        folderImage.setVisibility(View.VISIBLE);
    }


    /**
     * Fill the list with the latches and update the selected item info.
     */
    final synchronized void refreshLatches() {
        // The spinner stops first, so a pull-to-refresh ends even when the page finishes or an
        // exception is caught below; synchronized keeps two refreshes from interleaving.
        swipeRefreshLayout.setRefreshing(false);
        latches = LatchApplication.getInstance().getLatchManager().listServicesOfType(getActivity(), rootId, "ROOT".equals(rootId), ServiceItem.ServiceType.LATCHES);

        // The root latch is looked up by its fixed id on every page, because its access state
        // decides below whether rows are expanded.
        Latch root = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull("Ash0Latch1Durbatuluk");


        TreeNode selectedItem = root;

        // In the root view, the root latch is created again if it is missing.
        if ("ROOT".equals(rootId)) {
            // The new latch gets the same fixed id, parent "ROOT" and an OPEN status, so the
            // lookup above finds it on the next refresh.
            if (selectedItem == null) {
                root = new Latch("Ash0Latch1Durbatuluk", "ROOT");
                selectedItem = root;
                root.setStatus(Latch.LockStatus.OPEN);
                LatchApplication.getInstance().getLatchManager().addService(root);
            }
        } else {
            // On sub pages the header describes the folder itself, which is null once it has been
            // deleted.
            selectedItem = LatchApplication.getInstance().getLatchManager().getServiceOrNull(rootId);
        }

        if (isFolder((Latch) selectedItem)) {
            getActivity().finish();
        } else {
            try {
                adapter.setSelectedItem(selectedItem);
                // Rows are expanded unless a root latch exists and its access is not open.
                adapter.setExpanded(root == null || root.isAccessOpen());
                if (rootId != null) {
                    // The root page restores the default action bar, shows the toggle and title
                    // and offers the add button; sub pages get a back arrow, the node's path as
                    // title and no add button.
                    if (rootId.equals("ROOT")) {
                        ((ToolbarActivity)getActivity()).resetActionBar();
                        updateLatchon((Latch) selectedItem);
                        addLatch.setVisibility(View.VISIBLE);
                    } else {
                        ((ToolbarActivity)getActivity()).setActionBarTitle(R.drawable.ic_arrow_back);
                        title.setText(selectedItem.getPath());
                        // Folders below the top level ellipsize at the start, so the end of a long
                        // path stays visible.
                        if (!selectedItem.getParentId().equals("ROOT")) {
                            title.setEllipsize(TextUtils.TruncateAt.START);
                        }
                        addLatch.setVisibility(View.GONE);
                        if (selectedItem instanceof ServiceItem) {
                            showFolderImage();
                        } else {
                            updateLatchon((Latch) selectedItem);
                        }
                    }
                }

                updateExternalState((Latch)selectedItem);

                // Rows are replaced only after the header steps succeed; notifyDataSetChanged
                // redraws every row.
                adapter.setItems(latches);
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                // Any exception, such as a ClassCastException when the host is not a
                // ToolbarActivity, is only printed.
                ex.printStackTrace();
            }
        }
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields through LatchFragment_ViewBinding, and
        // onViewCreated relies on them.
        View rootView = inflater.inflate(R.layout.fragment_latch, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement ItemCallback fails at attach time, not when the adapter
        // first calls back.
        if (context instanceof ItemCallback) {
            menuListener = (ItemCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ShowMenuListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set the layout manager to the recycler view
        latchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pass the listeners to the adapter
        adapter = new MainListAdapter(menuListener, this, this, this);

        // Attach the adapter to the recyclerview to populate items
        latchRecyclerView.setAdapter(adapter);

        // Create an instance of SimpleDragCallback working on the adapter
        SimpleDragCallback callback = new SimpleDragCallback(adapter);
        // Call the constructor of the ItemTouchHelper class and pass SimpleDragCallback as the callback parameter
        touchHelper = new ItemTouchHelper(callback);
        // Connect the helper to the recycler view
        touchHelper.attachToRecyclerView(latchRecyclerView);


        // Only ToolbarActivity hosts get this toolbar as their action bar; refreshLatches also
        // calls ToolbarActivity methods on the host.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof ToolbarActivity) {
            activity.setSupportActionBar(toolbar);
        }

        // SwipeRefreshLayout for pull-to-refresh
        swipeRefreshLayout.setOnRefreshListener(new LatchRefreshListener(this));


        latchon.setOnStatusChangeListener(new LatchToggleListener(this));
    }

    /**
     * A ServiceItem, or a Latch with apps, opens GroupPageActivity on the latch tab; a Latch
     * without apps opens LastOperationActivity; any other node returns early and skips the
     * transition animation.
     */
    @Override
    public void onItemSelected(TreeNode item) {
        Intent i;
        if (item instanceof ServiceItem) {
            i = new Intent(getActivity(), GroupPageActivity.class);
            i.putExtra("operation_id", item.getId());
            i.putExtra("current_tab", "latch");
            startActivity(i);
        } else {
            if (item instanceof Latch) {
                Latch latch = (Latch) item;
                if (latch.getApps().isEmpty()) {
                    i = new Intent(getActivity(), LastOperationActivity.class);
                    i.putExtra("operation_id", latch.getId());
                    startActivity(i);
                } else {
                    i = new Intent(getActivity(), GroupPageActivity.class);
                    i.putExtra("operation_id", item.getId());
                    i.putExtra("current_tab", "latch");
                    startActivity(i);
                }
            } else {
                return;
            }
        }
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    @Override
    public void onFlagChanged(String latchId, boolean open) {
        // The boolean becomes a lock status, which is logged to analytics and then written to the
        // manager; the list redraws only when the manager notifies observers.
        Latch.LockStatus status = Latch.toLockStatus(open);

        AnalyticsLogger.Companion.logLatchStatus(getActivity(), latchId, status.toString());


        LatchApplication.getInstance().getLatchManager().setLatchStatus(latchId, status);
    }


    @Override
    public void onItems(ArrayList<TreeNode> items) {
        // Only the ids are passed, in the order the user dragged them into.
        ArrayList<String> ids = new ArrayList<>();
        for (TreeNode item : items){
            ids.add(item.getId());
        }

        LatchApplication.getInstance().getLatchManager().reorderServices(ids);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (menuListener != null) {
            menuListener = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A bundle without "root_id" falls back to "ROOT".
            rootId = getArguments().getString("root_id", "ROOT");
        }
    }

    @Override
    public void onStart() {
        // Registering before the first refresh means a change made in between still triggers
        // another refresh.
        super.onStart();

        // Listen to changes in the operations model.
        LatchApplication.getInstance().getLatchManager().addObserver(this);

        if (LatchApplication.getInstance().getLatchManager() != null) {
            refreshLatches();
        } else {
            LatchApplication.getInstance().getLatchManager().resetFirebase(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop listening to changes in the operations model.
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    /**
     * LatchFragment_ViewBinding wires this to the add button, which is visible only on the root
     * page.
     */
    public void onAddLatchClick() {
        Intent intent = new Intent(getContext(), NewServiceActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    @Override
    public void update(Observable o, Object arg) {
        // notifyObservers runs observers on the caller's thread, so the refresh is posted to the
        // UI thread before it touches views.
        getActivity().runOnUiThread(new LatchRefreshRunnable(this));
    }

}
