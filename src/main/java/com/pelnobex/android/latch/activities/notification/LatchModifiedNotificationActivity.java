/*
 * Shows that a Latch operation's lock state has changed, naming the operation and whether access
 * is now open. After the base setup, registerObservers subscribes to the latch manager and fills
 * the screen. Later manager notifications post a refresh task to the UI thread, and onStop
 * unsubscribes. The contact button and text depend on whether the operation has an email or a
 * phone.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

public class LatchModifiedNotificationActivity extends BaseNotificationActivity implements Observer {


    /**
     * The subtitle is the effective name when the parent id is "ROOT". Otherwise the display name
     * is appended in brackets, so "Home" and "Door" give "Home (Door)". With no operation the
     * screen closes.
     */
    final void populateLatchModified() {
        if (operation == null) {
            closeScreen();
        } else {
            String title = ((Latch) operation).getEffectiveName();
            if (operation.getParentId().equals("ROOT")) {
                notificationSubtitle.setText(title);
            } else {
                title = title + " (" + operation.getDisplayName() + ")";
                notificationSubtitle.setText(title);
            }
            // isAccessOpen picks the unlock wording when true and the lock wording when false.
            if (((Latch) operation).isAccessOpen()) {
                notificationTextOne.setText(R.string.notification_latch_modified_text_one_unlock);
            } else {
                notificationTextOne.setText(R.string.notification_latch_modified_text_one_lock);
            }
            progressBar.setVisibility(View.GONE);
            String imageUrl = ((Latch) operation).getImageUrl();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get().load(((Latch) operation).getImageUrl()).into(notificationImage);
            }
            // With no contact details, showText hides text two.
            showText(R.string.notification_latch_modified_text_two);
        }
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new LatchModifiedClickListener(this));
    }


    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.notification_latch_modified_title));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setText(getString(R.string.notification_button_contact));
        notificationButtonOne.setBackground(getResources().getDrawable(R.drawable.btn_light_orange_rounded_shape_hover));
        notificationButtonOne.setTextColor(getResources().getColor(R.color.button_light_orange));
        notificationButtonTwo.setText(getString(R.string.notification_latch_modified_button));
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_light_orange_rounded_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_latch_modified));
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable o, Object arg) {
        runOnUiThread(new LatchModifiedRefreshTask(this));
    }

    @Override
    public void registerObservers() {
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        LatchApplication.getInstance().getLatchManager().resetFirebase(this);
        // Subscribing comes before filling so that later changes are not missed. With no
        // operation, the screen stays as setupViews left it.
        if (operation != null) {
            populateLatchModified();
        }

    }

    @Override
    protected void unregisterObservers() {
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void setupContactButton() {
        bindContactListener();
    }
}
