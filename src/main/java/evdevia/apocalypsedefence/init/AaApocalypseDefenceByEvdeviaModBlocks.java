/*
 * Declares the mod's seven blocks in a Forge DeferredRegister, so each block constructor runs only
 * when the block registry fires. The items, the creative tab and the C4 procedures reach these
 * blocks through the RegistryObject handles kept here.
 */
package evdevia.apocalypsedefence.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import evdevia.apocalypsedefence.block.BarbedWireBlock;
import evdevia.apocalypsedefence.block.C4Block;
import evdevia.apocalypsedefence.block.C4activeBlock;
import evdevia.apocalypsedefence.block.ClosetrapBlock;
import evdevia.apocalypsedefence.block.StackesBlock;
import evdevia.apocalypsedefence.block.ThornsBlock;
import evdevia.apocalypsedefence.block.TrapBlock;

public class AaApocalypseDefenceByEvdeviaModBlocks {
	/**
	 * The namespace string must match the one used by the item, sound and tab registers and by the
	 * resource locations built in the procedures, or those lookups would not resolve to these
	 * entries.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "aa_apocalypse_defence_by_samplemaker");
	public static final RegistryObject<Block> BARBED_WIRE = REGISTRY.register("barbed_wire", BarbedWireBlock::new);
	public static final RegistryObject<Block> STACKES = REGISTRY.register("stackes", StackesBlock::new);
	public static final RegistryObject<Block> TRAP = REGISTRY.register("trap", TrapBlock::new);
	public static final RegistryObject<Block> C_4 = REGISTRY.register("c_4", C4Block::new);
	/**
	 * C_4ACTIVE is the block that C4PriObnovlieniiTikaProcedure swaps in at its position before
	 * queuing the delayed explosion.
	 */
	public static final RegistryObject<Block> C_4ACTIVE = REGISTRY.register("c_4active", C4activeBlock::new);
	public static final RegistryObject<Block> CLOSETRAP = REGISTRY.register("closetrap", ClosetrapBlock::new);
	public static final RegistryObject<Block> THORNS = REGISTRY.register("thorns", ThornsBlock::new);
}
