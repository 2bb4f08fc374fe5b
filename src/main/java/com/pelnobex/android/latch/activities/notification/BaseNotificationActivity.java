/*
 * Provides the shared frame for the notification screens: one layout, the bound views and a fixed
 * setup order that subclasses fill in. onCreate reads the name and image extras and looks up the
 * operation by the "operation_id" extra. It then calls the abstract hooks in turn, and onStop
 * calls unregisterObservers. Helpers choose the contact text and button from the operation's email
 * and phone, and close the screen with a slide-down animation.
 */
package com.pelnobex.android.latch.activities.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.RoundCornerImage;

public abstract class BaseNotificationActivity extends AppCompatActivity {

    /**
     * Set once in loadOperation and may be null when no service matches, so subclasses check it
     * before use.
     */
    protected TreeNode operation;
    protected String image = "";
    protected String name = "";
    private static String nameKey = "name";
    private static String imageKey = "image";

    TextView notificationTitle;
    TextView notificationSubtitle;
    RoundCornerImage notificationImage;
    ImageView notificationIcon;
    TextView notificationTextOne;
    TextView notificationTextTwo;
    TextView notificationTextThree;
    Button notificationButtonOne;
    Button notificationButtonTwo;
    ImageButton notificationCopyButton;
    RelativeLayout relativeLayout;
    ProgressBar progressBar;
    TextView notificationToken;

    protected abstract void setupViews();

    protected abstract void setupListeners();

    protected abstract void registerObservers();
    protected abstract void unregisterObservers();

    protected abstract void setupContactButton();

    /**
     * operation must be a non-null Latch here, because it is cast and read directly. Contact
     * counts as present when either the email or the phone is non-empty; an empty email with phone
     * "555" still shows the contact button and text. Without contact, a null alternative hides
     * text two, while a non-null one replaces its text but leaves its visibility as it was.
     */
    protected void showSecondaryText(int text, Integer textNoContact) {
        Latch serviceI = (Latch) operation;
        boolean hasContact = serviceI.getContactEmail() != null && !serviceI.getContactEmail().isEmpty()
                || serviceI.getContactPhone() != null && !serviceI.getContactPhone().isEmpty();

        // Check if has contact
        if (hasContact) {
            notificationButtonOne.setVisibility(View.VISIBLE);
            notificationTextTwo.setVisibility(View.VISIBLE);
            notificationTextTwo.setText(text);
        } else {
            notificationButtonOne.setVisibility(View.GONE);
            if (textNoContact == null) {
                notificationTextTwo.setVisibility(View.GONE);
            } else {
                notificationTextTwo.setText(textNoContact);
            }
        }
    }

    /**
     * Passing null means text two is hidden when the operation has no contact details.
     */
    protected void showText(int text) {
        showSecondaryText(text, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    public void onClickCloseButton() {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before any hook touches them, and the operation is
        // loaded before setupContactButton and registerObservers read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        readIntentExtras();
        loadOperation();
        setupViews();
        setupContactButton();
        setupListeners();
        registerObservers();

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterObservers();
    }

    protected void closeScreen() {
        // The transition override follows finish so that the slide-down animation replaces the
        // default exit.
        finish();
        overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
    }

    void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString returns null for a missing key, so name and image lose their empty
            // defaults when extras exist without these keys.
            name = getIntent().getExtras().getString(nameKey);
            image = getIntent().getExtras().getString(imageKey);
        }
    }

    protected void bindContactListener() {
        Latch service = (Latch) operation;
        // Check if has operation associated
        if (service != null) {
            notificationButtonOne.setOnClickListener(new BottomSheetClickListener(this, service));
        }
    }

    /**
     * Populate operation instance from intent extras.
     */
    protected void loadOperation() {

        // The id stays empty when the extra is absent, and that empty id is still passed to the
        // lookup.
        String operationId = "";
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("operation_id")) {
            operationId = getIntent().getExtras().getString("operation_id");
        }

        operation = LatchApplication.getInstance().getLatchManager().getServiceOrNull(operationId);
    }
}
