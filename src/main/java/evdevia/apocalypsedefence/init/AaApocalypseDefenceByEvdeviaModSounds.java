/*
 * Registers four sound events, each created lazily by its supplier from a ResourceLocation whose
 * path equals the registry name, so the id and the sound's location stay in the same namespace.
 */
package evdevia.apocalypsedefence.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AaApocalypseDefenceByEvdeviaModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "aa_apocalypse_defence_by_samplemaker");
	/**
	 * C4PriObnovlieniiTikaProcedure looks up c4sound by its full id through ForgeRegistries rather
	 * than through these fields, so renaming an entry would break that lookup without any compile
	 * error.
	 */
	public static final RegistryObject<SoundEvent> DETONATOR = REGISTRY.register("detonator", () -> SoundEvent.m_262824_(new ResourceLocation("aa_apocalypse_defence_by_samplemaker", "detonator")));
	public static final RegistryObject<SoundEvent> C4SOUND = REGISTRY.register("c4sound", () -> SoundEvent.m_262824_(new ResourceLocation("aa_apocalypse_defence_by_samplemaker", "c4sound")));
	public static final RegistryObject<SoundEvent> TRAPOPEN = REGISTRY.register("trapopen", () -> SoundEvent.m_262824_(new ResourceLocation("aa_apocalypse_defence_by_samplemaker", "trapopen")));
	public static final RegistryObject<SoundEvent> TRAPCLOSE = REGISTRY.register("trapclose", () -> SoundEvent.m_262824_(new ResourceLocation("aa_apocalypse_defence_by_samplemaker", "trapclose")));
}
