// Stand-in of the Bukkit server API: a vehicle moved.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleMoveEvent extends VehicleEvent {
    public VehicleMoveEvent(Vehicle vehicle) {
        super(vehicle);
    }
}
