/*
 * Shows the token-generator screen, which switches between a live-token view and an expired view.
 * setTokenState applies one of two fixed visual states: 100 shows the token, countdown and
 * progress bar, and 200 hides them and shows the get-token button and the expired icon.
 * refreshToken chooses between them from the package-private token field, treating null or no
 * seconds left as expired. onCreate caches the views that both methods use, so neither may run
 * before it; onStart calls refreshToken every time the screen becomes visible. A sliding menu from
 * SlidingMenuFactory is attached, and the back and home actions interact with it.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.c.OtpToken;
import com.pelnobex.android.latch.i.SessionChecker;
import com.pelnobex.android.latch.j.FontSpan;
import com.pelnobex.android.latch.j.FontUtils;
import com.pelnobex.android.latch.ui.SlidingMenuFactory;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Activity for generating the tokens.
 */
public class C_AddService extends android.support.v7.a.f {

  /**
   * These four views are looked up once in onCreate and reused by setTokenState and refreshToken.
   */
  private ProgressBar progressBar;

  private TextView tokenView;
  private TextView secondsLeftView;
  private TextView suggestionView;

  /**
   * Stays null until something assigns it; refreshToken shows a null token the same way as an
   * expired one.
   */
  OtpToken token;
  private SlidingMenu slidingMenu;

  /**
   * Sets the state of the generator section in the activity.
   *
   * @param state If the state is 100, the progress bar is shown, the seconds left, the token and sets an informative text.
   * If the state is 200, the progress bar, the seconds left and the token are hidden and the informative text changes.
   */
  public void setTokenState(int state) {
    // The get-token button and the expired icon are looked up on every call rather than cached
    // like the other views.
    Button button = (Button) findViewById(R.id.c_button_gettoken);
    ImageView expiredIcon = (ImageView) findViewById(R.id.c_expired);

    // Only 100 and 200 have an effect; any other value leaves every view as it is.
    if(state == 100) {
      tokenView.setVisibility(View.VISIBLE);
      suggestionView.setText(R.string.c_information_after);
      progressBar.setVisibility(View.VISIBLE);
      button.setVisibility(View.GONE);
      secondsLeftView.setVisibility(View.VISIBLE);
      expiredIcon.setVisibility(View.GONE);
    } else if(state == 200) {
      tokenView.setVisibility(View.GONE);
      suggestionView.setText(R.string.c_information);
      progressBar.setVisibility(View.GONE);
      secondsLeftView.setVisibility(View.GONE);
      button.setVisibility(View.VISIBLE);
      expiredIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Updates the token views.
   */
  public void refreshToken() {
    // For example, a token whose getSecondsLeft() is 0 takes this branch, which hides the code and
    // brings back the get-token button with the expired icon.
    if (token == null || token.getSecondsLeft() <= 0) {
      setTokenState(200);
    } else {
      // The text is set and state 100 applied only when the shown text differs from the token, so
      // repeated calls during one token's lifetime only update the countdown and the progress bar.
      if (!tokenView.getText().equals(token.getToken())) {
        tokenView.setText(token.getToken());
        setTokenState(100);
      }
      // The remaining seconds are formatted into the c_seconds_left string, and the bar takes
      // token.getProgress() directly.
      secondsLeftView.setText(getString(R.string.c_seconds_left, token.getSecondsLeft()));
      progressBar.setProgress(token.getProgress());
    }


  }

  public void setupButtons () {
    Button button = (Button) findViewById(R.id.c_button_gettoken);
    FontUtils.setFont(button, "fonts/roboto_light.ttf");
    // Both button listeners receive this activity.
    button.setOnClickListener(new AddServiceTokenListener(this));

    Button button2 = (Button) findViewById(R.id.c_button_tutorial);
    FontUtils.setFont(button2, "fonts/roboto_light.ttf");
    button2.setOnClickListener(new AddServiceTutorialListener(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c_activity_addservice);

    // Setting the properties for the abar
    android.support.v7.a.a ab = f();
    // The action bar gets a transparent background; the flag calls that follow are applied as they
    // stand.
    ab.a(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    ab.d(true);
    ab.c(false);
    ab.a(true);
    ab.e(true);
    ab.b(true);

    // Title text
    SpannableString s = new SpannableString(getResources().getString(R.string.c_actionbar_title));
    SpannableString s2 = new SpannableString(getResources().getString(R.string.c_actionbar_subtitle));
    // Each span covers the whole string, from 0 to its length, and is exclusive at both ends, so
    // text inserted at either edge would not take the font.
    s.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    s2.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The header is inflated with no parent and then handed to ab.a(header) below, with the title
    // and subtitle already carrying the spanned text.
    View header = inflater.inflate(R.layout.ab_header, null);
    TextView title = (TextView) header.findViewById(R.id.title);
    TextView subtitle = (TextView) header.findViewById(R.id.subtitle);
    title.setText(s);
    subtitle.setText(s2);

    ab.a(header);

    secondsLeftView = (TextView) findViewById(R.id.c_seconds_left);
    suggestionView = (TextView) findViewById(R.id.c_text_suggestion);
    FontUtils.setFont(suggestionView, "fonts/roboto_light.ttf");
    tokenView = (TextView) findViewById(R.id.c_text_token);
    FontUtils.setFont(tokenView, "fonts/consola.ttf");
    progressBar = (ProgressBar) findViewById(R.id.c_progressbar);

    setupButtons();

    // The sliding menu is created and attached only after the content and action bar are set up.
    slidingMenu = SlidingMenuFactory.create(this);
    slidingMenu.attachToActivity(this, 0);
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
        // When slidingMenu.c() returns true, back calls slidingMenu.b() and keeps the screen open;
        // otherwise it finishes with the slide-down transition. Both paths consume the key.
        if (slidingMenu.c()) {
          slidingMenu.b();
        } else {
          finish();
          overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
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
        // The home icon finishes directly, without the sliding-menu check that the back key makes.
        finish();
        overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
      break;
      case R.id.action_menu:
        slidingMenu.a();
      break;
      default:
      return super.onOptionsItemSelected(item);
    }
    // Both handled items fall through to here and report the selection as consumed.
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
    new SessionChecker(this).check();
    // Refreshing on every start means a token that ran out while the screen was hidden shows the
    // expired state, not a stale code.
    refreshToken();
  }
}
