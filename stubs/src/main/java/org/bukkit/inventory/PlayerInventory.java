// Stand-in of the Bukkit server API: the items a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final String owner;
    private final List<ItemStack> items = new ArrayList<>();

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    public void addItem(ItemStack item) {
        items.add(item);
        System.out.println("item " + owner + " " + item);
    }
}
