/*
 * Plain data holder for one detected face, with a getter and setter per field and no checks. It
 * holds likelihood labels, pose angles, two confidence values, two bounding polygons and a
 * landmark array. Every field is null until its setter runs. joyLikelihood alone is a Double. The
 * other likelihoods, the angles and the confidences are held as text, not numbers. toString joins
 * all fields into one bracketed line.
 */
package com.fenbelix.zwynkr.entities.FaceDetection;

public class FaceAnnotations
{
    /**
     * Likelihood labels are kept exactly as given; nothing here parses, trims or validates them.
     */
    private String sorrowLikelihood;

    private String detectionConfidence;

    /**
     * Pan, roll and tilt are Strings, so a caller needing numbers must parse them, and parsing a
     * null angle fails.
     */
    private String panAngle;

    private FdBoundingPoly fdBoundingPoly;

    private String surpriseLikelihood;

    private String rollAngle;

    private String tiltAngle;

    private String underExposedLikelihood;

    private String blurredLikelihood;

    private String landmarkingConfidence;

    /**
     * Stored by reference: setLandmarks and getLandmarks pass the same array in and out uncopied,
     * so later edits by a caller show up here.
     */
    private Landmarks [] landmarks;

    private String angerLikelihood;

    /**
     * The only numeric likelihood; as a boxed Double it stays null until set, and unboxing it to
     * double before then throws NullPointerException.
     */
    private Double joyLikelihood;

    private BoundingPoly boundingPoly;

    private String headwearLikelihood;

    public String getSorrowLikelihood ()
    {
        return sorrowLikelihood;
    }

    public void setSorrowLikelihood (String sorrowLikelihood)
    {
        this.sorrowLikelihood = sorrowLikelihood;
    }

    public String getDetectionConfidence ()
    {
        return detectionConfidence;
    }

    public void setDetectionConfidence (String detectionConfidence)
    {
        this.detectionConfidence = detectionConfidence;
    }

    public String getPanAngle ()
    {
        return panAngle;
    }

    public void setPanAngle (String panAngle)
    {
        this.panAngle = panAngle;
    }

    public FdBoundingPoly getFdBoundingPoly ()
    {
        return fdBoundingPoly;
    }

    public void setFdBoundingPoly (FdBoundingPoly fdBoundingPoly)
    {
        this.fdBoundingPoly = fdBoundingPoly;
    }

    public String getSurpriseLikelihood ()
    {
        return surpriseLikelihood;
    }

    public void setSurpriseLikelihood (String surpriseLikelihood)
    {
        this.surpriseLikelihood = surpriseLikelihood;
    }

    public String getRollAngle ()
    {
        return rollAngle;
    }

    public void setRollAngle (String rollAngle)
    {
        this.rollAngle = rollAngle;
    }

    public String getTiltAngle ()
    {
        return tiltAngle;
    }

    public void setTiltAngle (String tiltAngle)
    {
        this.tiltAngle = tiltAngle;
    }

    public String getUnderExposedLikelihood ()
    {
        return underExposedLikelihood;
    }

    public void setUnderExposedLikelihood (String underExposedLikelihood)
    {
        this.underExposedLikelihood = underExposedLikelihood;
    }

    public String getBlurredLikelihood ()
    {
        return blurredLikelihood;
    }

    public void setBlurredLikelihood (String blurredLikelihood)
    {
        this.blurredLikelihood = blurredLikelihood;
    }

    public String getLandmarkingConfidence ()
    {
        return landmarkingConfidence;
    }

    public void setLandmarkingConfidence (String landmarkingConfidence)
    {
        this.landmarkingConfidence = landmarkingConfidence;
    }

    public Landmarks[] getLandmarks ()
    {
        return landmarks;
    }

    public void setLandmarks (Landmarks[] landmarks)
    {
        this.landmarks = landmarks;
    }

    public String getAngerLikelihood ()
    {
        return angerLikelihood;
    }

    public void setAngerLikelihood (String angerLikelihood)
    {
        this.angerLikelihood = angerLikelihood;
    }

    public Double getJoyLikelihood ()
    {
        return joyLikelihood;
    }

    public void setJoyLikelihood (Double joyLikelihood)
    {
        this.joyLikelihood = joyLikelihood;
    }

    public BoundingPoly getBoundingPoly ()
    {
        return boundingPoly;
    }

    public void setBoundingPoly (BoundingPoly boundingPoly)
    {
        this.boundingPoly = boundingPoly;
    }

    public String getHeadwearLikelihood ()
    {
        return headwearLikelihood;
    }

    public void setHeadwearLikelihood (String headwearLikelihood)
    {
        this.headwearLikelihood = headwearLikelihood;
    }

    @Override
    public String toString()
    {
        // Nested objects print through their own toString, but the landmarks array prints as
        // Java's type-and-hash identity string, not its elements. "ClassPojo" is fixed text, not
        // this class's name.
        return "ClassPojo [sorrowLikelihood = "+sorrowLikelihood+", detectionConfidence = "+detectionConfidence+", panAngle = "+panAngle+", fdBoundingPoly = "+fdBoundingPoly+", surpriseLikelihood = "+surpriseLikelihood+", rollAngle = "+rollAngle+", tiltAngle = "+tiltAngle+", underExposedLikelihood = "+underExposedLikelihood+", blurredLikelihood = "+blurredLikelihood+", landmarkingConfidence = "+landmarkingConfidence+", landmarks = "+landmarks+", angerLikelihood = "+angerLikelihood+", joyLikelihood = "+joyLikelihood+", boundingPoly = "+boundingPoly+", headwearLikelihood = "+headwearLikelihood+"]";
    }
}
