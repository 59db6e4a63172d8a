/*
 * THCopy.addBarrage uses it to choose heroBarrages or enemyBarrages.
 */
package common.THCopy;

/**
 * The side a unit, bullet, barrage or emitter belongs to: hero things hit enemies, enemy things
 * hit the hero.
 */
public enum Camp
{
	Hero, Enemy
}
