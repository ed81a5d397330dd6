// Stands in for Minecraft's EntityCreeper: it keeps the creeper state (-1 idle, 1 swelling) and has no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving
{
    private int state = -1;

    public EntityCreeper(World worldIn) { super(worldIn); func_70105_a(0.6F, 1.7F); }

    public int func_70832_p() { return state; }

    public void func_70829_a(int state) { this.state = state; }
}
