/*
 * Plugin entry point: on enable it writes the default config.yml when none exists, then builds the
 * chat and quit listeners, which register themselves, and logs color-coded status lines on enable
 * and disable.
 */
package pl.Cyrinor.EpoAntySpam;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    public static HashMap<Player, Boolean> playerCooldown = new HashMap<>();

    public void onDisable() {
        Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lEcho&b&lAntySpam&f&l] &3&lPlugin Disabled!"));
    }

    public void onEnable() {
        // Checked first so the generation notice is printed only when the file was actually
        // missing.
        if (!new File(getDataFolder() + File.separator + "config.yml").exists()) {
            saveDefaultConfig();
            System.out.println(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lEcho&b&lAntySpam&f&l] &3&lDefault config generated!!"));
        }
        new ChatListener(this);
        new HashMaps(this);
        Bukkit.getLogger().info(ChatColor.translateAlternateColorCodes('&', "&f&l[&9&lEcho&b&lAntySpam&f&l] &3&lPlugin Enabled!"));
    }

    public main getIntance() {
        return this;
    }
}
