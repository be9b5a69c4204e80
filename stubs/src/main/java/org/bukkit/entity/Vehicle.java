// Stand-in of the Bukkit server API: an entity a player can ride.
package org.bukkit.entity;

import org.bukkit.Location;

public class Vehicle extends Entity {
    public Vehicle(int id, EntityType type, Location location) {
        super(id, type, location);
    }
}
