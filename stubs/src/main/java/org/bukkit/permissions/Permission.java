// Stand-in of the Bukkit server API: a permission node's name.
package org.bukkit.permissions;

public class Permission {
    private final String name;

    public Permission(String name) {
        this.name = name;
    }
}
