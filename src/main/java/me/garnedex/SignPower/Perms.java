/*
 * Holds one Bukkit Permission object built from a fixed node name.
 */
package me.garnedex.SignPower;

import org.bukkit.permissions.Permission;

public class Perms {

    public Permission canHasSign = new Permission("powersign.use");

}
