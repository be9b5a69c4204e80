/*
 * Turns signs marked with the bold PowerSign text into redstone-switched lights built in the
 * column above the sign. On each redstone change at a sign block, the handler checks the marker on
 * the first line, then compares the second line against a fixed set of names. Most names set two
 * blocks: a top block three above the sign and a post block two above it. The top is BEACON for
 * Lamp names and GLOWSTONE for Light names while powered, and GLASS while unpowered. The post is a
 * wall or fence type written in both states, and Lamp4 and Light4 change only the top block.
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

public class PsThree implements Listener {

    SignPower littlepig;

    public PsThree(SignPower littlepig) {
        this.littlepig = littlepig;
    }


       // **Lamp**//


    @EventHandler
    public void onBlockRedstoneChange(BlockRedstoneEvent event) {
        // Reads the state of the block whose redstone current changed. Only a Sign state goes any
        // further.
        BlockState state = event.getBlock().getState();
        if (state instanceof Sign) {
            Sign sign = (Sign) state;
            // The bold [PowerSign] text is what the sign-creation listener writes, so only signs
            // converted there respond. The names below are all distinct, so at most one branch
            // matches.
            if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD+"[PowerSign]")) {
                // Lamp4 changes only the block three above the sign, setting BEACON while powered
                // and GLASS otherwise. The block two above is not written.
                if(sign.getLine(1).equalsIgnoreCase("Lamp4")) {
                    // Unlike the trapdoor handler, only direct power counts here. A sign with
                    // indirect power alone reads as unpowered and gets GLASS.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        // The world comes from the sign's own location, so the blocks are placed
                        // in the same world as the sign.
                        World lampWorld = lampLoc.getWorld();
                        // Raising Y by 3 turns the sign's position into the top block's position.
                        // For a sign at y 64, the block at y 67 is changed.
                        lampLoc.setY(lampLoc.getY() + 3);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        // setTypeId replaces whatever block occupies that position, so anything
                        // built three above the sign is overwritten on every redstone change.
                        lampBlock.setTypeId(Material.BEACON.getId());
                    }
                    // This test is the negation of the one above, so exactly one of the two writes
                    // happens per event.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                    }}
                // Lamp places a COBBLE_WALL post two above the sign and a BEACON or GLASS top
                // three above it. The post is written in both power states, so it is present
                // whichever state the sign is in when it first fires.
                if(sign.getLine(1).equalsIgnoreCase("Lamp")) {
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        // Two locations are taken so that one can be raised by 3 for the top and
                        // the other by 2 for the post. For a sign at y 64 they land on 67 and 66.
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        // getBlockAt resolves each raised location to the block at those
                        // coordinates in the sign's world.
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.BEACON.getId());
                        lightBlock.setTypeId(Material.COBBLE_WALL.getId());
                    }
                    // With power gone, only the top changes to GLASS. The post is rewritten with
                    // the same COBBLE_WALL type, so it stays as it was.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.COBBLE_WALL.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Lamp1")) {
                    // Lamp1 follows the Lamp pattern but uses a FENCE post under the BEACON or
                    // GLASS top.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.BEACON.getId());
                        lightBlock.setTypeId(Material.FENCE.getId());
                    }
                    // The unpowered branch swaps the top to GLASS and rewrites the same FENCE
                    // post.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.FENCE.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Lamp2")) {
                    // Lamp2 follows the Lamp pattern with a NETHER_FENCE post.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.BEACON.getId());
                        lightBlock.setTypeId(Material.NETHER_FENCE.getId());
                    }
                    // Without power the top becomes GLASS while the NETHER_FENCE post is kept.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.NETHER_FENCE.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Lamp3")) {
                    // Lamp3 follows the Lamp pattern with an IRON_FENCE post.
                    if (sign.getBlock().isBlockPowered()) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.BEACON.getId());
                        lightBlock.setTypeId(Material.IRON_FENCE.getId());
                    }
                    // Without power the top becomes GLASS while the IRON_FENCE post is kept.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.IRON_FENCE.getId());
                    }}
                // The Light names mirror the Lamp names but place GLOWSTONE instead of BEACON as
                // the powered top, and they still use GLASS when unpowered. Light pairs this with
                // a COBBLE_WALL post two above the sign.
                if (sign.getLine(1).equalsIgnoreCase("Light")) {
                    if (sign.getBlock().isBlockPowered()) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLOWSTONE.getId());
                        lightBlock.setTypeId(Material.COBBLE_WALL.getId());
                    }
                    // The negated call has the same effect as comparing to false: exactly one of
                    // the two branches runs for each event.
                    if (!sign.getBlock().isBlockPowered()) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.COBBLE_WALL.getId());
                    }
                }if (sign.getLine(1).equalsIgnoreCase("Light1")) {
                    // Light1 pairs a GLOWSTONE or GLASS top with a FENCE post.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLOWSTONE.getId());
                        lightBlock.setTypeId(Material.FENCE.getId());
                    }
                    // The unpowered case writes GLASS on top and the same FENCE post below.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.FENCE.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Light2")) {
                    // Light2 pairs a GLOWSTONE or GLASS top with a NETHER_FENCE post.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLOWSTONE.getId());
                        lightBlock.setTypeId(Material.NETHER_FENCE.getId());
                    }
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.NETHER_FENCE.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Light3")) {
                    // Light3 pairs a GLOWSTONE or GLASS top with an IRON_FENCE post.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLOWSTONE.getId());
                        lightBlock.setTypeId(Material.IRON_FENCE.getId());
                    }
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        Block lightBlock = lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                        lightBlock.setTypeId(Material.IRON_FENCE.getId());
                    }} if (sign.getLine(1).equalsIgnoreCase("Light4")) {
                    // Light4, like Lamp4, changes only the block three above the sign, setting
                    // GLOWSTONE while powered and GLASS otherwise.
                    if (sign.getBlock().isBlockPowered() ) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLOWSTONE.getId());
                    }
                    // Unpowered Light4 sets only the top block to GLASS, so nothing at two above
                    // the sign is changed in either state.
                    if (sign.getBlock().isBlockPowered() == false) {
                        Location lampLoc = sign.getLocation();
                        Location lightLoc = sign.getLocation();
                        World lampWorld = lampLoc.getWorld();
                        World lightWorld = lightLoc.getWorld();
                        lampLoc.setY(lampLoc.getY() + 3);
                        lightLoc.setY(lightLoc.getY() + 2);
                        Block lampBlock = lampWorld.getBlockAt(lampLoc);
                        lightWorld.getBlockAt(lightLoc);
                        lampBlock.setTypeId(Material.GLASS.getId());
                    }}
            }}
    }
}
