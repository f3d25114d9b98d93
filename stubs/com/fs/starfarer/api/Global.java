// Stands in for the game's API.
package com.fs.starfarer.api;

import com.fs.starfarer.api.combat.CombatEngineAPI;

public class Global {
    private static CombatEngineAPI combatEngine;

    /**
     * Gives only what setCombatEngine last stored, which is null before the first call; the game's
     * Global gives its running combat engine.
     */
    public static CombatEngineAPI getCombatEngine() {
        return combatEngine;
    }

    public static void setCombatEngine(CombatEngineAPI engine) {
        combatEngine = engine;
    }
}
