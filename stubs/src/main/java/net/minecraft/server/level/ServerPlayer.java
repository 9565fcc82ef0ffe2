// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	@Override
	public void m_7902_(ResourceLocation[] ids) {
		// The game awards ids its recipe manager loaded; this stub checks classpath JSON.
		for (ResourceLocation id : ids)
			if (getClass().getClassLoader().getResource("data/" + id.namespace() + "/recipes/" + id.m_135815_() + ".json") != null)
				recipes.add(id);
	}
}
