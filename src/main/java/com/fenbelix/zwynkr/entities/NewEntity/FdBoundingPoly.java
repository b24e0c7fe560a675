/*
 * Same shape as BoundingPoly: a VerticeElement array kept by reference, unchecked.
 */
package com.fenbelix.zwynkr.entities.NewEntity;

public class FdBoundingPoly {
    private VerticeElement[] vertices;

    public void setVertices(VerticeElement[] vertices) {
        this.vertices = vertices;
    }

    public VerticeElement[] getVertices() {
        return vertices;
    }
}
