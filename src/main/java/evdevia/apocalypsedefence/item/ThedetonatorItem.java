/*
 * Item that runs the detonator procedure each time it is used. The use override first takes the
 * default result from Item, then passes the world, the user's coordinates, the user and the hand
 * to ThedetonatorPriShchielchkiePKMProcedure, which replaces the stack in that hand.
 */
package evdevia.apocalypsedefence.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import evdevia.apocalypsedefence.procedures.ThedetonatorPriShchielchkiePKMProcedure;

public class ThedetonatorItem extends Item {
	public ThedetonatorItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The result is taken before the procedure runs, so it comes from the stack held at the
		// moment of use.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		ThedetonatorPriShchielchkiePKMProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, hand);
		return result;
	}
}
