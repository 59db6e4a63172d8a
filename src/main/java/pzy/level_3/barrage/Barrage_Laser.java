/*
 * A barrage of seven random lines, each running from y 0 to y 800. They first show as gray warning
 * lines and then as white lasers that deal damage. onUpdate counts updates, switches state from
 * STATE_READY to STATE_LASER after readyTime, and marks the barrage destroyed after laserTime.
 * onPaint and onDamageTest both read state, and the lines are chosen once in the constructor.
 */
package pzy.level_3.barrage;

import common.THCopy.Barrage;
import common.THCopy.DamageTestResult;
import common.THCopy.Entity;
import common.THCopy.THCopy;
import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PLine;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import java.util.ArrayList;
import java.util.Random;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;

/* 随机竖直激光：先显示预警线，随后激光击中 */
public class Barrage_Laser extends Barrage {

    public Barrage_Laser() {
        rondomLine();
    }

    public static final int STATE_READY = 0;

    public static final int STATE_LASER = 1;

    public int readyTime = 75;

    public int laserTime = 500;

    public int state = STATE_READY;

    private void rondomLine() {
        lines.clear();
        // Each end's x is a separate random value in [0, 480), so lines can slant across the
        // screen.
        Random r = new Random(System.currentTimeMillis());
        for (int i = 0; i < 7; i++) {
            float x1 = r.nextFloat() * 480;
            float x2 = r.nextFloat() * 480;
            lines.add(new PLine(x1, 0, x2, 800));
        }
    }

    int time = 0;

    int startTime = 0;

    ArrayList<PLine> lines = new ArrayList<PLine>();

    @Override
    public DamageTestResult onDamageTest(Entity checker) {

        // The shared result object is cleared on every call, so a miss or the warning phase
        // reports zero damage.
        tempDamageTestResult.damage = 0;
        tempDamageTestResult.shotCount = 0;

        if (state != STATE_LASER) {
            return tempDamageTestResult;
        }

        for (PLine e2 : lines) {
            // Returns at the first line hit, so damage is 1 no matter how many lines touch the
            // checker.
            if (checker.getRect().Intersect(e2)) {
                tempDamageTestResult.damage = 1;
                tempDamageTestResult.shotCount = 1;
                return tempDamageTestResult;
            }
        }
        return tempDamageTestResult;
    }

    @Override
    public void onPaint() {
        if (state == STATE_READY) {

            SpriteBatch b1 = Output.getInstance().getSpriteBatch();
            PTool_SpriteBatch b = new PTool_SpriteBatch(b1);

            b1.setColor(LColor.gray);

            for (PLine e : lines) {
                b.drawLine(e);
            }

        }

        // Both branches draw the same lines and differ only in colour, gray before the laser fires
        // and white during it.
        if (state == STATE_LASER) {

            SpriteBatch b1 = Output.getInstance().getSpriteBatch();
            PTool_SpriteBatch b = new PTool_SpriteBatch(b1);

            b1.setColor(LColor.white);

            for (PLine e : lines) {
                b.drawLine(e);
            }

        }

    }

    @Override
    public void onUpdate(THCopy system) {
        time++;
        if (state == STATE_READY && time - startTime >= readyTime) {
            state = STATE_LASER;
            // Resetting startTime makes laserTime count from the switch. With the defaults, the
            // lasers start at update 75 and the barrage ends at update 575.
            startTime = time;
        }
        // The laser state lasts laserTime updates (500 by default), then the barrage is destroyed.
        if (state == STATE_LASER && time - startTime >= laserTime) {
            isDestroied = true;
        }

    }

}
