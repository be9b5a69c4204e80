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
 * Spawns a minecart at a sign with "[PowerSign]" on line 0 and "cart" on line 1 when a redstone
 * change powers the sign block.
 */
public class Pssix implements Listener {
	/**
	 * Plugin reference passed by SignPower at registration.
	 */
	SignPower littlepig;
	public Pssix(SignPower pl) {
		this.littlepig = pl;
	}
	Block block;
	Sign sign;
	EntityType entityType;
	Entity entity;
	Attachable attachable;
	/**
	 * Registered by SignPower.onEnable alongside the other sign listeners, so every redstone
	 * change reaches this method too.
	 */
	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		World world = event.getBlock().getWorld();
		BlockState blockstate = event.getBlock().getState();
		EntityType minecart = EntityType.MINECART;
		EntityType egg = EntityType.EGG;
		EntityType arrow = EntityType.ARROW;
		Fireball fireball = null;
		Vector vector = null;
		// Non-sign blocks end the handler here; the cast on the next line depends on this check.
		if(blockstate instanceof Sign){
			Sign sign = (Sign) blockstate;	
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("cart") && sign.getBlock().isBlockPowered()) {
				org.bukkit.material.Sign signMat = (org.bukkit.material.Sign) sign.getData();
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				// Supporting block: one step from the sign toward its attached face. Example: a
				// sign at (-3,70,8) attached on the south face gives (-3,70,9), the case worked
				// further down.
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				double clickx = block.getLocation().getX();
				double clickz = block.getLocation().getZ();
				double clicky = block.getLocation().getY();
				double signpowerx = sign.getLocation().getX();
				double signpowerz = sign.getLocation().getZ();
				double signpowery = sign.getLocation().getY();
				// Each branch sets all three components before use, since normalize rewrites this
				// vector in place.
				Vector motion = new Vector(0,0,0);
				
				BlockFace direction = signMat.getFacing();
				String dir = direction.toString();
				// launch vector points from the attached block to the sign, away from the wall
				if(clickz <= 0 && clickx >= 0){
					// The x tests come first. A sign on the +x side yields (1,0,0) after
					// normalizing, e.g. sign (2,64,-1) on block (1,64,-1).
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					// A sign on the -x side gives a negative x difference and a launch toward -x.
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					// The z tests follow the x tests. When this fires for a wall sign the x
					// difference is 0, so the vector is (0,0,1).
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
				}
				// Strictly positive x and z; x equal to 0 is left to the next quadrant.
				if(clickz > 0 && clickx > 0){
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						// spawnEntity returns the new minecart, and its velocity is set in the
						// same statement. The spawn point is the sign's corner, not the supporting
						// block.
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
				}
				// Example: sign (-3,70,8) on block (-3,70,9) takes only the z-less branch. It
				// gives (0,0,-1).
				if(clickx <= 0 && clickz > 0){
					// With the example block (-3,70,9), the sign's x equals the block's, so both x
					// tests here are skipped.
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					// Fires when the sign has the larger z; the example above skips it because 8
					// is below 9.
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
				}
				// Last quadrant: negative x with z at or below 0. Together the four quadrant tests
				// cover every x and z once.
				if(clickx < 0 && clickz <= 0){
					if(signpowerx > clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					if(signpowerx < clickx){
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					};
					if (signpowerz > clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
					}
					if (signpowerz < clickz) {
						motion.setX(signpowerx-clickx);
						motion.setY(signpowery-clicky);
						motion.setZ(signpowerz-clickz);
						Location loc = block.getLocation().add(0,0,0);
						Location loca = sign.getLocation();
						loca.getDirection();
						world.spawnEntity(loca, minecart).setVelocity(motion.normalize());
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
