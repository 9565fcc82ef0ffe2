/*
 * On the END phase of every player tick, passes seven recipe ids in this mod's namespace to the
 * player through m_7902_. Only ServerPlayer instances are affected, so a tick for any other player
 * does nothing here. Because it runs every tick, the same ids are sent again on each tick.
 */
package evdevia.apocalypsedefence.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CraftgameProcedure {
	/**
	 * Only the END phase is handled, so the work happens once per tick rather than once per phase.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same logic for one entity without an event, passing null in its
	 * place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:barbedwirecraft")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:stackescraft")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:trapcraft")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:c_4craft")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:c_4swichercraft")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:c_4swichercraft_2")});
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("aa_apocalypse_defence_by_samplemaker:thornscraft")});
	}
}
