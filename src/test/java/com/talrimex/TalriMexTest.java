/*
 * JUnit tests that load the mod from a config file and then check entity and renderer
 * registration, config defaults and edits, block and item registration, asset files, and how each
 * bomb lights and blows. Most tests call start first, which writes the config into a temporary
 * folder and loads the mod from it. The world tests then build a world with stoneBox, light a
 * block with light and step the world with tick. They assert on the entity list field_72996_f and
 * on stoneBroken. TalriMex fields such as the fuses are only meaningful after start has loaded the
 * config.
 */
package com.talrimex;

import static com.talrimex.InitBlocks.*;
import static host.ExampleHost.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class TalriMexTest
{
    /**
     * Blocks are lit here. The ray test measures blast damage as distance from this point, e.g.
     * (3, 28, 0) is 5 away.
     */
    private static final BlockPos CENTRE = new BlockPos(0, 32, 0);
    
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    
    /**
     * The rule gives each test a new folder, so the first start in every test finds no file and
     * writes the defaults.
     */
    private File config() {
        return new File(this.folder.getRoot(), "iiz_talrimex_4.1.cfg");
    }
    
    /** Starts the mod once to write its config file, then again with each line of the file edited. */
    private void start(final UnaryOperator<String> edit) throws Exception {
        if (!this.config().exists()) {
            load(this.config());
        }
        Files.write(this.config().toPath(), Files.readAllLines(this.config().toPath()).stream().map(edit).collect(Collectors.toList()));
        load(this.config());
    }
    
    /**
     * Matches only a line that begins with the key followed directly by "=". For example,
     * set("Nuke Fuse", "7") turns "Nuke Fuse=200" into "Nuke Fuse=7" and leaves every other line
     * alone.
     */
    private static UnaryOperator<String> set(final String key, final String value) {
        return line -> line.startsWith(key + "=") ? key + "=" + value : line;
    }
    
    /**
     * Each loop calls func_72939_s once. A count of 0 leaves the world untouched.
     */
    private static void tick(final World world, final int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72939_s();
        }
    }
    
    @Test
    public void loadRegistersEachEntityWithItsIdAndRenderer() throws Exception {
        this.start(line -> line);
        // Listed in registration order: ids count up from 1, so EntityFireBomb gets 1 and
        // EntityC4Creeper gets 15.
        final List<Class<?>> entities = Arrays.asList(EntityFireBomb.class, EntityMiningBomb.class, EntityNapalmBomb.class, EntityNuke.class, EntityScatterBomb.class, EntityC4.class, EntitySupernova.class, EntityBunkerBuster.class, EntityProjectile.class, EntityBundeledProjectile.class, EntityPropellant.class, EntityMeteor.class, EntityMeteorDebris.class, EntityHydrogenBomb.class, EntityC4Creeper.class);
        assertEquals(entities, new ArrayList<>(EntityRegistry.ids.keySet()));
        for (int i = 0; i < entities.size(); i++) {
            assertEquals(i + 1, (int)EntityRegistry.ids.get(entities.get(i)));
        }
        assertArrayEquals(new int[] {0xCBAE19, 0}, EntityRegistry.eggs.get(EntityC4Creeper.class));
        // Duplicates go into the set once, so this counts distinct spawn entries for the creeper.
        assertEquals(56, new HashSet<>(Arrays.asList(EntityRegistry.spawns.get(EntityC4Creeper.class))).size());
        
        assertEquals(entities, new ArrayList<>(RenderingRegistry.factories.keySet()));
        // Each bomb is drawn as its block; the debris as the meteor's.
        final List<Block> blocks = new ArrayList<>(InitBlocks.BLOCKS);
        // BLOCKS holds the 13 bomb blocks in entity order but has nothing for the debris.
        // Inserting BLOCK_METEOR at 12 moves BLOCK_HYDROGENBOMB to 13, so blocks.get(i) lines up
        // with entities.get(i) for the first 14 entities. The loop stops before the creeper at 14.
        blocks.add(12, BLOCK_METEOR);
        for (int i = 0; i < blocks.size(); i++) {
            final Render<?> render = RenderingRegistry.factories.get(entities.get(i)).createRenderFor(new RenderManager());
            // substring(6) drops "Entity", so EntityNuke must map to RenderNuke.
            assertEquals("Render" + entities.get(i).getSimpleName().substring(6), render.getClass().getSimpleName());
            assertSame(blocks.get(i), ((RenderBomb<?>)render).block);
        }
        // The creeper's renderer is checked on its own because the loop above only covers
        // RenderBomb subclasses.
        assertTrue(RenderingRegistry.factories.get(EntityC4Creeper.class).createRenderFor(new RenderManager()) instanceof RenderC4Creeper);
        
        // A server has no renderers to register.
        RenderingRegistry.factories.clear();
        TalriMex.proxy = new CommonProxy();
        TalriMex.preInit(new FMLPreInitializationEvent(this.config()));
        assertTrue(RenderingRegistry.factories.isEmpty());
    }
    
    @Test
    public void configWritesDefaultsReadsEditsAndStopsAtABadValue() throws Exception {
        this.start(line -> line);
        final List<String> written = Files.readAllLines(this.config().toPath());
        // Expects exactly 44 key lines in a freshly written file.
        assertEquals(44, written.stream().filter(line -> line.contains("=")).count());
        assertTrue(written.containsAll(Arrays.asList("Nuke Fuse=200", "Supernova Smoothness=1072", "Display info on large explosions=true")));
        
        this.start(set("Nuke Fuse", "7"));
        assertEquals(7, TalriMex.nukeFuse);
        
        // Replaces the whole file with four lines. Loading then adds missing keys back with their
        // defaults, keeps the bad value as written, and leaves nukeRadius at 120 instead of taking
        // the later "Nuke Radius=10".
        Files.write(this.config().toPath(), Arrays.asList("[Fuse]", "Bunker Buster Fuse=abc", "[Radius]", "Nuke Radius=10"));
        this.start(line -> line);
        assertEquals(120.0f, TalriMex.nukeRadius, 0.0f);
        assertTrue(Files.readAllLines(this.config().toPath()).containsAll(Arrays.asList("Bundeled Projectile Fuse=40", "Bunker Buster Fuse=abc", "Nuke Radius=10")));
    }
    
    @Test
    public void blocksItemsAndModelsAreRegistered() {
        final RegistryEvent.Register<Block> blocks = new RegistryEvent.Register<>();
        final RegistryEvent.Register<Item> items = new RegistryEvent.Register<>();
        // Blocks are registered before items, the order the item list depends on.
        RegistryHandler.onBlockRegister(blocks);
        RegistryHandler.onItemRegister(items);
        TalriMex.proxy = new ClientProxy();
        RegistryHandler.onModelRegister(new ModelRegistryEvent());
        // 13 blocks and 13 items: each block must have its own item in the item registry.
        assertEquals(13, blocks.getRegistry().entries.size());
        assertEquals(13, items.getRegistry().entries.size());
        for (final Block block : blocks.getRegistry().entries) {
            final Item item = Item.func_150898_a(block);
            assertTrue(items.getRegistry().entries.contains(item));
            // The expected model location is the mod id, then the block's func_149739_a name
            // without its first five characters, then the inventory variant.
            assertEquals("iiz_talrimex_4.1:" + block.func_149739_a().substring(5) + "#inventory", ModelLoader.models.get(item).toString());
            assertSame(CreativeTabs.field_78028_d, block.func_149708_J());
        }
    }
    
    @Test
    public void assetsNameAndDrawEveryBlock() throws Exception {
        // Read from a path relative to the working directory, so this test needs to run from the
        // project root. Textures are looked up on the classpath instead.
        final String lang = new String(Files.readAllBytes(new File("src/main/resources/assets/iiz_talrimex_4.1/lang/en_us.lang").toPath()));
        for (final Block block : InitBlocks.BLOCKS) {
            final String name = block.getRegistryName().func_110623_a();
            // The blockstate file must be named after the registry path and must point at the
            // block texture of the same name.
            assertTrue(new String(Files.readAllBytes(new File("src/main/resources/assets/iiz_talrimex_4.1/blockstates/" + name + ".json").toPath())).contains("\"iiz_talrimex_4.1:blocks/" + name + "\""));
            assertNotNull(this.getClass().getResource("/assets/iiz_talrimex_4.1/textures/blocks/" + name + ".png"));
            assertTrue(lang.contains(block.func_149739_a() + ".name="));
        }
        assertNotNull(this.getClass().getResource("/assets/iiz_talrimex_4.1/textures/entity/c4creeper.png"));
    }
    
    @Test
    public void blocksLightByFlintAndSteelRedstoneAndBlastButNotByAnEmptyHand() throws Exception {
        this.start(line -> line);
        final World world = stoneBox();
        final EntityPlayer player = new EntityPlayer(world);
        final Block nuke = BLOCK_NUKE;
        world.func_175656_a(CENTRE, nuke.func_176223_P());
        // A hand with nothing in it must not light the block, so the call returns false and the
        // nuke stays in place.
        assertFalse(nuke.func_180639_a(world, CENTRE, nuke.func_176223_P(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1.0f, 0.5f));
        assertSame(nuke, world.func_180495_p(CENTRE).func_177230_c());
        
        light(world, player, nuke, CENTRE);
        final BlockPos placed = new BlockPos(5, 32, 0);
        // The position is powered before the nuke is placed, so placing it is what lights it.
        world.powered.add(placed);
        world.func_175656_a(placed, nuke.func_176223_P());
        final BlockPos neighbour = new BlockPos(-5, 32, 0);
        world.func_175656_a(neighbour, nuke.func_176223_P());
        // The player was never added to the world, so the two entities are the bombs at CENTRE and
        // at placed. The neighbour is still unlit.
        assertEquals(2, world.field_72996_f.size());
        world.powered.add(neighbour);
        // The neighbour is lit only after power arrives and the neighbour-change method runs.
        nuke.func_189540_a(nuke.func_176223_P(), world, neighbour, Blocks.field_150350_a, neighbour.func_177977_b());
        final BlockPos blasted = new BlockPos(0, 32, 5);
        world.func_175656_a(blasted, nuke.func_176223_P());
        // A radius 1 blast centred in the block at (0, 32, 5) must light that block too.
        new ExplosionBomb(world, null, 0.5, 32.5, 5.5, 1.0f, 4, false).doExplosionA();
        
        final List<Short> fuses = new ArrayList<>();
        for (final BlockPos pos : Arrays.asList(CENTRE, placed, neighbour, blasted)) {
            assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        }
        for (final Entity entity : world.field_72996_f) {
            final NBTTagCompound compound = new NBTTagCompound();
            ((EntityNuke)entity).func_70014_b(compound);
            // Entities come out in lighting order, so the first three fuses belong to the directly
            // lit bombs.
            fuses.add(compound.func_74765_d("Fuse"));
        }
        assertEquals(Arrays.asList((short)200, (short)200, (short)200), fuses.subList(0, 3));
        // With the default fuse of 200, the blast-lit bomb's fuse may be at most 200/4 + 200/8 =
        // 75.
        assertTrue(fuses.get(3) <= 200 / 4 + 200 / 8);
    }
    
    @Test
    public void rayBombsBlowAtTheEndOfTheirOwnFuseWithTheirOwnRadius() throws Exception {
        final String[] bombs = {"Fire Bomb", "Miner TNT", "Napalm Bomb", "Nuke", "Scatter Bomb", "C4", "Bunker Buster", "Projectile"};
        final Block[] blocks = {BLOCK_FIREBOMB, BLOCK_MININGBOMB, BLOCK_NAPALMBOMB, BLOCK_NUKE, BLOCK_SCATTERBOMB, BLOCK_C4, BLOCK_BUNKERBUSTER, BLOCK_PROJECTILE};
        for (int i = 0; i < bombs.length; i++) {
            // This bomb's fuse, radius and smoothness are 8, every other one's 0.
            final String bomb = bombs[i];
            // Picks lines by "<bomb> " at the start, e.g. for "Nuke" the line "Nuke Fuse=200"
            // becomes "Nuke Fuse=8" and "C4 Fuse=…" becomes "C4 Fuse=0". Re-editing every such
            // line each round wipes out the previous round's 8s.
            this.start(line -> line.matches(".* (Fuse|Radius|Smoothness)=.*") ? line.replaceFirst("=.*", line.startsWith(bomb + " ") ? "=8" : "=0") : line);
            final World world = stoneBox();
            light(world, player(world), blocks[i], CENTRE);
            tick(world, 7);
            // After 7 of the 8 fuse ticks, the player and the bomb are both still there and no
            // stone has broken.
            assertEquals(bomb, 2, world.field_72996_f.size());
            assertEquals(bomb, 0, stoneBroken(world));
            tick(world, 1);
            assertEquals(bomb, 1, world.field_72996_f.size());
            assertTrue(bomb, stoneBroken(world) > 0);
            // Any block below CENTRE that is no longer stone must lie less than 9 from it. For
            // example, (8, 31, 0) is allowed (64 + 1 = 65 < 81) but (9, 32, 0) is not.
            for (int x = -10; x < 11; x++) {
                for (int y = 20; y < 32; y++) {
                    for (int z = -10; z < 11; z++) {
                        assertTrue(bomb, world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150348_b || x * x + (y - 32) * (y - 32) + z * z < 81);
                    }
                }
            }
            // Only the fire and napalm bombs may leave field_150480_ab blocks behind.
            assertEquals(bomb, bomb.contains("Fire") || bomb.contains("Napalm"), count(world, Blocks.field_150480_ab) > 0);
        }
    }
    
    /** Lights the block beside bedrock and a player who keeps the chat; the blast leaves no placeholder. */
    private static List<String> blow(final Block block) {
        // The world comes from stoneBox and the player from a subclass whose func_145747_a records
        // each message's text in chat.
        final World world = stoneBox();
        final List<String> chat = new ArrayList<>();
        final EntityPlayer player = new EntityPlayer(world) {
            @Override
            public void func_145747_a(final ITextComponent component) {
                chat.add(component.func_150260_c());
            }
        };
        // The player stands 8 blocks along x from the bomb and is added to the world so the blast
        // can reach it.
        player.func_70107_b(8.5, 32, 0.5);
        world.func_72838_d(player);
        world.func_175656_a(new BlockPos(0, 31, 0), Blocks.field_150357_h.func_176223_P());
        light(world, player, block, CENTRE);
        // 400 ticks covers these bombs' fuses at the configured values. Afterwards only the player
        // may remain.
        tick(world, 400);
        assertEquals(1, world.field_72996_f.size());
        assertTrue(stoneBroken(world) > 1000);
        // None of these three block types may be left anywhere in the world after the blast.
        assertEquals(0, count(world, Blocks.field_150359_w) + count(world, Blocks.field_150378_br) + count(world, Blocks.field_150357_h));
        assertEquals(0.0f, player.func_110143_aJ(), 0.0f);
        assertTrue(player.field_70159_w > 0.0);
        return chat;
    }
    
    @Test
    public void hydrogenBombAndSupernovaBlowWithTheirExplosionsAndTellEveryPlayer() throws Exception {
        // Sets both bombs' smoothness and inner circle to 8. Fuses and radii keep their defaults.
        this.start(line -> line.matches("(Hydrogen Bomb|Supernova) (Smoothness|Inner Circle)=.*") ? line.replaceFirst("=.*", "=8") : line);
        for (final Block block : Arrays.asList(BLOCK_HYDROGENBOMB, BLOCK_SUPERNOVA)) {
            final List<String> chat = blow(block);
            // The message passed to assertTrue is the received line, so a failure shows what was
            // actually sent.
            assertTrue(chat.get(0), chat.get(0).startsWith("Looks like someone ignited a " + (block == BLOCK_SUPERNOVA ? "supernova." : "hydrogen bomb.")));
            assertTrue(chat.get(chat.size() - 1).startsWith("Explosion complete"));
        }
        this.start(set("Display info on large explosions", "false"));
        // With the display option off, a blast sends no chat at all.
        assertEquals(Arrays.asList(), blow(BLOCK_HYDROGENBOMB));
        
        // Bedrock that stops a ray beyond the inner circle stays bedrock, not a placeholder.
        final World world = new World();
        for (int x = -32; x < 32; x++) {
            for (int z = -32; z < 32; z++) {
                world.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150357_h.func_176223_P());
            }
        }
        // Written directly to the static field after the last start, so the config file is not
        // involved.
        TalriMex.supernovaSmoothness = 16;
        new ExplosionSupernova(world, null, 0.5, 200.5, 0.5, 4.0f).doExplosionA();
        assertEquals(0, count(world, Blocks.field_150378_br));
    }
    
    @Test
    public void propellantLaunchesAProjectileAndBreaksNoBlock() throws Exception {
        this.start(line -> line);
        final World world = stoneBox();
        final EntityPlayer player = player(world);
        light(world, player, BLOCK_PROPELLANT, CENTRE);
        // The projectile is lit one block above the propellant.
        light(world, player, BLOCK_PROJECTILE, new BlockPos(0, 33, 0));
        // Index 2 follows the player at 0 and the propellant at 1.
        final Entity projectile = world.field_72996_f.get(2);
        tick(world, TalriMex.propellantFuse);
        // Once the propellant's fuse runs out, only the player and the projectile remain, in that
        // order.
        assertEquals(Arrays.asList(player, projectile), world.field_72996_f);
        assertEquals(0, stoneBroken(world));
        // The projectile must come away with a field_70181_x above 0.5.
        assertTrue(projectile.field_70181_x > 0.5);
    }
    
    @Test
    public void bundeledProjectileLetsOutItsProjectilesWhichBlow() throws Exception {
        this.start(set("Bundeled Projectile Amount", "5"));
        final World world = stoneBox();
        light(world, player(world), BLOCK_BUNDELEDPROJECTILE, CENTRE);
        // At the end of the bundle's fuse nothing has broken yet, but the 5 projectiles from the
        // config exist.
        tick(world, TalriMex.bundeledProjectileFuse);
        assertEquals(0, stoneBroken(world));
        assertEquals(5, world.field_72996_f.stream().filter(entity -> entity instanceof EntityProjectile).count());
        // After their own fuse the projectiles have all blown and only the player is left.
        tick(world, TalriMex.projectileFuse);
        assertEquals(1, world.field_72996_f.size());
        assertTrue(stoneBroken(world) > 0);
    }
    
    @Test
    public void meteorFallsBlowsAndThrowsDebrisThatBlowWhenTheyLand() throws Exception {
        this.start(set("Meteor Debris Amount", "6"));
        final World world = stoneBox();
        light(world, player(world), BLOCK_METEOR, CENTRE);
        final Entity meteor = world.field_72996_f.get(1);
        // The lit meteor starts at height 255, not at the block it was lit from.
        assertEquals(255.0, meteor.field_70163_u, 0.0);
        final Set<Entity> debris = new HashSet<>();
        // Stops after 1000 ticks at most, or earlier once only the player is left.
        for (int i = 0; i < 1000 && world.field_72996_f.size() > 1; i++) {
            tick(world, 1);
            // A set, so debris seen across many ticks is counted once.
            world.field_72996_f.stream().filter(entity -> entity instanceof EntityMeteorDebris).forEach(debris::add);
            // Debris may only appear once the meteor's field_70128_L is true.
            assertTrue(debris.isEmpty() || meteor.field_70128_L);
        }
        assertEquals(6, debris.size());
        assertEquals(1, world.field_72996_f.size());
        assertTrue(stoneBroken(world) > 0);
    }
    
    @Test
    public void c4CreeperBlowsAfterItsFuseOnlyWhileSwelling() throws Exception {
        this.start(line -> line);
        final World world = stoneBox();
        final EntityC4Creeper creeper = new EntityC4Creeper(world);
        creeper.func_70107_b(0.5, 32, 0.5);
        world.func_72838_d(creeper);
        // 100 ticks without func_70829_a(1) must break nothing.
        tick(world, 100);
        assertEquals(0, stoneBroken(world));
        creeper.func_70829_a(1);
        // field_70128_L stays false through c4CreeperFuse − 1 ticks and turns true on the next
        // one.
        tick(world, TalriMex.c4CreeperFuse - 1);
        assertFalse(creeper.field_70128_L);
        tick(world, 1);
        assertTrue(creeper.field_70128_L);
        assertTrue(stoneBroken(world) > 0);
    }
}
