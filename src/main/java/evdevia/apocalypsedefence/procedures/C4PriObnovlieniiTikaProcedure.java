/*
 * Arms a block once the shared world variable DETONATOR equals 1: it is replaced with C_4ACTIVE,
 * c4sound plays, and, if the swap took hold, an explosion with particles is queued on the server.
 * For any other DETONATOR value nothing happens.
 */
package evdevia.apocalypsedefence.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

import evdevia.apocalypsedefence.AaApocalypseDefenceByEvdeviaMod;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks;
import evdevia.apocalypsedefence.network.AaApocalypseDefenceByEvdeviaModVariables;

public class C4PriObnovlieniiTikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((AaApocalypseDefenceByEvdeviaModVariables.WorldVariables.get(world).DETONATOR) == 1) {
			{
				final BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = AaApocalypseDefenceByEvdeviaModBlocks.C_4ACTIVE.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// carry over matching properties from the old state to the active block
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Finds a property with the same name on the active block; properties the new
					// block lacks come back null and are skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// An exception while setting a value is swallowed, so one failed
							// property does not stop the remaining ones from being copied.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
			if (world instanceof Level _level) {
				// The non-client branch plays the sound through m_5594_, and the client branch
				// plays it locally through m_7785_; both use volume 1 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("aa_apocalypse_defence_by_samplemaker:c4sound")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("aa_apocalypse_defence_by_samplemaker:c4sound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The blast is queued only if the block now really is C_4ACTIVE, so a failed swap
			// leaves nothing scheduled.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == AaApocalypseDefenceByEvdeviaModBlocks.C_4ACTIVE.get()) {
				// The work runs after the delay of 10 given to queueServerWork and does not check
				// the block again, so removing the active block in that window does not cancel the
				// blast.
				AaApocalypseDefenceByEvdeviaMod.queueServerWork(10, () -> {
					if (world instanceof Level _level) {
						// Explosion power is drawn from 6 to 7, above the power 4 used by
						// C4ENTITYPriGibieliSushchnostiProcedure.
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 6, 7), Level.ExplosionInteraction.BLOCK);
					}
					// Seven particle bursts follow, each with random count, spread and speed. The
					// first three spread 1 to 2 on every axis, with speeds drawn up to 10 or 5.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 25, 50), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 10, 25), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216263_(RandomSource.m_216327_(), 1, 5));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123802_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 5, 20), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216271_(RandomSource.m_216327_(), 1, 2), Mth.m_216263_(RandomSource.m_216327_(), 1, 5));
					// The next two use horizontal spread up to 2, vertical spread 0 to 1 and
					// slower speeds from 0.05 to 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 10, 15), Mth.m_216263_(RandomSource.m_216327_(), 0, 2), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 2), Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 10, 15), Mth.m_216263_(RandomSource.m_216327_(), 0, 2), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 2), Mth.m_216263_(RandomSource.m_216327_(), 0.05, 1));
					// The last two reuse those particle types with horizontal spread under 0.1 and
					// speeds from 0.05 to 0.15.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 15, 30), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.1), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.1), Mth.m_216263_(RandomSource.m_216327_(), 0.05, 0.15));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 15, 35), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.05), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.05), Mth.m_216263_(RandomSource.m_216327_(), 0.05, 0.15));
				});
			}
		}
	}
}
