/*
 * Shows a notification screen for an access attempt on a Latch operation and keeps it current
 * while the activity is alive. The base onCreate calls setupViews for the fixed texts and styles,
 * then setupContactButton, setupListeners and registerObservers. The last of these subscribes to
 * the latch manager and fills in the operation's name, image and contact text. Each later
 * notification from the manager posts a refresh task to the UI thread, and onStop removes the
 * subscription.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

public class AccessAtempNotificationActivity extends BaseNotificationActivity implements Observer {

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new AccessAttemptClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.access_notification_title));
        notificationTextOne.setText(getString(R.string.access_notification_text_one));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setText(getString(R.string.notification_button_contact));
        notificationButtonOne.setTextColor(getResources().getColor(R.color.button_blue));
        notificationButtonOne.setBackground(getResources().getDrawable(R.drawable.btn_blue_rounded_shape_hover));
        notificationButtonTwo.setText(getString(R.string.access_notification_unlock_button));
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_blue_rounded_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_access_attemp));
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * The subtitle is the effective name alone when the parent id is "ROOT". Otherwise the display
     * name is appended in brackets, so "Bank" and "Transfers" give "Bank (Transfers)". With no
     * operation the screen closes instead of being filled.
     */
    public void populateAccessAttempt() {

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
            progressBar.setVisibility(View.GONE);
            notificationImage.setVisibility(View.VISIBLE);
            String imageUrl = ((Latch) operation).getImageUrl();
            // Picasso is skipped for a null or empty URL, which leaves the layout's default image.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get().load(imageUrl).into(notificationImage);
            }
            notificationButtonTwo.setEnabled(true);
            showSecondaryText(R.string.access_notification_text_two, R.string.access_notification_text_two_no_contact);
        }
    }

    @Override
    public void update(Observable o, final Object arg) {
        runOnUiThread(new AccessAttemptRefreshTask(this));
    }

    @Override
    public void registerObservers() {
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        LatchApplication.getInstance().getLatchManager().resetFirebase(this);
        // Subscribing comes first so that changes after this point reach update. With no
        // operation, nothing is filled here.
        if (operation != null) {
            populateAccessAttempt();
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
