// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import java.util.List;

public interface ShipEngineControllerAPI {
    List<ShipEngineAPI> getShipEngines();

    interface ShipEngineAPI {
        void disable();
    }
}
