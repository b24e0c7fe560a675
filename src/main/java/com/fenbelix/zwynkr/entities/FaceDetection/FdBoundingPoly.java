package com.fenbelix.zwynkr.entities.FaceDetection;

/**
 * The same polygon as the NewEntity one, under the name FaceAnnotations uses.
 */
public class FdBoundingPoly extends com.fenbelix.zwynkr.entities.NewEntity.FdBoundingPoly {
}
