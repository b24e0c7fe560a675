/*
 * Holds an array of FaceAnnotations through a getter and setter that pass the same reference
 * uncopied. toString shows the array's identity string, not its entries.
 */
package com.fenbelix.zwynkr.entities.FaceDetection;

public class Responses
{
    private FaceAnnotations[] faceAnnotations;

    public FaceAnnotations[] getFaceAnnotations ()
    {
        return faceAnnotations;
    }

    public void setFaceAnnotations (FaceAnnotations[] faceAnnotations)
    {
        this.faceAnnotations = faceAnnotations;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [faceAnnotations = "+faceAnnotations+"]";
    }
}
