/*
 * Gives poison to every online player within 10 blocks of a sign whose first lines read the bold
 * PowerSign tag and "poison". This happens on a redstone change while the sign block is powered,
 * with distance checked by SignPower.withinRadius.
 */
package me.garnedex.SignPower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Psthirt implements Listener {
	SignPower littlepig;
	public Psthirt(SignPower pl) {
		this.littlepig = pl;
	}
	/**
	 * Distance limit passed to withinRadius. At 10 it is neither the negative fallback nor the
	 * zero "everywhere" case.
	 */
	double radius = 10;	
	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		BlockState blockstate = event.getBlock().getState();
		Fireball fireball = null;
		Vector vector = null;
		if(blockstate instanceof Sign){
			Sign sign = (Sign) blockstate;	
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("poison")) {
				
				org.bukkit.material.Sign signMat = (org.bukkit.material.Sign) sign.getData();
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				double clickx = block.getLocation().getX();
				double clickz = block.getLocation().getZ();
				double clicky = block.getLocation().getY();
				double signpowerx = sign.getLocation().getX();
				double signpowerz = sign.getLocation().getZ();
				double signpowery = sign.getLocation().getY();
				Vector motion = new Vector(0,0,0);
				
				BlockFace direction = signMat.getFacing();
				String dir = direction.toString();
				
				// The sign's block corner is the centre for the distance test.
				Location loc1 = sign.getLocation();
				
				
				
				// poison every online player near the powered sign
				for (Player player: Bukkit.getOnlinePlayers())
				{Location loc2 = player.getLocation();
			if (!    littlepig.withinRadius(loc1, loc2, radius))
			{
				
			}
			else{
				// Power is checked per player inside the loop; when the sign is unpowered, nobody
				// in range is affected.
				if ( sign.getBlock().isBlockPowered())
				{
			// Duration is 500 ticks, 25 seconds at 20 ticks per second, with amplifier 1, i.e.
			// level II.
			player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 500, 1));
		}
					}
					}
}
}}}
