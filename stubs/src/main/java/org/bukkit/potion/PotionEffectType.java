// Stand-in of the Bukkit server API: the potion effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, POISON
}
