/*
 * Top of the NewEntity tree: holds ResponseElement entries, each carrying FaceAnnotationElement
 * records.
 */
package com.fenbelix.zwynkr.entities.NewEntity;

public class MyResponse {
    private ResponseElement[] responses;

    public void setResponses(ResponseElement[] responses) {
        this.responses = responses;
    }

    public ResponseElement[] getResponses() {
        return responses;
    }
}
