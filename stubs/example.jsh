// The game's part: starts the mod, joins Alex and connects the client.
import com.beldator.soulbound_arsenal_eea28f07.platform.fabric.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
new SoulboundArsenalMod().onInitialize();
new SoulboundArsenalClient().onInitializeClient();
var server = new MinecraftServer();
var alex = server.join("Alex");
var client = Minecraft.getInstance();
client.player = new Minecraft.LocalPlayer(line -> server.run("Alex", line));
System.out.println("Alex holds " + alex.items);
