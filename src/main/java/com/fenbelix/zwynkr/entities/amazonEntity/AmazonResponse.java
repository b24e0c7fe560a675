package com.fenbelix.zwynkr.entities.amazonEntity;

/**
 * Answer of AppInterface.amazonFace. Only whether a body came back is checked.
 */
public class AmazonResponse {
}
