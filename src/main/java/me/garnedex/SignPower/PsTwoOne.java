/*
 * Drives a second set of sign-controlled lamps from redstone alone, reading signs whose first line
 * is the bold "[PowerSign]" header and whose second line names a "StreetLight" style. On each
 * redstone change at a sign, the block at Y+5 becomes glowstone while the sign is powered and
 * glass otherwise. The blocks at Y+2 to Y+4 are set to the style's post material either way. The
 * on flag and its accessors sit beside the single handler, which neither reads nor sets them.
 */
package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public class PsTwoOne implements Listener {
    /**
     * Plugin instance received from the constructor.
     */
    SignPower littlepig;
    boolean on;
    Block b;
    Sign sign;

    public PsTwoOne(SignPower instance){
        littlepig = instance;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
    /**
     * Called for each redstone change at a block; blocks that are not signs, or signs with no
     * matching header and style, fall through without changes.
     */
    @EventHandler
    public void onBlockRedstoneChange(BlockRedstoneEvent event){
        // Taking the block state and testing for Sign is what allows the sign's lines to be read;
        // any other block type stops here.
        final BlockState state = event.getBlock().getState();
        if (state instanceof Sign){
            Sign sign = (Sign)state;
            // The bold prefix in front of "[PowerSign]" is part of the required first line, while
            // the style name on the second line is matched ignoring case; the plain "StreetLight"
            // style uses cobblestone wall posts.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLight")){
                // Power is tested in two separate ifs, once for the lit head and once for the
                // unlit one, so exactly one of them applies for a given reading.
                if(sign.getBlock().isBlockPowered())
                {
                    // Separate location fetches keep each height offset relative to the sign
                    // itself rather than stacking one shift on another.
                    Location sl = sign.getLocation(); // Sign Location
                    Location sl2 = sign.getLocation();
                    Location sl3 = sign.getLocation();
                    Location sl4 = sign.getLocation();
                    World w = sl.getWorld();
                    World w2 = sl2.getWorld();
                    World w3 = sl3.getWorld();
                    World w4 = sl4.getWorld();
                    // Example: a sign at Y=70 puts the head at 75 and posts at 74, 73 and 72,
                    // leaving 71 untouched.
                    sl.setY(sl.getY() + 5);
                    sl2.setY(sl2.getY()+ 4);
                    sl3.setY(sl3.getY() + 3);
                    sl4.setY(sl4.getY() + 2);
                    Block b1 = w.getBlockAt(sl);
                    Block b2 = w2.getBlockAt(sl2);
                    Block b3 = w3.getBlockAt(sl3);
                    Block b4 = w4.getBlockAt(sl4);
                    // Glowstone marks the lit head here, where the StreetLamp signs use a beacon.
                    b1.setTypeId(Material.GLOWSTONE.getId());
                    b2.setTypeId(Material.COBBLE_WALL.getId());
                    b3.setTypeId(Material.COBBLE_WALL.getId());
                    b4.setTypeId(Material.COBBLE_WALL.getId());
                }
                // Unpowered: glass head over the same posts, so the column is built in its unlit
                // form even if none existed before.
                if(!sign.getBlock().isBlockPowered())
                {
                    Location ssl = sign.getLocation(); // Sign Location
                    Location ssl2 = sign.getLocation();
                    Location ssl3 = sign.getLocation();
                    Location ssl4 = sign.getLocation();
                    World sw = ssl.getWorld();
                    World sw2 = ssl2.getWorld();
                    World sw3 = ssl3.getWorld();
                    World sw4 = ssl4.getWorld();
                    ssl.setY(ssl.getY() + 5);
                    ssl2.setY(ssl2.getY()+ 4);
                    ssl3.setY(ssl3.getY() + 3);
                    ssl4.setY(ssl4.getY() + 2);
                    Block sb1 = sw.getBlockAt(ssl);
                    Block sb2 = sw2.getBlockAt(ssl2);
                    Block sb3 = sw3.getBlockAt(ssl3);
                    Block sb4 = sw4.getBlockAt(ssl4);
                    // Any block already at these heights is replaced, whatever it was.
                    sb1.setTypeId(Material.GLASS.getId());
                    sb2.setTypeId(Material.COBBLE_WALL.getId());
                    sb3.setTypeId(Material.COBBLE_WALL.getId());
                    sb4.setTypeId(Material.COBBLE_WALL.getId());
                }
            }
            // Whole-line matching keeps "StreetLight1" out of the plain branch above, so each sign
            // fits at most one style; this style uses wooden fence posts.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLight1")){
                if(sign.getBlock().isBlockPowered())
                {
                    Location sl = sign.getLocation(); // Sign Location
                    Location sl2 = sign.getLocation();
                    Location sl3 = sign.getLocation();
                    Location sl4 = sign.getLocation();
                    World w = sl.getWorld();
                    World w2 = sl2.getWorld();
                    World w3 = sl3.getWorld();
                    World w4 = sl4.getWorld();
                    sl.setY(sl.getY() + 5);
                    sl2.setY(sl2.getY()+ 4);
                    sl3.setY(sl3.getY() + 3);
                    sl4.setY(sl4.getY() + 2);
                    Block b1 = w.getBlockAt(sl);
                    Block b2 = w2.getBlockAt(sl2);
                    Block b3 = w3.getBlockAt(sl3);
                    Block b4 = w4.getBlockAt(sl4);
                    b1.setTypeId(Material.GLOWSTONE.getId());
                    b2.setTypeId(Material.FENCE.getId());
                    b3.setTypeId(Material.FENCE.getId());
                    b4.setTypeId(Material.FENCE.getId());
                }
                if(!sign.getBlock().isBlockPowered())
                {
                    Location ssl = sign.getLocation(); // Sign Location
                    Location ssl2 = sign.getLocation();
                    Location ssl3 = sign.getLocation();
                    Location ssl4 = sign.getLocation();
                    World sw = ssl.getWorld();
                    World sw2 = ssl2.getWorld();
                    World sw3 = ssl3.getWorld();
                    World sw4 = ssl4.getWorld();
                    ssl.setY(ssl.getY() + 5);
                    ssl2.setY(ssl2.getY()+ 4);
                    ssl3.setY(ssl3.getY() + 3);
                    ssl4.setY(ssl4.getY() + 2);
                    Block sb1 = sw.getBlockAt(ssl);
                    Block sb2 = sw2.getBlockAt(ssl2);
                    Block sb3 = sw3.getBlockAt(ssl3);
                    Block sb4 = sw4.getBlockAt(ssl4);
                    sb1.setTypeId(Material.GLASS.getId());
                    sb2.setTypeId(Material.FENCE.getId());
                    sb3.setTypeId(Material.FENCE.getId());
                    sb4.setTypeId(Material.FENCE.getId());
                }
            }
            // Nether brick fence posts, glowstone head when powered and glass head when not.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLight2")){
                if(sign.getBlock().isBlockPowered())
                {
                    Location sl = sign.getLocation(); // Sign Location
                    Location sl2 = sign.getLocation();
                    Location sl3 = sign.getLocation();
                    Location sl4 = sign.getLocation();
                    World w = sl.getWorld();
                    World w2 = sl2.getWorld();
                    World w3 = sl3.getWorld();
                    World w4 = sl4.getWorld();
                    sl.setY(sl.getY() + 5);
                    sl2.setY(sl2.getY()+ 4);
                    sl3.setY(sl3.getY() + 3);
                    sl4.setY(sl4.getY() + 2);
                    Block b1 = w.getBlockAt(sl);
                    Block b2 = w2.getBlockAt(sl2);
                    Block b3 = w3.getBlockAt(sl3);
                    Block b4 = w4.getBlockAt(sl4);
                    b1.setTypeId(Material.GLOWSTONE.getId());
                    b2.setTypeId(Material.NETHER_FENCE.getId());
                    b3.setTypeId(Material.NETHER_FENCE.getId());
                    b4.setTypeId(Material.NETHER_FENCE.getId());
                }
                if(!sign.getBlock().isBlockPowered())
                {
                    Location ssl = sign.getLocation(); // Sign Location
                    Location ssl2 = sign.getLocation();
                    Location ssl3 = sign.getLocation();
                    Location ssl4 = sign.getLocation();
                    World sw = ssl.getWorld();
                    World sw2 = ssl2.getWorld();
                    World sw3 = ssl3.getWorld();
                    World sw4 = ssl4.getWorld();
                    ssl.setY(ssl.getY() + 5);
                    ssl2.setY(ssl2.getY()+ 4);
                    ssl3.setY(ssl3.getY() + 3);
                    ssl4.setY(ssl4.getY() + 2);
                    Block sb1 = sw.getBlockAt(ssl);
                    Block sb2 = sw2.getBlockAt(ssl2);
                    Block sb3 = sw3.getBlockAt(ssl3);
                    Block sb4 = sw4.getBlockAt(ssl4);
                    sb1.setTypeId(Material.GLASS.getId());
                    sb2.setTypeId(Material.NETHER_FENCE.getId());
                    sb3.setTypeId(Material.NETHER_FENCE.getId());
                    sb4.setTypeId(Material.NETHER_FENCE.getId());
                }
            }
            // Iron bar posts, with the same glowstone or glass head chosen from the sign's power
            // state.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLight3")){
                if(sign.getBlock().isBlockPowered())
                {
                    Location sl = sign.getLocation(); // Sign Location
                    Location sl2 = sign.getLocation();
                    Location sl3 = sign.getLocation();
                    Location sl4 = sign.getLocation();
                    World w = sl.getWorld();
                    World w2 = sl2.getWorld();
                    World w3 = sl3.getWorld();
                    World w4 = sl4.getWorld();
                    sl.setY(sl.getY() + 5);
                    sl2.setY(sl2.getY()+ 4);
                    sl3.setY(sl3.getY() + 3);
                    sl4.setY(sl4.getY() + 2);
                    Block b1 = w.getBlockAt(sl);
                    Block b2 = w2.getBlockAt(sl2);
                    Block b3 = w3.getBlockAt(sl3);
                    Block b4 = w4.getBlockAt(sl4);
                    b1.setTypeId(Material.GLOWSTONE.getId());
                    b2.setTypeId(Material.IRON_FENCE.getId());
                    b3.setTypeId(Material.IRON_FENCE.getId());
                    b4.setTypeId(Material.IRON_FENCE.getId());
                }
                // The numbered styles differ only in post material, so the head rule is the same
                // in every unpowered branch.
                if(!sign.getBlock().isBlockPowered())
                {
                    Location ssl = sign.getLocation(); // Sign Location
                    Location ssl2 = sign.getLocation();
                    Location ssl3 = sign.getLocation();
                    Location ssl4 = sign.getLocation();
                    World sw = ssl.getWorld();
                    World sw2 = ssl2.getWorld();
                    World sw3 = ssl3.getWorld();
                    World sw4 = ssl4.getWorld();
                    ssl.setY(ssl.getY() + 5);
                    ssl2.setY(ssl2.getY()+ 4);
                    ssl3.setY(ssl3.getY() + 3);
                    ssl4.setY(ssl4.getY() + 2);
                    Block sb1 = sw.getBlockAt(ssl);
                    Block sb2 = sw2.getBlockAt(ssl2);
                    Block sb3 = sw3.getBlockAt(ssl3);
                    Block sb4 = sw4.getBlockAt(ssl4);
                    sb1.setTypeId(Material.GLASS.getId());
                    sb2.setTypeId(Material.IRON_FENCE.getId());
                    sb3.setTypeId(Material.IRON_FENCE.getId());
                    sb4.setTypeId(Material.IRON_FENCE.getId());
                }
            }
        }
    }
}
