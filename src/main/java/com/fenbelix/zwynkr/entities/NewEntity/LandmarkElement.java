package com.fenbelix.zwynkr.entities.NewEntity;

/**
 * One face landmark. The landmarks are fetched but none of their values is read yet.
 */
public class LandmarkElement {
}
