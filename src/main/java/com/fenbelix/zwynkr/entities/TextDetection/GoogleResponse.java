package com.fenbelix.zwynkr.entities.TextDetection;

/**
 * Answer of AppInterface.readText. No caller reads it yet.
 */
public class GoogleResponse {
}
