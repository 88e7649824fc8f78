package com.brilatra.brain.business.management.api.enums;

/**
 * The scene an image was taken in.
 */
public enum ImageSceneType {
    INDOOR,
    OUTDOOR,
    OTHER
}
