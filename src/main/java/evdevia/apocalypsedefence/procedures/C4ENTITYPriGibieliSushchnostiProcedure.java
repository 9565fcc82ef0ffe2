/*
 * Blows up the given position with a power-4 explosion of the BLOCK interaction kind, only when
 * the level is not client side, and sends a burst of particles there from the server level.
 */
package evdevia.apocalypsedefence.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class C4ENTITYPriGibieliSushchnostiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
		}
		// The particle count is drawn at random from 15 to 30, the spread on each axis from 1 to
		// 3, and the speed is fixed at 1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 15, 30), Mth.m_216271_(RandomSource.m_216327_(), 1, 3), Mth.m_216271_(RandomSource.m_216327_(), 1, 3), Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 1);
	}
}
