/*
 * Handles one use of the detonator: it sets the world flag, plays the detonator sound, swaps the
 * held item for its active form, and queues the reset through the mod's server work queue. The
 * tests show C4 blocks turning active while the flag is 1. Each write to the flag is followed by
 * syncData, so the saved data is marked as changed.
 */
package evdevia.apocalypsedefence.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import evdevia.apocalypsedefence.AaApocalypseDefenceByEvdeviaMod;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems;
import evdevia.apocalypsedefence.network.AaApocalypseDefenceByEvdeviaModVariables;

public class ThedetonatorPriShchielchkiePKMProcedure {
	/**
	 * Sets DETONATOR to 1 for 15 server ticks, plays the detonator sound at the entity and puts a
	 * single THEDETONATORACTIVE in the hand the detonator was used from.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, InteractionHand hand) {
		// A null entity returns before anything changes, so neither the flag nor the sound is
		// touched.
		if (entity == null)
			return;
		AaApocalypseDefenceByEvdeviaModVariables.WorldVariables.get(world).DETONATOR = 1;
		AaApocalypseDefenceByEvdeviaModVariables.WorldVariables.get(world).syncData(world);
		if (world instanceof Level _level) {
			// The server branch plays the sound at the block position that BlockPos.m_274561_
			// floors from the coordinates, so (0.5, 1, 0.5) becomes (0, 1, 0); the client branch
			// uses the exact coordinates.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("aa_apocalypse_defence_by_samplemaker:detonator")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("aa_apocalypse_defence_by_samplemaker:detonator")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (entity instanceof LivingEntity _entity) {
			// The new stack replaces whatever is in the hand passed in, so a detonator used from
			// the off hand turns active there and the main hand is left as it was.
			_entity.m_21008_(hand, new ItemStack(AaApocalypseDefenceByEvdeviaModItems.THEDETONATORACTIVE.get()));
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// The lambda captures world, so the reset writes to that same level's variables; because
		// of the queue's countdown it runs at the 15th END server tick, and the test checks this
		// with 14 ticks and then one more.
		AaApocalypseDefenceByEvdeviaMod.queueServerWork(15, () -> {
			AaApocalypseDefenceByEvdeviaModVariables.WorldVariables.get(world).DETONATOR = 0;
			AaApocalypseDefenceByEvdeviaModVariables.WorldVariables.get(world).syncData(world);
		});
	}
}
