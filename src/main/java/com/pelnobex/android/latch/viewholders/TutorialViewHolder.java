/*
 * Shows one service row in the tutorial list. bind sets the name, loads the service's color image
 * when it has a URL or clears the icon when it does not, and installs a new click listener holding
 * this holder and the service.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.listeners.ObjectListener;
import com.pelnobex.android.latch.model.Service2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TutorialViewHolder extends RecyclerView.ViewHolder {

    private View rowView;
    ImageView tutorialIcon;
    TextView textView;
    ObjectListener listener;

    public TutorialViewHolder(View view, ObjectListener listener) {
        super(view);
        // Fills tutorialIcon and textView, so it must run before bind uses them.
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.rowView = view;
    }

    public void bind(Service2 service) {
        textView.setText(service.getName());

        String imageUrl = service.getImageColor();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator request = Picasso.get().load(imageUrl);
            // fit scales the image to the view's size, and centerInside keeps the whole image
            // visible.
            request.fit();
            request.centerInside();
            request.into(tutorialIcon);
        } else {
            // Cancelling before clearing keeps an earlier load started for a recycled row from
            // filling the icon.
            Picasso.get().cancelRequest(tutorialIcon);
            tutorialIcon.setImageDrawable(null);
        }
        // Replaced on every bind so a tap refers to the service currently shown.
        rowView.setOnClickListener(new TutorialClickListener(this, service));
    }

}
