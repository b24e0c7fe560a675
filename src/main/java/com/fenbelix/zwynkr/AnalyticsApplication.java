package com.fenbelix.zwynkr;

import android.app.Application;

/**
 * The app's Application, named in the manifest; PeopleFragment casts to it.
 */
public class AnalyticsApplication extends Application {
}
