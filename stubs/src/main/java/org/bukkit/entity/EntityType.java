// Stand-in of the Bukkit server API: the kinds of entity the plug-in names.
package org.bukkit.entity;

public enum EntityType {
    ARROW, BLAZE, BOAT, EGG, FIREBALL, LIGHTNING, MINECART, PLAYER
}
