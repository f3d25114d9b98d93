// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public enum DamageType {
    HIGH_EXPLOSIVE
}
