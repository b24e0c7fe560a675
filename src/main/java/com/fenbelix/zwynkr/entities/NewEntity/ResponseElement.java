package com.fenbelix.zwynkr.entities.NewEntity;

/**
 * The faceannotations array may be null or empty when no face is set.
 */
public class ResponseElement {
    private FaceAnnotationElement[] faceannotations;

    public void setFaceannotations(FaceAnnotationElement[] faceannotations) {
        this.faceannotations = faceannotations;
    }

    public FaceAnnotationElement[] getFaceannotations() {
        return faceannotations;
    }
}
