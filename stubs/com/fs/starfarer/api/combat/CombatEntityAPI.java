// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public interface CombatEntityAPI {
    Vector2f getLocation();
    Vector2f getVelocity();
    float getFacing();
    float getCollisionRadius();
    float getMass();
    int getOwner();
}
