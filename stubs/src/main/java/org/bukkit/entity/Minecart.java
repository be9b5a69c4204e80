// Stand-in of the Bukkit server API: a minecart.
package org.bukkit.entity;

import org.bukkit.Location;

public class Minecart extends Vehicle {
    public Minecart(int id, Location location) {
        super(id, EntityType.MINECART, location);
    }
}
