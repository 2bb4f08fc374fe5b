package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class TutorialPage extends b.j.a.h {

    TextView title;

    TextView subtitle;


    private int imageRes = 0;
    private int titleRes = 0;
    private int subtitleRes = 0;

    public static TutorialPage newInstance(int imageRes, int titleRes, int subtitleRes) {
        TutorialPage tutorialPage = new TutorialPage();

        Bundle bundle = new Bundle();
        bundle.putInt("image", imageRes);
        bundle.putInt("title", titleRes);
        bundle.putInt("subtitle", subtitleRes);

        tutorialPage.m(bundle);

        return tutorialPage;
    }

    @Override
    public void e(Bundle outState) {

        outState.putInt("image", imageRes);
        outState.putInt("title", titleRes);
        outState.putInt("subtitle", subtitleRes);

        super.e(outState);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        if(savedInstanceState==null){
            savedInstanceState = t();
        }

        if (savedInstanceState != null) {
            imageRes = savedInstanceState.getInt("image");
            titleRes = savedInstanceState.getInt("title");
            subtitleRes = savedInstanceState.getInt("subtitle");
        }

    }

    @Override
    public void da() {
        super.da();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        ButterKnife.bind(this, v);

        title.setText(titleRes);
        subtitle.setText(subtitleRes);

        ImageView image = v.findViewById(R.id.onboardingImage);
        image.setImageResource(imageRes);

        return v;
    }

}
