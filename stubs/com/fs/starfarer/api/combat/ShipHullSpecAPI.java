// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public interface ShipHullSpecAPI {
    String getHullId();
}
