// Stand-in of the Bukkit server API: a player is getting out of a vehicle, still aboard.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleExitEvent extends VehicleEvent {
    public VehicleExitEvent(Vehicle vehicle) {
        super(vehicle);
    }
}
