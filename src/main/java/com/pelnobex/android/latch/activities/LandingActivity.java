/*
 * Entry screen that either forwards a signed-in user onward or shows a three-page onboarding pager
 * with login and register buttons. onCreate first copies notification-related intent extras into
 * fields, then asks AuthNavigator whether a session exists. A signed-in user gets a background
 * topics task and an app-preferences fetch. If a notification id arrived, its details are copied
 * into the navigator before it opens the dashboard or login. Otherwise the layout is inflated and
 * bound, and a page-change listener keeps the bullet indicator in step with the pager.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ClearDataCallback;
import com.pelnobex.android.latch.fragments.LandingPage1;
import com.pelnobex.android.latch.fragments.TutorialPage;
import com.pelnobex.android.latch.session.AuthNavigator;

public class LandingActivity extends BaseLatchActivity {

    /**
     * Navigation flags and notification details are filled by readIntentExtras. The defaults of
     * -1, false and empty strings remain when the intent carries no extras.
     */
    private boolean needNavigateGroup = false;
    private boolean needNavigateLast = false;
    private String operationId = "";
    private int notificationId = -1;
    private String entityId = "";
    private String code = "";
    private String name = "";
    private String image = "";
    private boolean pairedDisabled = false;
    private String data = "";

    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before applyExtras, which reads these fields.
        readIntentExtras();
        AuthNavigator navigator = new AuthNavigator(this);

        if (navigator.isLoggedIn()) {
            new Thread(new LandingLoggedInTopics(this)).start();
            postInitEvent();
            applyExtras(navigator);

            // The presence of the notification key alone picks the dashboard. Without it, the
            // navigator opens login with an empty first argument and false.
            if (getIntent().hasExtra("notificaiton_id")) {
                navigator.openDashboard();
            } else {
                navigator.openLogin("", false);
            }
        } else {
            new Thread(new LandingLoggedOutTopics(this)).start();

            // The onboarding views exist only on this branch, so the required lookups of binding
            // and the pager setup belong after the login check.
            setContentView(R.layout.activity_landing);
            ButterKnife.bind(this);
            OnboardingPagerAdapter adapter =
                    new OnboardingPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);
            pager.setOnPageChangeListener(new LandingPageChangeListener(this));
            // Marks the first bullet active because the pager starts at page 0.
            updatePageBullets(0);
        }
    }

    public void onRegisterClicked() {
        openRegister();
    }


    public void onLoginButton() {
        openLogin();
    }

    private void applyExtras(AuthNavigator navigator) {
        // Without a notification id, the navigator keeps its own values. With one, every extra is
        // copied, including empty defaults.
        if(notificationId != -1) {
            navigator.setCode(code);
            navigator.setPairingId(entityId);
            navigator.setImageUrl(image);
            navigator.setAccountName(name);
            navigator.setNotificationId(notificationId);
            navigator.setOperationId(operationId);
            navigator.setPairedDisabled(pairedDisabled);
            navigator.setExtraData(data);
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            needNavigateLast = getIntent().getExtras().getBoolean("need_navigate_last", false);
            needNavigateGroup =
                    getIntent().getExtras().getBoolean("need_navigate_group", false);
            operationId = getIntent().getExtras().getString("operation_id", "");
            notificationId = getIntent().getExtras().getInt("notificaiton_id", -1);

            entityId = getIntent().getExtras().getString("id", "");
            code = getIntent().getExtras().getString("code", "");
            name = getIntent().getExtras().getString("name", "");
            image = getIntent().getExtras().getString("image", "");
            // Read from the Intent directly, which looks in the same extras bundle as the other
            // reads.
            pairedDisabled = getIntent().getBooleanExtra("paired_disabled", false);
            data = getIntent().getExtras().getString("data", "");
        }
    }

    private void openLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // The flag travels as the string "true", not as a boolean.
        intent.putExtra("fromlanding", "true");
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    private void openRegister() {
        Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Resets all three bullets, then activates the one at position. A position outside 0 to 2
     * leaves all of them inactive; for example, position 1 lights bullet2 only.
     */
    public void updatePageBullets(int position) {
        ImageView bullet1 = findViewById(R.id.bullet1);
        ImageView bullet2 = findViewById(R.id.bullet2);
        ImageView bullet3 = findViewById(R.id.bullet3);

        bullet1.setImageResource(R.drawable.ic_bullet_inactive);
        bullet2.setImageResource(R.drawable.ic_bullet_inactive);
        bullet3.setImageResource(R.drawable.ic_bullet_inactive);

        switch (position) {
            case 0:
                bullet1.setImageResource(R.drawable.ic_bullet_active);
                break;
            case 1:
                bullet2.setImageResource(R.drawable.ic_bullet_active);
                break;
            case 2:
                bullet3.setImageResource(R.drawable.ic_bullet_active);
                break;
        }
    }


    /**
     * Supplies the three onboarding pages: the first landing page, then two tutorial pages, each
     * built from a drawable, a title and a subtitle resource.
     */
    class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return LandingPage1.newInstance();
                case 1:
                    return TutorialPage.newInstance(
                            R.drawable.ic_latch_onboarding,
                            R.string.a_page1_title,
                            R.string.a_page1_subtitle
                    );
                case 2:
                    return TutorialPage.newInstance(
                            R.drawable.ic_totp_onboarding,
                            R.string.a_page2_title,
                            R.string.a_page2_subtitle
                    );
                // Positions beyond 2 fall back to the first page.
                default:
                    return LandingPage1.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        // Pages are always treated as changed and recreated
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }
    }

    /**
     * Fetches app preferences and passes a ClearDataCallback to receive the reply.
     */
    private void postInitEvent() {
        LatchApiClient.fetchAppPreferences(new ClearDataCallback());
    }
}
