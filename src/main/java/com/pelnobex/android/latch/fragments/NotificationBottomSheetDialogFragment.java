/*
 * Bottom sheet with email and phone contact rows, filled from values given at creation.
 * newInstance stores both in the arguments bundle and onCreate reads them back. onCreateView binds
 * the rows and hides each one whose value is null or empty. The click methods, wired by the view
 * binding, open a mail app chooser or the dialer.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NotificationBottomSheetDialogFragment extends BottomSheetDialogFragment {
  private static String phoneArgKey = "arg_phone";
  private static String emailArgKey = "arg_email";

  private String phone;
  private String email;

  LinearLayout emailItemContainer;
  LinearLayout phoneItemContainer;

  public NotificationBottomSheetDialogFragment() {
  }

  public static NotificationBottomSheetDialogFragment newInstance(String phone, String email) {
    Bundle args = new Bundle();
    args.putString(phoneArgKey, phone);
    args.putString(emailArgKey, email);
    NotificationBottomSheetDialogFragment fragment = new NotificationBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Arguments are read before super.onCreate; missing arguments leave both values null, which
    // hides both rows.
    if (getArguments() != null) {
      phone = getArguments().getString(phoneArgKey);
      email = getArguments().getString(emailArgKey);
    }
    super.onCreate(savedInstanceState);
  }

  private void hideEmptyItems() {
    if (phone == null || phone.isEmpty()) {
      phoneItemContainer.setVisibility(View.GONE);
    }
    if (email == null || email.isEmpty()) {
      emailItemContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.notifiation_bottom_sheet, container, false);
    ButterKnife.bind(this, rootView);
    // Hiding must follow ButterKnife.bind, which sets the row containers.
    hideEmptyItems();
    return rootView;
  }

  public void onClickEmail() {
    if (email != null && !email.isEmpty()) {
      // Builds a mailto URI with the address filled in, shown through a chooser with an empty
      // title.
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto" ,email, null));
      startActivity(Intent.createChooser(emailIntent, ""));
    }
  }

  public void onClickPhone() {
    if (phone != null && !phone.isEmpty()) {
      // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
      Intent callIntent = new Intent(Intent.ACTION_DIAL);
      callIntent.setData(Uri.parse("tel:" + phone));
      startActivity(callIntent);
    }
  }
}
