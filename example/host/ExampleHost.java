package host;

import com.talrimex.ClientProxy;
import com.talrimex.EntityC4Creeper;
import com.talrimex.InitBlocks;
import com.talrimex.RegistryHandler;
import com.talrimex.TalriMex;
import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The start. It does Forge's part (loads the mod) and the player's: on a stone box it places and
 * lights the blocks named as arguments, one above the other, or spawns a swelling C4 creeper for
 * "c4creeper", then ticks the world until no mod entity is left.
 */
public class ExampleHost
{
    public static void main(final String[] args) {
        load(new File("run/config/iiz_talrimex_4.1.cfg"));
        final World world = stoneBox();
        final EntityPlayer player = player(world);
        int y = 32;
        for (final String name : args) {
            if (name.equals("c4creeper")) {
                final EntityC4Creeper creeper = new EntityC4Creeper(world);
                creeper.func_70107_b(2.5, 32, 0.5);
                creeper.func_70829_a(1);
                world.func_72838_d(creeper);
                continue;
            }
            final Block block = InitBlocks.BLOCKS.stream().filter(b -> b.getRegistryName().func_110623_a().equals(name)).findFirst().orElse(null);
            if (block == null) {
                System.out.println("No block named " + name + ": skipped");
                continue;
            }
            light(world, player, block, new BlockPos(0, y++, 0));
        }
        final Set<Entity> alive = new HashSet<>();
        for (int tick = 0; tick <= 6000; tick++) {
            for (final Entity entity : world.field_72996_f) {
                if (entity != player && alive.add(entity)) {
                    System.out.println("tick " + tick + ": " + describe(entity) + " appears");
                }
            }
            for (final Entity entity : new HashSet<>(alive)) {
                if (entity.field_70128_L) {
                    alive.remove(entity);
                    System.out.println("tick " + tick + ": " + describe(entity) + " goes; stone broken " + stoneBroken(world) + ", fire " + count(world, Blocks.field_150480_ab));
                }
            }
            if (alive.isEmpty()) {
                break;
            }
            world.func_72939_s();
        }
        System.out.println("Stone broken: " + stoneBroken(world) + ", fire placed: " + count(world, Blocks.field_150480_ab) + ", player's health: " + player.func_110143_aJ());
    }
    
    /**
     * Forge's part: the instance, the client proxy, the registry and model events, then the mod's
     * init events, with the config file given.
     */
    public static void load(final File config) {
        TalriMex.instance = new TalriMex();
        TalriMex.proxy = new ClientProxy();
        RegistryHandler.onBlockRegister(new RegistryEvent.Register<>());
        RegistryHandler.onItemRegister(new RegistryEvent.Register<>());
        RegistryHandler.onModelRegister(new ModelRegistryEvent());
        TalriMex.preInit(new FMLPreInitializationEvent(config));
        TalriMex.Init(new FMLInitializationEvent());
        TalriMex.postInit(new FMLPostInitializationEvent());
        TalriMex.instance.serverLoad(new FMLServerStartingEvent());
    }
    
    /**
     * Stone 64 wide and 32 deep, from -32 to 31 across and 0 to 31 up.
     */
    public static World stoneBox() {
        final World world = new World();
        for (int x = -32; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                for (int z = -32; z < 32; z++) {
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
                }
            }
        }
        return world;
    }
    
    /**
     * A player on the stone, 8 blocks from the centre.
     */
    public static EntityPlayer player(final World world) {
        final EntityPlayer player = new EntityPlayer(world);
        player.func_70107_b(8.5, 32, 0.5);
        world.func_72838_d(player);
        return player;
    }
    
    /**
     * Places the block and lights it as the game does when the player right-clicks it with flint
     * and steel.
     */
    public static void light(final World world, final EntityPlayer player, final Block block, final BlockPos pos) {
        world.func_175656_a(pos, block.func_176223_P());
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
        block.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1.0f, 0.5f);
    }
    
    /**
     * Counts the block in the box and the space above it, up to y 63.
     */
    public static int count(final World world, final Block block) {
        int n = 0;
        for (int x = -32; x < 32; x++) {
            for (int y = 0; y < 64; y++) {
                for (int z = -32; z < 32; z++) {
                    n += world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block ? 1 : 0;
                }
            }
        }
        return n;
    }
    
    /**
     * The stone missing from the box.
     */
    public static int stoneBroken(final World world) {
        return 64 * 64 * 32 - count(world, Blocks.field_150348_b);
    }
    
    private static String describe(final Entity entity) {
        return String.format(Locale.ROOT, "%s at (%.1f, %.1f, %.1f)", entity.getClass().getSimpleName(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }
}
