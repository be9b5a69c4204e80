// Stand-in of the Bukkit server API: a fireball; the plug-in only declares variables of this type.
package org.bukkit.entity;

import org.bukkit.Location;

public class Fireball extends Entity {
    public Fireball(int id, Location location) {
        super(id, EntityType.FIREBALL, location);
    }
}
