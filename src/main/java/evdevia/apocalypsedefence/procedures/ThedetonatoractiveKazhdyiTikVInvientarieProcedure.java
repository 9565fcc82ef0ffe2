/*
 * After the delay of 15 given to queueServerWork, turns an active detonator back into the plain
 * one. If the entity still holds THEDETONATORACTIVE in its main hand when the work runs, the
 * passed stack is reduced by one and the main hand gets a new THEDETONATOR stack.
 */
package evdevia.apocalypsedefence.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import evdevia.apocalypsedefence.AaApocalypseDefenceByEvdeviaMod;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems;

public class ThedetonatoractiveKazhdyiTikVInvientarieProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		AaApocalypseDefenceByEvdeviaMod.queueServerWork(15, () -> {
			// A non-living entity is checked against ItemStack.f_41583_, so its check never
			// matches.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AaApocalypseDefenceByEvdeviaModItems.THEDETONATORACTIVE.get()) {
				// The stack reduced is the one captured when execute was called, which need not be
				// the main-hand stack just checked.
				itemstack.m_41774_(1);
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AaApocalypseDefenceByEvdeviaModItems.THEDETONATOR.get()));
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		});
	}
}
