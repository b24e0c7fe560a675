package com.fenbelix.zwynkr.activities;

/**
 * Answer of AppInterface.uploadImage. No caller reads it yet.
 */
public class StatusEntity {
}
