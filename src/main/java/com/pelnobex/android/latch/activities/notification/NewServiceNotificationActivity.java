/*
 * Announces a newly added service by its display name and image. registerObservers closes the
 * screen when no operation was found and otherwise fills in the subtitle and image. There is no
 * contact button and nothing is observed.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Service2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Map;

public class NewServiceNotificationActivity extends BaseNotificationActivity {

    private void populateServiceDetails() {
        notificationSubtitle.setText(operation.getDisplayName());
        Map<String, Service2> services = LatchApplication.getInstance().getLatchManager().getExtras();

        // The extras are keyed by the lower-cased default name, so "Mail" is looked up as "mail".
        // A match loads its colour image with the generic icon as a placeholder while it loads.
        // With no match, the generic icon is shown directly.
        if(services.containsKey(operation.getDefaultName().toLowerCase())) {
            RequestCreator requestCreator = Picasso.get().load(services.get(operation.getDefaultName().toLowerCase()).getImageColor());
            requestCreator.placeholder(R.drawable.ic_generico_latch_copy);
            requestCreator.into(notificationImage);
        } else {
            notificationImage.setImageResource(R.drawable.ic_generico_latch_copy);
        }
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new NewServiceClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.newservice_notification_title));
        notificationTextOne.setText(getString(R.string.newservice_notification_text_one));
        notificationTextTwo.setText(getString(R.string.newservice_notification_text_two));
        notificationTextThree.setVisibility(View.GONE);
        // Button one is hidden here, so the empty setupContactButton has nothing to wire.
        notificationButtonOne.setVisibility(View.GONE);
        notificationButtonTwo.setText(R.string.cont);
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_light_green_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_new_service));
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void registerObservers() {
        // populateServiceDetails reads operation without a null check, so this check must come
        // first.
        if (operation == null) {
            closeScreen();
        } else {
            populateServiceDetails();
        }
    }

    @Override
    protected void unregisterObservers() {

    }

    @Override
    public void setupContactButton() {

    }
}
