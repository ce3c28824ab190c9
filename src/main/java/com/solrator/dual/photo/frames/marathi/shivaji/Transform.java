/*
 * Holds a centre, three scale values and a rotation, each with an on or off flag.
 * Sticker.applyTransform reads them through the getters.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Holder of placement values. Each getter returns a neutral value, scale 1 or rotation 0, while its
 * enabled flag is off.
 */
public class Transform {

    public float centerX;

    public float centerY;

    public float scaleX;

    public float scaleY;

    public float scaleZ;

    public boolean scaleXEnabled;

    public boolean scaleYEnabled;

    public boolean rotationEnabled;

    /**
     * Sticker treats this value as radians when drawing.
     */
    public float rotation;

    public float getCenterX() {
        return centerX;
    }

    /**
     * Leaves the enabled flags unchanged. Those flags start false, so on a fresh Transform these
     * values are stored but the getters still return 1 and 0. A scale of 0 is stored as 1:
     * setParams(x, y, 0, 2, 0, r) keeps scaleX 1, scaleY 2 and scaleZ 1.
     */
    public void setParams(float centerX, float centerY, float scaleX, float scaleY, float scaleZ, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX == 0 ? 1.0f : scaleX;
        this.scaleY = scaleY == 0 ? 1.0f : scaleY;
        this.scaleZ = scaleZ == 0 ? 1.0f : scaleZ;
        this.rotation = rotation;
    }

    public void setParamsWithFlags(float centerX, float centerY,
                                   boolean scaleXEnabled, float scaleX,
                                   boolean scaleYEnabled, float scaleY, float scaleZ,
                                   boolean rotationEnabled, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleXEnabled = scaleXEnabled;
        this.scaleX = scaleX == 0 ? 1.0f : scaleX;
        this.scaleYEnabled = scaleYEnabled;
        this.scaleY = scaleY == 0 ? 1.0f : scaleY;
        this.scaleZ = scaleZ == 0 ? 1.0f : scaleZ;
        this.rotationEnabled = rotationEnabled;
        this.rotation = rotation;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return !scaleXEnabled ? 1.0f : scaleX;
    }

    public float getScaleY() {
        return !scaleYEnabled ? 1.0f : scaleY;
    }

    public float getScaleZ() {
        // Controlled by scaleYEnabled, since scaleZ has no flag of its own.
        return !scaleYEnabled ? 1.0f : scaleZ;
    }

    public float getRotation() {
        return !rotationEnabled ? 0.0f : rotation;
    }
}
