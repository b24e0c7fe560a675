package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics SDK's Tracker: the real one sends hits to analytics servers, which
 * are not contacted here. Nothing calls it.
 */
public class Tracker {
}
