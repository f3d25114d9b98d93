// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public interface ShipSystemAPI {
    int getAmmo();
    void setAmmo(int ammo);
    boolean isOutOfAmmo();
}
