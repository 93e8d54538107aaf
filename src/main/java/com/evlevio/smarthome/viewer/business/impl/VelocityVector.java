/*
 * Holds a mutable pair of horizontal and vertical speeds; the constructor sets both axes, and each
 * axis can then be read or replaced on its own through its getter and setter.
 */
package com.evlevio.smarthome.viewer.business.impl;

/**
 * Finger velocity in pixels per second.
 */
public class VelocityVector {
    private float velocityX;
    private float velocityY;

    public VelocityVector(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }
}
