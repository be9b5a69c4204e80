/*
 * Converts a newly written sign whose first line reads PowerSign, in any letter case, into the
 * bold [PowerSign] marker that the redstone listeners compare against, and tells the writing
 * player the sign is enabled.
 */
package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class PsOne implements Listener {

    SignPower littlepig;

    public PsOne(SignPower littlepig) {
        this.littlepig = littlepig;
    }



                                  ///*********SIGN_CREATION*********//
                                  @EventHandler
                                  public void onSignChange(SignChangeEvent event) {
                                      Player player  = event.getPlayer();
                                      // Only the first line is checked and rewritten. The other
                                      // lines stay as typed, and the redstone handlers later read
                                      // the second line to choose an effect.
                                      if (event.getLine(0).equalsIgnoreCase("PowerSign")) {
                                              event.setLine(0, ChatColor.BOLD+"[PowerSign]");
                                              player.sendMessage(ChatColor.DARK_BLUE + "Sign enabled");
                                      } else if (event.getLine(0).equalsIgnoreCase("PowerSign")) {
                                          player.sendMessage(ChatColor.BLUE+"PowerSign by SampleAuthor");
                                          player.sendMessage(ChatColor.DARK_RED +" thats gonna leave a mark ");


                                      }
                                  }}
