/*
 * A notification screen shown when a service is restored. When it starts, it registers with the
 * latch manager as an Observer and calls resetFirebase, and each update posts RestoredRefreshTask
 * to the UI thread. refreshServiceState shows the operation's display name and logo, or closes the
 * screen when there is no operation. unregisterObservers removes the observer again. Only button
 * two is shown, wired to RestoredDashboardClickListener.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

public class RestoredServiceNotificationActivity extends BaseNotificationActivity
        implements Observer {

    @Override
    public void setupContactButton() {
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new RestoredDashboardClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.restoredService_notification_title));
        notificationTextOne.setText(getString(R.string.restoredservice_notification_text_one));
        notificationTextTwo.setText(getString(R.string.restoredservice_notification_text_two));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setVisibility(View.GONE);
        notificationButtonTwo.setText(R.string.notification_button_update_list);
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_dark_green_rounded_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_restored));
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * The progress bar is hidden only once an operation exists. A null or empty logo URL leaves
     * the image view as it was.
     */
    final void refreshServiceState() {
        if (operation == null) {
            closeScreen();
        } else {
            notificationSubtitle.setText(operation.getDisplayName());
            progressBar.setVisibility(View.GONE);
            final String url = ((Latch) operation).getImageUrl();
            if (url != null && !url.isEmpty())
                Picasso.get().load(url).into(notificationImage);
        }
    }

    @Override
    public void registerObservers() {
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        LatchApplication.getInstance().getLatchManager().resetFirebase(this);

        // With an operation already loaded, the screen is filled now. Without one it waits for a
        // manager update, because refreshServiceState would close the screen.
        if (operation != null)
            refreshServiceState();
    }

    @Override
    protected void unregisterObservers() {
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        runOnUiThread(new RestoredRefreshTask(this));
    }
}
