// Stand-in of the Bukkit server API: the block and item types the plug-in and this stand-in use, by id.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), WATER(8), LAVA(10), GLASS(20), WEB(30), FIRE(51), SIGN_POST(63), WALL_SIGN(68),
    FENCE(85), GLOWSTONE(89), IRON_FENCE(101), NETHER_FENCE(113), BEACON(138), COBBLE_WALL(139),
    MINECART(328), BOAT(333);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The id followed by the name, where a type has one here. */
    public static String describe(int id) {
        for (Material material : values())
            if (material.id == id)
                return id + " " + material;
        return String.valueOf(id);
    }
}
