package me.garnedex.SignPower;

import org.bukkit.Material;

/**
 * Puts lava above the block a "lava" sign hangs on, as WaterListener does with water.
 */
public class LavaListener extends WaterListener {
	public LavaListener(SignPower pl) {
		super(pl);
		text = "lava";
		liquid = Material.LAVA;
	}
}
