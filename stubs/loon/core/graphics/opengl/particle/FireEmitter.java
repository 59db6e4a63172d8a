// Stand-in for the LGame ("loon") engine's FireEmitter: constructed by the unused mnue_screen, never drawn.
package loon.core.graphics.opengl.particle;

public class FireEmitter
{
	public FireEmitter(int x, int y, float size)
	{
	}
}
