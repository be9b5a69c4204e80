/*
 * Reacts to redstone changes. When the changed block is a sign reading the bold PowerSign tag and
 * "boat", and that sign block is powered, it spawns a boat at the sign. The boat's velocity is the
 * unit vector from the block the sign is fixed to toward the sign. Four tests on that block's x
 * and z pick a quadrant. Every coordinate lands in exactly one quadrant, and each quadrant runs
 * the same four axis tests with the same formula.
 */
package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.material.Attachable;
import org.bukkit.util.Vector;

/**
 * Spawns a boat at a sign with "[PowerSign]" on line 0 and "boat" on line 1 when a redstone change
 * powers the sign block.
 */
public class Psseven implements Listener {
	/**
	 * Plugin instance given at construction; SignPower.onEnable passes itself when registering
	 * this listener.
	 */
	SignPower littlepig;
	public Psseven(SignPower pl) {
		this.littlepig = pl;
	}
	Block block;
	Sign sign;
	EntityType entityType;
	Entity entity;
	Attachable attachable;
	/**
	 * Runs for every redstone change the server reports. All filtering is inside, so any block
	 * that is not a sign returns right after the state check.
	 */
	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		World world = event.getBlock().getWorld();
		BlockState blockstate = event.getBlock().getState();
		EntityType boat = EntityType.BOAT;
		EntityType egg = EntityType.EGG;
		EntityType arrow = EntityType.ARROW;
		Fireball fireball = null;
		Vector vector = null;
		// Only a sign state has text lines to read, and the cast below relies on this test.
		if(blockstate instanceof Sign){
			Sign sign = (Sign) blockstate;	
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("boat") && sign.getBlock().isBlockPowered()) {
				// Material data of the sign block, read twice into signMat and signpower; it
				// supplies the attached face used to find the supporting block.
				org.bukkit.material.Sign signMat = (org.bukkit.material.Sign) sign.getData();
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				// The block one step toward the attached face, the one the sign is fixed to.
				// Example: a sign at (10,64,-5) whose attached face is west gets the block at
				// (9,64,-5).
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				// Both locations are block corners, so each difference below is a whole number.
				// For a sign on a wall, exactly one of the x or z differences is 1 or -1 and the
				// rest are 0.
				double clickx = block.getLocation().getX();
				double clickz = block.getLocation().getZ();
				double clicky = block.getLocation().getY();
				double signpowerx = sign.getLocation().getX();
				double signpowerz = sign.getLocation().getZ();
				double signpowery = sign.getLocation().getY();
				// One vector is shared by all branches. Each branch overwrites all three
				// components before normalize rescales it in place, so an earlier branch's result
				// never carries into the next.
				Vector motion = new Vector(0,0,0);
				
				BlockFace direction = signMat.getFacing();
				String dir = direction.toString();
				// launch vector points from the attached block to the sign, away from the wall
				if(clickz <= 0 && clickx >= 0){
					// Within a quadrant the x tests come first, then the z tests. A wall sign
					// differs from its block on one axis only, so one test fires and one boat
					// spawns. If the block shares the sign's x and z, none fires and nothing
					// spawns.
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						// normalize scales motion to length 1 in place. Example: sign at
						// (10,64,-5) on block (9,64,-5) gives (1,0,0).
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					// Sign on the -x side of its block: the x difference is negative, giving
					// (-1,0,0) and a launch toward -x.
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						// The spawn point is the sign's own block corner, in front of the wall,
						// rather than the attached block.
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					// Sign on the +z side: motion becomes (0,0,1).
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
					// Sign on the -z side: motion becomes (0,0,-1).
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
				}
				// Same structure and formula as the quadrant above.
				if(clickz > 0 && clickx > 0){
					// Example: a block at (4,64,7) with the sign at (5,64,7) falls in this
					// quadrant and takes this test, launching along +x.
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
				}
				// Also takes x equal to 0 with positive z, which the quadrant above excludes by
				// requiring x above 0.
				if(clickx <= 0 && clickz > 0){
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
				}
				// Negative x with z at or below 0. An x of 0 with such a z already went to the
				// first quadrant, so no coordinate is handled by two quadrants.
				if(clickx < 0 && clickz <= 0){
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					};
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, boat).setVelocity(motion.normalize());
					}
				}
			
				Vector dirVector = block.getLocation().toVector();

				Location egbl = sign.getLocation();
				egbl.getDirection();
				
				block.getLocation().add(0, 1.0, 0);
				sign.getLocation();
				block.getLocation().getX();
				}
		}}}
