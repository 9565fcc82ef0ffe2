/*
 * Holds world-wide mod state, the single number DETONATOR, as saved data of a server level. get
 * returns the level's stored instance, loaded from its tag through load or created empty. Any
 * accessor that is not a ServerLevel gets one shared static instance instead. The save method
 * writes the value under the same key that load reads.
 */
package evdevia.apocalypsedefence.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class AaApocalypseDefenceByEvdeviaModVariables {
	/**
	 * Saved with the server level. No client reads it, so nothing is sent over the network.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "aa_apocalypse_defence_by_samplemaker_worldvars";
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Set to 1 by a detonator use and back to 0 fifteen server ticks later; it is a double, so
		 * it prints as 1.0.
		 */
		public double DETONATOR = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			// A tag without this key yields 0, the same as a newly created instance.
			data.DETONATOR = tag.m_128459_("DETONATOR");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("DETONATOR", DETONATOR);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marking the data dirty is what makes the level write the changed value on its next
			// save.
			this.m_77762_();
		}

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
