/*
 * Middle layer between MyResponse and the face records: one FaceAnnotationElement array, null
 * until set.
 */
package com.fenbelix.zwynkr.entities.NewEntity;

import com.google.gson.annotations.SerializedName;

public class ResponseElement {
    /**
     * Fixes the JSON key as camel-case faceAnnotations, since the field's own name is all
     * lowercase.
     */
    @SerializedName("faceAnnotations")
    private FaceAnnotationElement[] faceannotations;

    public void setFaceannotations(FaceAnnotationElement[] faceannotations) {
        this.faceannotations = faceannotations;
    }

    public FaceAnnotationElement[] getFaceannotations() {
        return faceannotations;
    }
}
