/*
 * Registers one creative-mode tab through a DeferredRegister and fills it with the mod's placeable
 * defences, the C4 block and the plain detonator.
 */
package evdevia.apocalypsedefence.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AaApocalypseDefenceByEvdeviaModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "aa_apocalypse_defence_by_samplemaker");
	/**
	 * The title comes from a translation key, the icon supplier creates a barbed wire stack only
	 * when the icon is needed, and the display lambda adds entries in the order written.
	 */
	public static final RegistryObject<CreativeModeTab> APOCALYPSEDEFENCE = REGISTRY.register("apocalypsedefence",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.aa_apocalypse_defence_by_samplemaker.apocalypsedefence")).m_257737_(() -> new ItemStack(AaApocalypseDefenceByEvdeviaModBlocks.BARBED_WIRE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModBlocks.BARBED_WIRE.get().m_5456_());
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModBlocks.STACKES.get().m_5456_());
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModBlocks.TRAP.get().m_5456_());
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModBlocks.THORNS.get().m_5456_());
				// Only inactive forms are listed: C_4ACTIVE, CLOSETRAP and THEDETONATORACTIVE are
				// not added here. Block entries go through m_5456_ on the block to reach its item.
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModBlocks.C_4.get().m_5456_());
				tabData.m_246326_(AaApocalypseDefenceByEvdeviaModItems.THEDETONATOR.get());
			}).m_257652_());
}
