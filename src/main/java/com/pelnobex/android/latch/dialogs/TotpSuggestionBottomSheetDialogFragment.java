/*
 * Shows a bottom sheet for one suggested TOTP service, whose only action passes that suggestion to
 * the host activity through RegisterListener.onLatchUpdated. The suggestion is carried by name in
 * the arguments and looked up again in onCreate, so the bundle holds only the key string.
 */
package com.pelnobex.android.latch.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.RegisterListener;
import com.pelnobex.android.latch.model.Service2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TotpSuggestionBottomSheetDialogFragment extends BottomSheetDialogFragment  {

    private RegisterListener listener;

    private Service2 suggestion;

    public static TotpSuggestionBottomSheetDialogFragment newInstance(Service2 service) {
        TotpSuggestionBottomSheetDialogFragment fragment = new TotpSuggestionBottomSheetDialogFragment();
        Bundle args = new Bundle();
        // The key is the lower-cased, trimmed name, so " My Service " becomes "my service"; the
        // lookup in onCreate sees that same form, and a null name would throw here.
        args.putString("suggestion", service.getName().toLowerCase().trim());
        fragment.setArguments(args);
        return fragment;
    }

    @Optional
    public void onTotpDeleteClicked() {
        notifyDelete();
    }

    private void notifyDelete() {
        if (listener != null) {
            // Nothing happens when the host does not implement RegisterListener or after onDetach has
            // cleared the listener.
            listener.onLatchUpdated(suggestion);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.totp_suggestion_bottom_sheet, null);
        ButterKnife.bind(this, view);
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterListener) {
            listener = (RegisterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.suggestion = LatchApplication.getInstance().getLatchManager().getExtra(getArguments().getString("suggestion"));
        }
    }


}
