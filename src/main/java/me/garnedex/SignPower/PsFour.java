/*
 * Reacts to redstone changes on signs marked with the bold PowerSign text by filling a flat square
 * of blocks three above the sign. The event handler reads the sign's second line to choose a
 * numeric block type id and stores it in the btype field through setBtype. It then calls one of
 * the two fill methods, which read that field for every block they write. Because the type travels
 * through this shared field rather than as an argument, setBtype must run before each fill call.
 * When the sign loses power, the same square is written with type 0.
 */
package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public class PsFour implements Listener {

    SignPower littlepig;
    Sign sign;
    private static final double X = 0;
    private int x = 0;
    private int y = 0;
    private int z = 0;
    Location loc;
    Block b;
    /**
     * Block type id that both fill methods write. One listener instance serves every sign, so this
     * value is shared across signs and keeps whatever the last branch stored.
     */
    int btype;

    public PsFour(SignPower littlepig) {
        this.littlepig = littlepig;
    }
    @SuppressWarnings("deprecation")
    public int getBtype() {
        return btype;
    }
    /**
     * Must be called before generateCube or generateCube2, because those methods read btype
     * instead of taking a type argument.
     */
    @SuppressWarnings("deprecation")
    public void setBtype(int btype) {
        this.btype = btype;
    }

    /**
     * Fills one horizontal layer three blocks above the given location, from its block X to X plus
     * length and from its Z to Z plus length, with both ends inclusive. Length 3 therefore writes
     * a 4 by 4 square of 16 blocks. For a sign at 10, 64, 20 the loops set x 10 to 13 and z 20 to
     * 23 at y 67. Length 0 writes the single block at the start, and a negative length writes
     * nothing. setTypeId with a raw id is deprecated in Bukkit, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public void generateCube(Location loc, int length) {
        World world = loc.getWorld();

        int x_start = loc.getBlockX();
        int y_start = loc.getBlockY()+3;
        int z_start = loc.getBlockZ();

        int x_length = x_start + length; // we calulate the length on x direction (width)
        // The end equals the start, so the middle loop runs exactly once per x, z pair.
        int y_length = y_start;
        int z_length = z_start + length; // we calulate the lenght on z direction

        //These for-loops operate within one x,z layer, so the y axis is kept fixed.
        for(int x_operate=x_start;x_operate<=x_length;x_operate++){
            for(int y_operate=y_start;y_operate<=y_length;y_operate++){
                for(int z_operate=z_start;z_operate<=z_length;z_operate++){
                    Block blockToChange = world.getBlockAt(x_operate, y_operate, z_operate);  //use the x_operate, y_operate and z_operate
                    blockToChange.setTypeId(btype);
                }
            }
        }
    }
    /**
     * Same bounds and offsets as generateCube. The handler calls this one after setting btype to
     * 0, so it overwrites the square that the powered branch filled.
     */
    @SuppressWarnings("deprecation")
    public void generateCube2(Location loc, int length) {
        World world = loc.getWorld();

        int x_start = loc.getBlockX();
        int y_start = loc.getBlockY()+3;
        int z_start = loc.getBlockZ();

        int x_length = x_start + length; // we calulate the length on x direction (width)
        int y_length = y_start;
        int z_length = z_start + length; // we calulate the lenght on z direction

        //These for-loops operate within one x,z layer, so the y axis is kept fixed.
        for(int x_operate=x_start;x_operate<=x_length;x_operate++){
            for(int y_operate=y_start;y_operate<=y_length;y_operate++){
                for(int z_operate=z_start;z_operate<=z_length;z_operate++){
                    Block blockToChange = world.getBlockAt(x_operate, y_operate, z_operate);  //use the x_operate, y_operate and z_operate
                    blockToChange.setTypeId(btype);
                }
            }
        }
    }



    //         Trapdoor power


    @EventHandler
    public void onBlockRedstoneChange(BlockRedstoneEvent event) {
        // Takes the state of the block whose redstone current changed. Only a sign state goes any
        // further.
        BlockState state = event.getBlock().getState();
        if (state instanceof Sign) {
            Sign sign = (Sign) state;
            // Must match the bold [PowerSign] text that the sign-creation listener writes,
            // ignoring case, so signs that were never converted are left alone.
            if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD+"[PowerSign]")) {
                // The second line picks the type. The names are all distinct and compared one at a
                // time, so at most one branch matches a given sign.
                if (sign.getLine(1).equalsIgnoreCase("TrapDoor")) {
                    // The sign counts as powered when it has either direct or indirect redstone
                    // power, so indirect power alone also triggers the fill.
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(1);
                        Location signLoc = sign.getLocation();
                        // Length 3 with the inclusive bounds gives a 4 by 4 square at the sign's Y
                        // plus 3.
                        generateCube(signLoc,3);
                    }
                    // When the sign has neither direct nor indirect power, the same 4 by 4 area is
                    // written with type 0.
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor1")) {
                    // This variant and each one after it up to TrapDoor8 repeat the TrapDoor
                    // logic. They differ only in the id stored when powered: 2, 4, 5, 24, 98, 172,
                    // 155 and 42, in that order.
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(2);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor2")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(4);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor3")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(5);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor4")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(24);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor5")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(98);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor6")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(172);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor7")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(155);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }   } if (sign.getLine(1).equalsIgnoreCase("TrapDoor8")) {
                    if(sign.getBlock().isBlockPowered() || sign.getBlock().isBlockIndirectlyPowered()) {
                        setBtype(42);
                        Location signLoc = sign.getLocation();
                        generateCube(signLoc,3);
                    }
                    if(!sign.getBlock().isBlockPowered() && !sign.getBlock().isBlockIndirectlyPowered()) {
                        // After the type-0 write, btype stays 0 until the next powered branch
                        // stores a new id.
                        setBtype(0);
                        Location signLoc = sign.getLocation();
                        generateCube2(signLoc,3);
                    }

                }
            }}
    }
}
