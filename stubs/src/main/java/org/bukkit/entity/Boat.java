// Stand-in of the Bukkit server API: a boat.
package org.bukkit.entity;

import org.bukkit.Location;

public class Boat extends Vehicle {
    public Boat(int id, Location location) {
        super(id, EntityType.BOAT, location);
    }
}
