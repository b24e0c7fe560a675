package com.fenbelix.zwynkr.entities.FaceDetection;

import com.fenbelix.zwynkr.entities.NewEntity.LandmarkElement;

/**
 * The same landmark as LandmarkElement, under the name FaceAnnotations uses.
 */
public class Landmarks extends LandmarkElement {
}
