/*
 * Registers a BlockItem for each block, reusing the block's registry path as the item id, plus the
 * two detonator items that have their own classes. The block() helpers wrap the block
 * RegistryObject in a supplier, so block.get() is called only when items register, by which time
 * the blocks exist.
 */
package evdevia.apocalypsedefence.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import evdevia.apocalypsedefence.item.ThedetonatorItem;
import evdevia.apocalypsedefence.item.ThedetonatoractiveItem;

public class AaApocalypseDefenceByEvdeviaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "aa_apocalypse_defence_by_samplemaker");
	public static final RegistryObject<Item> BARBED_WIRE = block(AaApocalypseDefenceByEvdeviaModBlocks.BARBED_WIRE);
	public static final RegistryObject<Item> STACKES = block(AaApocalypseDefenceByEvdeviaModBlocks.STACKES);
	public static final RegistryObject<Item> TRAP = block(AaApocalypseDefenceByEvdeviaModBlocks.TRAP);
	/**
	 * Both C4 items get Rarity.UNCOMMON through m_41497_, while every other block item uses
	 * default properties.
	 */
	public static final RegistryObject<Item> C_4 = block(AaApocalypseDefenceByEvdeviaModBlocks.C_4, new Item.Properties().m_41497_(Rarity.UNCOMMON));
	public static final RegistryObject<Item> C_4ACTIVE = block(AaApocalypseDefenceByEvdeviaModBlocks.C_4ACTIVE, new Item.Properties().m_41497_(Rarity.UNCOMMON));
	public static final RegistryObject<Item> THEDETONATOR = REGISTRY.register("thedetonator", ThedetonatorItem::new);
	public static final RegistryObject<Item> CLOSETRAP = block(AaApocalypseDefenceByEvdeviaModBlocks.CLOSETRAP);
	public static final RegistryObject<Item> THEDETONATORACTIVE = REGISTRY.register("thedetonatoractive", ThedetonatoractiveItem::new);
	public static final RegistryObject<Item> THORNS = block(AaApocalypseDefenceByEvdeviaModBlocks.THORNS);

	/**
	 * Shorthand for block items that need no extra properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The id comes from the block's registry id through m_135815_, so the block and its item
		// share a name such as barbed_wire. The Properties instance is captured by the lambda and
		// applied when the supplier runs.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
