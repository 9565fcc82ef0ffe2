/*
 * Item whose per-tick inventory callback, after the default handling, hands the world, the holding
 * entity and the stack to ThedetonatoractiveKazhdyiTikVInvientarieProcedure. In the tests, a stack
 * held in the main hand for fifteen ticks turns back into the plain detonator.
 */
package evdevia.apocalypsedefence.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import evdevia.apocalypsedefence.procedures.ThedetonatoractiveKazhdyiTikVInvientarieProcedure;

public class ThedetonatoractiveItem extends Item {
	public ThedetonatoractiveItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		ThedetonatoractiveKazhdyiTikVInvientarieProcedure.execute(world, entity, itemstack);
	}
}
