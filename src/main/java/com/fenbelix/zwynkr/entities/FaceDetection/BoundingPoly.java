package com.fenbelix.zwynkr.entities.FaceDetection;

/**
 * The same polygon as the NewEntity one, under the name FaceAnnotations uses.
 */
public class BoundingPoly extends com.fenbelix.zwynkr.entities.NewEntity.BoundingPoly {
}
