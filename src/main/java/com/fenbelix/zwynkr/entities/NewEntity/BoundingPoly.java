/*
 * Holds a polygon as a VerticeElement array, stored and returned uncopied.
 */
package com.fenbelix.zwynkr.entities.NewEntity;

public class BoundingPoly {
    private VerticeElement[] vertices;

    public void setVertices(VerticeElement[] vertices) {
        this.vertices = vertices;
    }

    public VerticeElement[] getVertices() {
        return vertices;
    }
}
