// Stand-in for the LGame ("loon") engine's ParticleSystem: constructed by the unused mnue_screen, never drawn.
package loon.core.graphics.opengl.particle;

import loon.core.graphics.opengl.LTexture;

public class ParticleSystem
{
	public ParticleSystem(LTexture texture)
	{
	}

	public void addEmitter(FireEmitter emitter)
	{
	}
}
