/*
 * A notification screen about access to a service, in red styling. When it starts, it observes the
 * latch manager and calls resetFirebase, and each update posts ServiceAccessRefreshTask to the UI
 * thread. refreshServiceAccess fills the subtitle, logo and secondary text from the operation, or
 * closes the screen if there is none. Button one is bound through bindContactListener, and button
 * two uses ServiceAccessCloseClickListener.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

public class ServiceAccessNotificationActivity extends BaseNotificationActivity
        implements Observer {

    @Override
    public void setupContactButton() {
        bindContactListener();
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new ServiceAccessCloseClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.notification_service_access_title));
        notificationTextOne.setText(getString(R.string.notification_service_access_text_one));

        notificationTextThree.setVisibility(View.GONE);

        notificationButtonOne.setText(getString(R.string.notification_button_contact));
        notificationButtonOne.setBackground(getResources().getDrawable(R.drawable.btn_red_rounded_shape_hover));
        notificationButtonOne.setTextColor(getResources().getColor(R.color.button_red));

        notificationButtonTwo.setText(getString(R.string.notification_block_button));
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_red_rounded_shape));

        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_access_service));

        relativeLayout.setVisibility(View.GONE);
    }

    final void refreshServiceAccess() {
        if (operation == null) {
            closeScreen();
        } else {
            String name = ((Latch) operation).getEffectiveName();

            // A root latch shows its effective name alone. A child with effective name Mail and
            // display name Login shows "Mail (Login)".
            if (operation.getParentId().equals("ROOT"))
                notificationSubtitle.setText(name);
            else
                notificationSubtitle.setText(name +
                        " (" + operation.getDisplayName() + ")");

            progressBar.setVisibility(View.GONE);
            // The image view is made visible here even when no logo URL is set, in which case it
            // keeps its current content.
            notificationImage.setVisibility(View.VISIBLE);

            // Service Logo
            final String url = ((Latch) operation).getImageUrl();
            if (url != null && !url.isEmpty())
                Picasso.get().load(url).into(notificationImage);

            // Button two is enabled here, once the operation's data is on screen.
            notificationButtonTwo.setEnabled(true);

            // Show Access Secondary Text
            showSecondaryText(R.string.notification_service_access_text_two,
                          R.string.notification_service_access_text_two_no_contact);
        }
    }

    @Override
    public void registerObservers() {
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        LatchApplication.getInstance().getLatchManager().resetFirebase(this);

        // The screen is filled now only if the operation is already loaded; otherwise it waits for
        // an update from the manager.
        if (operation != null)
            refreshServiceAccess();
    }

    @Override
    protected void unregisterObservers() {
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        runOnUiThread(new ServiceAccessRefreshTask(this));
    }
}
