/*
 * Shows one group (a Folder operation) as a reorderable, swipeable list of its operations and
 * keeps it in step with the shared data manager as an Observer. onCreate caches views, builds the
 * drag controller and action bar, and adds the header only if the group is already known. onStart
 * registers the observer and either loads the group or, when the lookup found nothing, asks the
 * manager to refresh; onStop removes the observer. Each notification posts a GroupUpdateRunnable
 * to the UI thread. loadGroup fetches the group and its operations again, rebuilds the adapter and
 * listeners, and decides whether the orange section is shown.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.a.ServiceAdapter;
import com.pelnobex.android.latch.c.Folder;
import com.pelnobex.android.latch.c.Operation;
import com.pelnobex.android.latch.e.DragSortController;
import com.pelnobex.android.latch.h.SyncState;
import com.pelnobex.android.latch.i.SessionChecker;
import com.pelnobex.android.latch.j.DeviceUtils;
import com.pelnobex.android.latch.j.FontSpan;
import com.pelnobex.android.latch.j.FontUtils;
import com.pelnobex.android.latch.ui.SlidingMenuFactory;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.mobeta.android.dslv.DragSortListView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * Activity for showing a group's pairs, grouping like services and removing/adding from fav.
 */
public class D2_GroupPage extends android.support.v7.a.f implements Observer {
  private SmoothProgressBar progressBar;

  /**
   * Package-private along with group, so other classes in this package that receive this activity
   * can reach them.
   */
  DragSortListView listView;
  Folder group;
  /**
   * A raw list of Operation objects, replaced on each loadGroup; updateOrangeSection and the
   * adapter both read it.
   */
  private ArrayList operations;
  private SlidingMenu slidingMenu;
  /**
   * Built over listView once in onCreate; setupList gives it a new swipe listener every time the
   * list is rebuilt.
   */
  private DragSortController dragController;
  private android.support.v7.a.a actionBar;


  /**
   * Needs group to be non-null; the title and subtitle share one click listener, though the
   * subtitle is hidden.
   */
  private void addHeader() {
    SpannableString s = new SpannableString(group.getName());
    s.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View header = inflater.inflate(R.layout.ab_header, null);
    TextView title = (TextView) header.findViewById(R.id.title);
    TextView subtitle = (TextView) header.findViewById(R.id.subtitle);
    title.setText(s);
    subtitle.setVisibility(View.GONE);
    GroupHeaderClickListener listener = new GroupHeaderClickListener(this);
    title.setOnClickListener(listener);
    subtitle.setOnClickListener(listener);

    actionBar.a(header);
  }

  // Updates the orange section with its visibility and sets the listener for its close button
  private void updateOrangeSection() {
    // The loop stops at the first operation that needs the section, so at most one full pass is
    // made.
    boolean orangeNeeded = false;

    Iterator it = operations.iterator();
    while(it.hasNext()){
      Operation operation = (Operation) it.next();
      if(operation.needsOrangeSection()){
        orangeNeeded = true;
        break;
      }
    }

    LinearLayout orangeSection = (LinearLayout) this.findViewById(R.id.orange_section);
    // Shown only when some operation needs it and DeviceUtils does not report it closed; the close
    // listener gets the section so it can act on that same view.
    if(orangeNeeded && !DeviceUtils.isOrangeSectionClosed()){
      orangeSection.setVisibility(View.VISIBLE);
      // Orange close button
      ImageButton closeButton = (ImageButton) this.findViewById(R.id.orange_close);
      closeButton.setOnClickListener(new GroupOrangeCloseListener(this, orangeSection));
    } else {
      orangeSection.setVisibility(View.GONE);
    }

  }

  private void setupList() {
    // A new adapter is made on each load, and the drop and swipe listeners are bound to this
    // adapter so they act on the current list; the two true flags are passed as given.
    ServiceAdapter adapter = new ServiceAdapter(this, operations, true, true);
    listView.setAdapter(adapter);
    listView.setDropListener(new GroupDropListener(this, adapter));
    dragController.setSwipeListener(new GroupSwipeListener(this, adapter));
  }

  private void setupItemClick() {
    listView.setOnItemClickListener(new GroupItemClickListener(this));
  }

  public void loadGroup(boolean addTitle) {
    // The bar is hidden when the state is IDLE and shown when it is SYNCING; any other value
    // leaves its visibility unchanged.
    Boolean b = LatchApplication.getInstance().getDataManager().getSyncStatus().getState();
    if(b == SyncState.IDLE) {
      progressBar.setVisibility(View.GONE);
    } else if(b == SyncState.SYNCING){
      progressBar.setVisibility(View.VISIBLE);
    }

    String operationId = getIntent().getExtras().getString("operation_id");
    // The group is fetched again on each load so that changes after a sync are seen; if it has
    // disappeared the screen finishes and nothing else runs.
    group = (Folder)LatchApplication.getInstance().getDataManager().getOperation(operationId);

    if(group == null){
      this.finish();
    } else {
      // Lets a caller rebuild the list without adding the header again; onStart always passes
      // true.
      if (addTitle) {
        addHeader();
      }

      TextView emptyText = (TextView) findViewById(R.id.d2_text_empty);
      FontUtils.setFont(emptyText, "fonts/roboto_light.ttf");

      // The operations are fetched by the group's id with false as the second argument; an empty
      // result shows the empty-state text instead of leaving a blank list.
      operations = LatchApplication.getInstance().getDataManager().getOperations(group.getId(), false);
      if (operations.isEmpty()) {
        emptyText.setVisibility(View.VISIBLE);
      } else {
        emptyText.setVisibility(View.GONE);
      }

      setupList();
      // Runs after operations has been reassigned, because it iterates that list.
      updateOrangeSection();
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.d2_activity_grouppage);

    progressBar = (SmoothProgressBar)findViewById(R.id.smoothprogressbar);
    // Hidden at first; loadGroup sets the real visibility from the sync state.
    progressBar.setVisibility(View.GONE);

    String operationId = getIntent().getExtras().getString("operation_id");
    // May be null at this point, for example before data has been loaded; onStart then triggers a
    // refresh instead of loading.
    group = (Folder)LatchApplication.getInstance().getDataManager().getOperation(operationId);

    listView = (DragSortListView) findViewById(R.id.k_listview);
    dragController = new DragSortController(listView);

    // Setting the properties for the abar
    actionBar = f();
    actionBar.d(true);
    actionBar.c(false);
    actionBar.a(true);
    actionBar.e(true);
    actionBar.b(true);

    // Title text
    if(group != null) {
      addHeader();
    }
    actionBar.a(R.drawable.icn_folder_header);

    // The item-click listener is set once here, while the adapter is replaced on every loadGroup.
    setupItemClick();

    this.slidingMenu = SlidingMenuFactory.create(this);
    this.slidingMenu.attachToActivity(this, 0);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.d_main, menu);
    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        if (this.slidingMenu.c()) {
          // When slidingMenu.c() returns true, back calls slidingMenu.b() and the group page stays
          // open.
          this.slidingMenu.b();
        } else {
          finish();
          overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
        }
      return true;
      default:
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
        break;
      case R.id.action_menu:
        this.slidingMenu.a();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  protected void onResume() {
  	super.onResume();
  	LatchApplication.activityResumed();
  }

  @Override
  protected void onPause() {
  	super.onPause();
  	LatchApplication.activityPaused();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Unlike the other screens, the session check is given this group's operation id.
    new SessionChecker(this).checkOperation(getIntent().getExtras().getString("operation_id"));
    // Added here and removed in onStop, so update is only received between start and stop.
    LatchApplication.getInstance().getDataManager().addObserver(this);
    if (group != null) {
      loadGroup(true);
    } else {
      // With no group yet, a refresh is requested; the resulting notification reaches update and
      // the UI thread runnable.
      LatchApplication.getInstance().getDataManager().refresh();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    LatchApplication.getInstance().getDataManager().deleteObserver(this);
  }

  @Override
  public void update(Observable observable, Object data) {
    // The notification data must be a non-null Boolean, because it is cast and unboxed with no
    // check.
    boolean b = (Boolean) data;
    // View work is posted to the UI thread, because the thread that delivers the notification is
    // not fixed here.
    this.runOnUiThread(new GroupUpdateRunnable(this, b));
  }
}
