/*
 * Placeholder screen for a list with nothing to show: a title, a message and, in breach mode, an
 * extra logo and link. The factory methods pack title, message and breach flag into the arguments
 * Bundle, and onCreate reads them back into fields. onCreateView then binds views and the link
 * click, and onViewCreated writes the values into the views. The toolbar and title are set up only
 * when the host is a ToolbarActivity.
 */
package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;

public class EmptyListFragment extends Fragment {

    ImageView totpNoItemsIcon;
    TextView messageText;
    TextView link;
    TextView titleText;

    Toolbar toolbar;

    RelativeLayout relativeLayout;

    ImageView totpNoItemsLogo;

    ImageView totpNoItemsScrub;

    /**
     * Filled from the arguments in onCreate, which runs before the view callbacks read them;
     * without arguments they stay null and false.
     */
    String message;

    String title;

    boolean breach;


    public static EmptyListFragment newInstance(String title, String message) {

        return newInstanceWithBreach(title, message, false);
    }

    public static EmptyListFragment newInstanceWithBreach(String title, String message, boolean breach) {
        EmptyListFragment emptyListFragment = new EmptyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putBoolean("breach", breach);
        emptyListFragment.setArguments(bundle);
        return emptyListFragment;
    }

    public static EmptyListFragment newFolderInstance(String title) {
        // The string comes from the application context, so this works before any fragment is
        // attached.
        return newInstance(title, LatchApplication.getInstance().getAppContext().getString(R.string.empty_folder));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_empty_list, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.link.setOnClickListener(new LinkClickListener(this));
        return inflate;
    }

    private void setupLayoutListener() {
        ViewTreeObserver viewTreeObserver = this.relativeLayout.getViewTreeObserver();
        // The listener is added only while the observer is alive, because adding one to a dead
        // ViewTreeObserver throws IllegalStateException.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new EmptyListLayoutListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // In any other host the toolbar is not configured and the title view keeps its layout
        // text.
        if (getActivity() instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
            toolbarActivity.setSupportActionBar(this.toolbar);
            toolbarActivity.setActionBarTitle(R.drawable.ic_arrow_back);
            this.titleText.setText(this.title);
        }
        this.messageText.setText(this.message);
        // One flag drives both the logo and the link. GONE rather than INVISIBLE means that,
        // without a breach, they take no layout space.
        this.totpNoItemsLogo.setVisibility(this.breach ? View.VISIBLE : View.GONE);
        this.link.setVisibility(this.breach ? View.VISIBLE : View.GONE);
        setupLayoutListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.message = getArguments().getString("message");
            // A missing "breach" entry reads as false.
            this.breach = getArguments().getBoolean("breach", false);
        }
    }
}
