/*
 * Fires an arrow out of a powered sign that reads a bold "[PowerSign]" on its first line and
 * "Arrow", in any letter case, on its second. Each redstone change whose block is such a sign
 * leads to the block the sign is fixed to, and the difference from that block to the sign becomes
 * the arrow's direction. The attached block's x and z choose one of four branches with the same
 * code. In each branch, the axis on which the sign sits off its block decides the spawn, and the
 * arrow leaves the sign's position with a velocity of length 1 pointing away from the block.
 * Locals carry everything, so calls share no state.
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

public class Psfive implements Listener {
	
	/**
	 * The plugin passed in at construction is held in littlepig.
	 */
	public Psfive(SignPower plugin){
		
		littlepig = plugin;
		
		}
	 SignPower littlepig;

	    Block b;
	    Sign sign;
	    EntityType ett;
	    Entity en;
	    Attachable a;

	    /**
	     * Handles every redstone change once registered; a call that matches spawns one arrow at
	     * most, since one quadrant runs and the sign is off its block on one axis only.
	     */
	    @EventHandler
		public void onBlockRedstoneChange(BlockRedstoneEvent event) {
			// Arrows spawn in the sign's own world.
			World w = event.getBlock().getWorld();
			// A non-sign state skips the whole body.
			BlockState state = event.getBlock().getState();
			EntityType et = EntityType.FIREBALL;
			EntityType et1 = EntityType.EGG;
			// et2, the arrow type, is what each spawn below uses.
			EntityType et2 = EntityType.ARROW;
			Fireball fb = null;
			Vector vec = null;
			
			if (state instanceof Sign) {
				Sign sign = (Sign) state;
				// The bold color code is part of the stored text, so a plain "[PowerSign]" does
				// not match. Arrows fire only while the sign is powered.
				if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("Arrow") && sign.getBlock().isBlockPowered()) {
					
					
					 // getData of a sign state, cast to the material Sign, supplies the side the
					 // sign is fixed on: the wall side for a wall sign, down for a standing one.
					 org.bukkit.material.Sign sign1 = (org.bukkit.material.Sign) sign.getData();
		                // A sign at (2, 65, 9) whose attached face is north hangs on (2, 65, 8),
		                // as north is toward smaller z.
		                Block face = sign.getBlock().getRelative(sign1.getAttachedFace());

		                // These are whole block coordinates; for a standing sign face is the block
		                // below, so these x and z equal the sign's.
		                double x = face.getLocation().getX();
		                double z = face.getLocation().getZ();
		                double y = face.getLocation().getY();
		                

		                // The sign's location doubles as the arrow's spawn point.
		                double sx = sign.getLocation().getX();
		                double sz = sign.getLocation().getZ();
		                double sy = sign.getLocation().getY();
		                
		                
		                Vector rec = new Vector(0,0,0);
		               
		                
		                BlockFace f = sign1.getFacing();
		                String facing = f.toString();
		                
		                // launch direction points from the attached block to the sign, away from the wall
		                if (z<=0 && x>=0){
		                // An x or z of exactly 0 falls in one quadrant test too. The inner tests
		                // are separate ifs. A sign next to its block
		                // differs from it in x or in z only, so one inner test runs. With x and z
		                // both equal, none runs.
		                if (sx>x){

		                	// Example: face at (5, 64, -10) and sign at (6, 64, -10) give (1, 0,
		                	// 0), a level shot away from the wall.
		                	Vector vece = new Vector(sx - x, sy - y, sz - z);
		                	Location booom = face.getLocation();
		                	Location lo = sign.getLocation();
		                	Vector vec2 = lo.getDirection();
		                	
		                	// The arrow gets its velocity only after it exists, so setVelocity
		                	// must stay after spawnEntity; normalize scales to length 1 and never
		                	// meets a zero vector, since each branch needs a non-zero difference.
		                	Entity en = w.spawnEntity(lo, et2);
		                	en.setVelocity(vece.normalize());
		                }
		                // Example: face at (2, 64, -6) and sign at (1, 64, -6) give (-1, 0, 0), an
		                // arrow heading toward smaller x.
		                if (sx<x){

		                	Vector vece = new Vector(sx - x, sy - y, sz - z);
		                	Location booom = face.getLocation();
		                	Location lo = sign.getLocation();
		                	Vector vec2 = lo.getDirection();
		                	
		                	Entity en = w.spawnEntity(lo, et2);
		                	en.setVelocity(vece.normalize());
		                	
		                	
		                }
		                // Example: face at (0, 70, 0) and sign at (0, 70, 1); zeros count as z <=
		                // 0 and x >= 0, so this quadrant runs and gives (0, 0, 1).
		                if (sz>z){

		                	Vector vece = new Vector(sx - x, sy - y, sz - z);
		                	Location booom = face.getLocation();
		                	Location lo = sign.getLocation();
		                	Vector vec2 = lo.getDirection();
		                	
		                	Entity en = w.spawnEntity(lo, et2);
		                	en.setVelocity(vece.normalize());
		                	
		                }
		                // Example: face at (8, 64, -3) and sign at (8, 64, -4) give (0, 0, -1).
		                if (sz<z){
		                	

		                	Vector vece = new Vector(sx - x, sy - y, sz - z);
		                	Location booom = face.getLocation();
		                	Location lo = sign.getLocation();
		                	Vector vec2 = lo.getDirection();
		                	
		                	Entity en = w.spawnEntity(lo, et2);
		                	en.setVelocity(vece.normalize());
		                	   	
		                }
		               
		                }
		                // Each quadrant has its own copy of the formula; editing one branch leaves
		                // the others unchanged.
		                if (z>0 && x>0){
		                		
			                // Quadrant z > 0 and x > 0. Example: face at (2, 65, 8) and sign at
			                // (3, 65, 8) give (1, 0, 0).
			                if (sx>x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                }
			                if (sx<x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());

			                	
			                }
			                // Example: face at (2, 65, 8) and sign at (2, 65, 9) give (0, 0, 1).
			                if (sz>z){
			                	
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                	
			                }
			                if (sz<z){
			        
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                }
			               
		                }
		                // Quadrant z > 0 and x <= 0; with z > 0 and x > 0 it splits every positive
		                // z.
		                if (x<=0 && z>0){
		                	
			                if (sx>x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                	
			                }
			                // Example: face at (-1, 64, 4) and sign at (-2, 64, 4) give (-1, 0,
			                // 0).
			                if (sx<x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();

			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();

			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                	
			                	
			                }
			               
			                if (sz>z){
			                	
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();

			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();

			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());

			                }
			                if (sz<z){
			                	
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();

			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();

			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                		
			                }
			                
		               
		                }
		                // Quadrant z <= 0 and x < 0; with the first quadrant it splits every z <=
		                // 0, so the four tests cover all positions once.
		                if (z<=0 && x<0){

			                if (sx>x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                	
			                }
			                if (sx<x){
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                }
			                // Example: face at (-6, 64, -6) and sign at (-6, 64, -5) give (0, 0,
			                // 1); both z values are negative but their difference is positive.
			                if (sz>z){
			                	
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                	
			                }
			                // Example: face at (-6, 64, -6) and sign at (-6, 64, -7) give (0, 0,
			                // -1).
			                if (sz<z){
			                	
			                	Vector vece = new Vector(sx - x, sy - y, sz - z);
			                	Location booom = face.getLocation();
			                	Location lo = sign.getLocation();
			                	Vector vec2 = lo.getDirection();
			                	
			                	Entity en = w.spawnEntity(lo, et2);
			                	en.setVelocity(vece.normalize());
			                }
			               
		                }
		                

		                Location starter = face.getLocation();
		                Vector pointvec = starter.toVector();
		                Location ending = sign.getLocation();
		                
		                Vector endgoal = ending.getDirection();
		                Location fixstart = starter.add(0.0, 1.0, 0.0);
		                double test = fixstart.getX();

		               
				}
				
			}
		}
}
