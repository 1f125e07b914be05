/*
 * Handles the ultrauuid command: given exactly one argument, it looks that name up as an offline
 * player and, if that player is online, sends the sender the player's UUID. Otherwise it replies
 * with a usage line or a not-online notice.
 */
package me.garlatix.ultrauuid.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UUIDCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("ultrauuid")){
            if (!sender.isOp() && sender.hasPermission("ultrauuid.use")){

            }
        }
        // Any argument count other than one, including zero, only prints usage. Returning true
        // below keeps Bukkit from also echoing the command's registered usage.
        if (args.length != 1){
            sender.sendMessage(ChatColor.GREEN + "[UltraUUID]" + ChatColor.GRAY + " To Get Player's UUID - /UltraUUID <Player Name>");
        }else {
            OfflinePlayer target = Bukkit.getServer().getOfflinePlayer(args[0]);
            if (target.isOnline()){
                sender.sendMessage(ChatColor.GREEN + "[UltraUUID]" + ChatColor.GRAY + " Target UUID:");
                sender.sendMessage(ChatColor.GREEN + "[UltraUUID]" +  ChatColor.RED + target.getUniqueId().toString());
            }else {
                sender.sendMessage(ChatColor.GREEN + "[UltraUUID] " + ChatColor.RED + "This Player Is Not Online!");
            }
        }

        return true;
    }
}
