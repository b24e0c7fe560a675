package com.fenbelix.zwynkr.entities.NewEntity;

/**
 * One corner of a bounding polygon, in pixels.
 */
public class VerticeElement {
    private Integer x;
    private Integer y;

    public Integer getX() {
        return x;
    }

    public Integer getY() {
        return y;
    }
}
