/*
 * Shows a two-slide auto-scrolling intro and then hands over to TabActivity. onCreate first reads
 * the private "preference" store. If the "intro" key equals "Done" (case ignored), it starts
 * TabActivity and finishes at once. Otherwise the pager gets the two slide drawables, advances
 * every 3000 ms and drives the dot indicator. The skip button writes "intro" = "Done" before
 * opening TabActivity, which is what sends later launches down the early route.
 */
package com.fenbelix.zwynkr.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.fenbelix.zwynkr.R;
import com.fenbelix.zwynkr.helper.SlidingImageAdapter;
import com.onesignal.OneSignal;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class IntroActivity extends Activity {

    AutoScrollViewPager mPager;

    /**
     * Assigned in onCreate and read again by the skip listener, so it is set before the button can
     * be clicked.
     */
    SharedPreferences sharedPreferences;
    CirclePageIndicator indicator;

    Button skip;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .init();



            sharedPreferences = getSharedPreferences("preference",MODE_PRIVATE);



            // A missing key yields the default "none", which never matches, so a first launch
            // falls through to the slides.
            if(sharedPreferences.getString("intro","none").equalsIgnoreCase("Done")) {

                Intent i = new Intent(this, TabActivity.class);
                startActivity(i);
                finish();
            }



            mPager = findViewById(R.id.viewpager);
            indicator = findViewById(R.id.indicator);
        skip= findViewById(R.id.skip);



        final ArrayList<Integer> slides = new ArrayList<>();

        slides.add(R.drawable.first_slide);
        slides.add(R.drawable.second_slide);



        mPager.setAdapter(new SlidingImageAdapter(IntroActivity.this,slides));
        mPager.setInterval(3000);
        mPager.startAutoScroll();
        // The adapter is set before binding because CirclePageIndicator takes its page count from
        // the pager's adapter.
        indicator.setViewPager(mPager);
        skip.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                Intent i = new Intent(IntroActivity.this, TabActivity.class);
                SharedPreferences.Editor editor= sharedPreferences.edit();
                editor.putString("intro", "Done") ;



                // commit() writes synchronously, so the flag is on disk before TabActivity starts.
                editor.commit();
                startActivity(i);
                finish();

            }
        });

    }
}
