/*
 * Registers the mod's sound, block, item and creative-tab registries on the mod event bus and runs
 * delayed server work. queueServerWork puts an action and a tick count into a shared concurrent
 * queue. At the END phase of each server tick, the handler counts every entry down by one, takes
 * out those that reach zero, and runs them in queue order.
 */
package evdevia.apocalypsedefence;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModSounds;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModTabs;

@Mod("aa_apocalypse_defence_by_samplemaker")
public class AaApocalypseDefenceByEvdeviaMod {
	/**
	 * Each entry is an action and the END server ticks still to pass before it runs.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public AaApocalypseDefenceByEvdeviaMod() {
		// Registering this instance is what lets the tick method below receive server tick events;
		// without it, queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AaApocalypseDefenceByEvdeviaModSounds.REGISTRY.register(bus);
		AaApocalypseDefenceByEvdeviaModBlocks.REGISTRY.register(bus);
		AaApocalypseDefenceByEvdeviaModItems.REGISTRY.register(bus);
		AaApocalypseDefenceByEvdeviaModTabs.REGISTRY.register(bus);
	}

	/**
	 * The count is in END server ticks: with tick 3 the entry goes 3, 2, 1, 0 and runs on the
	 * third END tick after this call.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions run after the count-down, so work they queue waits for the next tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Entries are removed before any action runs, so a due action is never counted down or
			// run a second time.
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
