/*
 * Mutable 2D vector of doubles.
 */
package com.quadarix.mapssdk;

/**
 * Basic vector class
 */
final class Vector2D {
    double x;
    double y;

    Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final Vector2D negate() {
        // Changes this instance in place and returns it, so calls can be chained.
        this.x *= -1;
        this.y *= -1;
        return this;
    }

    @Override
    public final String toString() {
        return "Vector2D{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
