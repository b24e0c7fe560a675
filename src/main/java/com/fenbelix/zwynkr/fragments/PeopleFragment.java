/*
 * Builds a people-search screen. When the view is created, it inflates the layout, initializes
 * mobile ads and starts loading an interstitial ad. A search tap shows that ad if it has finished
 * loading. It then opens a search URL built from the typed text in a Custom Tab, or shows a toast
 * if the box is empty. The click listener reads the interstitial field that onCreateView fills, so
 * loading always starts before any tap.
 */
package com.fenbelix.zwynkr.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.Tracker;
import com.fenbelix.zwynkr.AnalyticsApplication;
import com.fenbelix.zwynkr.R;

public class PeopleFragment extends Fragment {

    InterstitialAd mInterstitialAd;

    private InterstitialAd mInterstitial;


    Tracker mTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_people, container, false);

        final EditText content = rootView.findViewById(R.id.content);
        final Button search = rootView.findViewById(R.id.search);

        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        AnalyticsApplication application = (AnalyticsApplication) getActivity().getApplication();

        // A new interstitial is created on every view creation and replaces the one held in the
        // field.
        mInterstitial = new InterstitialAd(getActivity());


        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Emulators receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();


        // Loading runs asynchronously, so an early tap finds it not loaded and just skips the ad.
        mInterstitial.loadAd(adRequest);
        search.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
                // Only an empty string is rejected; whitespace-only input such as "  " still
                // builds a URL, encoded as "%20%20".
                if (content.getText().toString().length() != 0) {
                    // The search text is encoded so it stays a single query value
                    String url = "https://peoplesearch.online/?q=" + Uri.encode(content.getText().toString());

                    final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));

                    final CustomTabsIntent customTabsIntent = builder.build();
                    // The page opens in a Custom Tab over the hosting activity, with the toolbar
                    // tinted in the app's primary color.
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                } else {
                    Toast.makeText(getContext(), "Please Enter the name and search!", Toast.LENGTH_LONG).show();

                }

            }
        });

        return rootView;
    }


}
