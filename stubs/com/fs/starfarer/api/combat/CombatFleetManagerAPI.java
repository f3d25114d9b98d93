// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public interface CombatFleetManagerAPI {
    ShipAPI spawnShipOrWing(String specId, Vector2f location, float facing);
}
