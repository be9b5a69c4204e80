// Stand-in of the Bukkit server API: a fireball; the plug-in only declares variables of this type.
package org.bukkit.entity;

public interface Fireball {
}
