// Stand-in of the Bukkit server API: a vehicle's tick.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleUpdateEvent extends VehicleEvent {
    public VehicleUpdateEvent(Vehicle vehicle) {
        super(vehicle);
    }
}
