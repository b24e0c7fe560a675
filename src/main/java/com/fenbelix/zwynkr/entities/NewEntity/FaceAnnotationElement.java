/*
 * Gson-mapped data holder for one face record under ResponseElement. Likelihood labels, joy
 * included, are Strings, while angles and confidence scores are boxed Doubles. It also holds two
 * polygons, BoundingPoly and FdBoundingPoly, each a VerticeElement array, plus a LandmarkElement
 * array. Accessors store and return values as given, without copying or checks, so each field is
 * null unless set or filled from JSON.
 */
package com.fenbelix.zwynkr.entities.NewEntity;

import com.google.gson.annotations.SerializedName;

public class FaceAnnotationElement {
    private String sorrowlikelihood;
    private String surpriselikelihood;
    private String angerlikelihood;
    /**
     * Unlike FaceAnnotations, joy here is a String label like the other likelihoods.
     */
    private String joylikelihood;
    private FdBoundingPoly fdboundingpoly;
    /**
     * Angles and confidences are boxed Doubles, so they stay null when absent from the JSON, and
     * unboxing them then throws NullPointerException.
     */
    private Double rollangle;
    /**
     * The annotation pins this field's JSON key to camel-case boundingPoly under any naming
     * policy. The other fields carry no annotation and take their keys from their lowercase Java
     * names under the Gson instance's policy.
     */
    @SerializedName("boundingPoly")
    private BoundingPoly boundingpoly;
    private String underexposedlikelihood;
    private Double landmarkingconfidence;
    private Double tiltangle;
    private String blurredlikelihood;
    private Double panangle;
    /**
     * Kept by reference; setLandmarks and getLandmarks hand the same array through.
     */
    private LandmarkElement[] landmarks;
    private String headwearlikelihood;
    private Double detectionconfidence;

    public void setSurpriselikelihood(String surpriselikelihood) {
        this.surpriselikelihood = surpriselikelihood;
    }

    public String getSurpriselikelihood() {
        return surpriselikelihood;
    }

    public void setUnderexposedlikelihood(String underexposedlikelihood) {
        this.underexposedlikelihood = underexposedlikelihood;
    }

    public String getUnderexposedlikelihood() {
        return underexposedlikelihood;
    }

    public void setLandmarkingconfidence(Double landmarkingconfidence) {
        this.landmarkingconfidence = landmarkingconfidence;
    }

    public Double getLandmarkingconfidence() {
        return landmarkingconfidence;
    }

    public void setSorrowlikelihood(String sorrowlikelihood) {
        this.sorrowlikelihood = sorrowlikelihood;
    }

    public String getSorrowlikelihood() {
        return sorrowlikelihood;
    }

    public void setFdboundingpoly(FdBoundingPoly fdboundingpoly) {
        this.fdboundingpoly = fdboundingpoly;
    }

    public FdBoundingPoly getFdboundingpoly() {
        return fdboundingpoly;
    }

    public void setAngerlikelihood(String angerlikelihood) {
        this.angerlikelihood = angerlikelihood;
    }

    public String getAngerlikelihood() {
        return angerlikelihood;
    }

    public void setJoylikelihood(String joylikelihood) {
        this.joylikelihood = joylikelihood;
    }

    public String getJoylikelihood() {
        return joylikelihood;
    }

    public void setHeadwearlikelihood(String headwearlikelihood) {
        this.headwearlikelihood = headwearlikelihood;
    }

    public String getHeadwearlikelihood() {
        return headwearlikelihood;
    }

    public void setBoundingpoly(BoundingPoly boundingpoly) {
        this.boundingpoly = boundingpoly;
    }

    public BoundingPoly getBoundingpoly() {
        return boundingpoly;
    }

    public void setDetectionconfidence(Double detectionconfidence) {
        this.detectionconfidence = detectionconfidence;
    }

    public Double getDetectionconfidence() {
        return detectionconfidence;
    }

    public void setRollangle(Double rollangle) {
        this.rollangle = rollangle;
    }

    public Double getRollangle() {
        return rollangle;
    }

    public void setTiltangle(Double tiltangle) {
        this.tiltangle = tiltangle;
    }

    public Double getTiltangle() {
        return tiltangle;
    }

    public void setBlurredlikelihood(String blurredlikelihood) {
        this.blurredlikelihood = blurredlikelihood;
    }

    public String getBlurredlikelihood() {
        return blurredlikelihood;
    }

    public void setPanangle(Double panangle) {
        this.panangle = panangle;
    }

    public Double getPanangle() {
        return panangle;
    }

    public void setLandmarks(LandmarkElement[] landmarks) {
        this.landmarks = landmarks;
    }

    public LandmarkElement[] getLandmarks() {
        return landmarks;
    }
}
