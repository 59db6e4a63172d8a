/*
 * Paints a rank-letter picture at a stored position and scale. onUpdate does nothing, so the
 * picture changes only through the setters.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.core.graphics.opengl.LTexture;

/**
 * The rank letter of the result panel, drawn centred at its location and scaled. set() must come
 * before the first paint.
 */
public class PO_ClearLevel extends PageObject {

	/**
	 * Rank index 0 to 5 is S, A, B, C, D, E; each has its picture in the evaluation folder, e.g.
	 * "game_page/evaluation/rank_S.png".
	 */
	static final String[] RANKS = { "S", "A", "B", "C", "D", "E" };
	int x;
	int y;
	float scale = 1f;
	LTexture img;

	@Override
	public void onPaint() {
		// A new wrapper is made around the shared sprite batch on every paint.
		PTool_SpriteBatch sb = new PTool_SpriteBatch(Output.getInstance().getSpriteBatch());
		sb.drawTextrueScale(img, x, y, scale);
	}

	@Override
	public void onUpdate() {
	}

	public void set(int rank) {
		// A rank outside 0 to 5 throws ArrayIndexOutOfBoundsException before anything is loaded.
		img = ResorcePool_Page.getInstance().loadLTexture(PO_Evaluation.path + "/rank_" + RANKS[rank] + ".png");
	}

	public void setLovation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
}
