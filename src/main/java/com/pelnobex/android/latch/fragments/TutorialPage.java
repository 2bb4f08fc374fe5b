/*
 * One onboarding page that shows an image, a title and a subtitle taken from resource ids.
 * newInstance puts the three ids into the arguments. onCreate reads them from saved state when
 * present and falls back to the arguments, and onSaveInstanceState writes the same keys back so
 * the page survives recreation.
 */
package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class TutorialPage extends Fragment {

    TextView title;

    TextView subtitle;


    /**
     * Zero is also what Bundle.getInt returns for a missing key.
     */
    private int imageRes = 0;
    private int titleRes = 0;
    private int subtitleRes = 0;

    public static TutorialPage newInstance(int imageRes, int titleRes, int subtitleRes) {
        TutorialPage tutorialPage = new TutorialPage();

        Bundle bundle = new Bundle();
        bundle.putInt("image", imageRes);
        bundle.putInt("title", titleRes);
        bundle.putInt("subtitle", subtitleRes);

        tutorialPage.setArguments(bundle);

        return tutorialPage;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putInt("image", imageRes);
        outState.putInt("title", titleRes);
        outState.putInt("subtitle", subtitleRes);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments; both use the keys "image", "title" and "subtitle".
        if(savedInstanceState==null){
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            imageRes = savedInstanceState.getInt("image");
            titleRes = savedInstanceState.getInt("title");
            subtitleRes = savedInstanceState.getInt("subtitle");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        // Binding must come before setText, because title and subtitle are null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, v);

        // setText with an int treats it as a string resource id, so titleRes and subtitleRes must
        // name real strings here.
        title.setText(titleRes);
        subtitle.setText(subtitleRes);

        ImageView image = v.findViewById(R.id.onboardingImage);
        image.setImageResource(imageRes);

        return v;
    }

}
