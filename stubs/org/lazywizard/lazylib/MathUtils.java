// Stands in for LazyLib: a small working replacement.
package org.lazywizard.lazylib;

import org.lwjgl.util.vector.Vector2f;

public class MathUtils {
    public static float getDistance(Vector2f a, Vector2f b) {
        return Vector2f.sub(a, b, null).length();
    }

    public static float getRandomNumberInRange(float min, float max) {
        return min + (float) Math.random() * (max - min);
    }

    public static Vector2f getPointOnCircumference(Vector2f center, float radius, float angle) {
        double rad = Math.toRadians(angle);
        return new Vector2f(center.x + radius * (float) Math.cos(rad), center.y + radius * (float) Math.sin(rad));
    }

    public static Vector2f getRandomPointInCone(Vector2f center, float radius, float minAngle, float maxAngle) {
        return getPointOnCircumference(center, getRandomNumberInRange(0, radius), getRandomNumberInRange(minAngle, maxAngle));
    }
}
