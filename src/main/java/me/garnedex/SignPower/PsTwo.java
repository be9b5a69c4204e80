/*
 * Turns specially labelled signs into switchable street lamps, listening for redstone changes and
 * right-clicks. When a sign's first line is the bold "[PowerSign]" header and its second line
 * names a lamp style, the code rebuilds a column above the sign: three post blocks at Y+2 to Y+4
 * and a head at Y+5. The head is a beacon while the sign block is powered and glass otherwise. The
 * post material depends on the style suffix. The right-click handler covers only the plain
 * "StreetLamp" style and keeps a single on/off flag in the listener instance.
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
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class PsTwo implements Listener {
    /**
     * Plugin instance handed in by the constructor and kept for the listener's lifetime.
     */
    SignPower littlepig;
    /**
     * One flag for the whole listener, not one per sign, so clicks on different StreetLamp signs
     * all flip the same value; only onPlayerInteractEvent changes it through setOn.
     */
    boolean on;
    Block b;
    Sign sign;

    public PsTwo(SignPower instance){
        littlepig = instance;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
    /**
     * Runs on every redstone change reported for a block, rebuilds the lamp column from the sign's
     * current power state, and does nothing for blocks that are not signs or whose lines match no
     * style below.
     */
    @EventHandler
    public void onBlockRedstoneChange(BlockRedstoneEvent event){
        // The state snapshot is what exposes the sign text; the instanceof test drops every
        // non-sign block before any line is read.
        final BlockState state = event.getBlock().getState();
        if (state instanceof Sign){
            Sign sign = (Sign)state;
            // The header must carry the ChatColor.BOLD formatting prefix in front of
            // "[PowerSign]", so a sign whose first line is plain "[PowerSign]" never matches; the
            // style line is compared ignoring case, so "streetlamp" also counts.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLamp")){
                // Powered and unpowered are two separate tests of the same call rather than
                // if/else, so each branch reads isBlockPowered afresh; between them they cover
                // both outcomes.
                if(sign.getBlock().isBlockPowered())
                {
                    // Four locations are fetched one by one so that each Y shift below starts from
                    // the sign's own height instead of adding onto a previous shift.
                    Location sl = sign.getLocation(); // Sign Location
                    Location sl2 = sign.getLocation();
                    Location sl3 = sign.getLocation();
                    Location sl4 = sign.getLocation();
                    World w = sl.getWorld();
                    World w2 = sl2.getWorld();
                    World w3 = sl3.getWorld();
                    World w4 = sl4.getWorld();
                    // Example: a sign at Y=64 gives the head at 69 and posts at 68, 67 and 66; the
                    // block at 65, directly above the sign, is never touched.
                    sl.setY(sl.getY() + 5);
                    sl2.setY(sl2.getY()+ 4);
                    sl3.setY(sl3.getY() + 3);
                    sl4.setY(sl4.getY() + 2);
                    Block b1 = w.getBlockAt(sl);
                    Block b2 = w2.getBlockAt(sl2);
                    Block b3 = w3.getBlockAt(sl3);
                    Block b4 = w4.getBlockAt(sl4);
                    // Writing by numeric type id replaces whatever was in those four blocks,
                    // including air or player-built blocks.
                    b1.setTypeId(Material.BEACON.getId());
                    b2.setTypeId(Material.COBBLE_WALL.getId());
                    b3.setTypeId(Material.COBBLE_WALL.getId());
                    b4.setTypeId(Material.COBBLE_WALL.getId());
                }
                // Unpowered: the head becomes glass and the posts are rewritten too, so a column
                // that was never built is created in its unlit form.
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
                    sb2.setTypeId(Material.COBBLE_WALL.getId());
                    sb3.setTypeId(Material.COBBLE_WALL.getId());
                    sb4.setTypeId(Material.COBBLE_WALL.getId());
                }
            }
            // Same column as the plain style but with wooden fence posts; the whole-line
            // comparison keeps "StreetLamp1" from also matching the plain "StreetLamp" branch, so
            // at most one branch fires per event.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLamp1")){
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
                    b1.setTypeId(Material.BEACON.getId());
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
            // Nether brick fence posts, beacon head when powered and glass head when not.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLamp2")){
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
                    b1.setTypeId(Material.BEACON.getId());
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
            // Iron bars as posts, with the same beacon or glass head chosen by power.
            if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLamp3")){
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
                    b1.setTypeId(Material.BEACON.getId());
                    b2.setTypeId(Material.IRON_FENCE.getId());
                    b3.setTypeId(Material.IRON_FENCE.getId());
                    b4.setTypeId(Material.IRON_FENCE.getId());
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
                    sb2.setTypeId(Material.IRON_FENCE.getId());
                    sb3.setTypeId(Material.IRON_FENCE.getId());
                    sb4.setTypeId(Material.IRON_FENCE.getId());
                }
            }
        }
    }

    /**
     * Right-clicking a plain StreetLamp sign always places the lit column first, then uses the
     * shared flag and the power state to decide whether to overwrite the head with glass.
     */
    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent event){
        // Only right-clicks on a block pass, so clicks in the air and left-clicks leave the lamp
        // alone.
        if ((event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            Block targetBlock = event.getClickedBlock();
            BlockState stateBlock = targetBlock.getState();
            if ((targetBlock.getState() instanceof Sign)){
                Sign sign = (Sign)stateBlock;
                // Only the plain "StreetLamp" style is handled here; the numbered styles react to
                // redstone alone.
                if(sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("StreetLamp")){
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
                    // These writes happen before the flag is checked, so every qualifying click
                    // leaves a beacon head unless the branch below replaces it.
                    b1.setTypeId(Material.BEACON.getId());
                    b2.setTypeId(Material.COBBLE_WALL.getId());
                    b3.setTypeId(Material.COBBLE_WALL.getId());
                    b4.setTypeId(Material.COBBLE_WALL.getId());
                    // Trace with a powered sign and the flag false: the beacon is placed, then
                    // glass replaces it and the flag becomes true; the next click places the
                    // beacon and clears the flag. So clicks alternate glass and beacon while
                    // powered.
                    if(isOn()){
                        setOn(false);
                    } else {
                        // When the sign is unpowered, nothing here runs: the beacon just placed
                        // stays and the flag keeps its value.
                        if(sign.getBlock().isBlockPowered())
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
                            // Overwrites the beacon placed above, so the end result of this click
                            // is the unlit column.
                            sb1.setTypeId(Material.GLASS.getId());
                            sb2.setTypeId(Material.COBBLE_WALL.getId());
                            sb3.setTypeId(Material.COBBLE_WALL.getId());
                            sb4.setTypeId(Material.COBBLE_WALL.getId());
                            // This test always passes, because this point is reached only from the
                            // else branch of isOn().
                            if(!isOn()){
                                setOn(true);
                            }
                        }
                    }
                }
            }
        }
    }
}
